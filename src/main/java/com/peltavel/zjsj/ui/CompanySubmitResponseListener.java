/*
 * Completes a successful shop submission. It writes every submitted field into CompanyPreferences
 * under the current user's prefix, including the city name, then marks the shop as set in Global,
 * shows a short toast, opens CompanyInfoActivity and finishes the form. All values come from the
 * CompanySettingActivity reached through the dialog listener. The BaseResult itself is not read,
 * so reaching this callback alone counts as success.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.peltavel.zjsj.Utils.CompanyPreferences;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

/**
 * Upload success handler. Stores the submitted values locally, then replaces the form with
 * CompanyInfoActivity.
 */
class CompanySubmitResponseListener implements Response.Listener<BaseResult> {
	/**
	 * The path to the activity whose fields built the request.
	 */
	final CompanySubmitConfirm dialogListener;
	
	CompanySubmitResponseListener(CompanySubmitConfirm dialogListener){
		super();
		this.dialogListener=dialogListener;
	}
	
	@Override
	public void onResponse(BaseResult result){

                                            // The prefix is set first, so values are stored under
                                            // the logged-in username, where fillForm and
                                            // CompanyInfoActivity read them.
                                            CompanyPreferences.setPrefix(Login.getInstance(Global.getAppContext()).getUsername());
                                            // Each value is read from the activity now, after the
                                            // round trip, not copied when the request was built.
                                            CompanyPreferences.setName(dialogListener.activity.name);
                                            CompanyPreferences.setContact(dialogListener.activity.contact);
                                            CompanyPreferences.setAddress(dialogListener.activity.address);
                                            CompanyPreferences.setTelephone(dialogListener.activity.telephone);
                                            CompanyPreferences.setPayeeName(dialogListener.activity.payeeName);
                                            CompanyPreferences.setPayeeAccount(dialogListener.activity.payeeAccount);
                                            CompanyPreferences.setPayeeBank(dialogListener.activity.payeeBank);
                                            CompanyPreferences.setPayeeBankSub(dialogListener.activity.payeeBankSub);
                                            // Stored as a string that fillForm parses back. For
                                            // example, 12 is stored as "12" and -1 as "-1".
                                            CompanyPreferences.setCityId(dialogListener.activity.cityId+"");
                                            CompanyPreferences.setCity(dialogListener.activity.city);
                                            // Shown before the next screen starts; the toast stays
                                            // on screen after this activity finishes.
                                            Toasts.showShortToast("提交成功");
                                            // The shop flag is switched on only after a
                                            // successful submission.
                                            Global.setCompanySet(true);
                                            // Finishing after the start means Back does not return
                                            // to the form.
                                            dialogListener.activity.startActivity(new Intent(dialogListener.activity, CompanyInfoActivity.class));
					    dialogListener.activity.finish();
                                        }

}
