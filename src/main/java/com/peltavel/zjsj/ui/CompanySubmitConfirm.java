/*
 * Sends the shop form to the server when the user confirms. It reads the fields the activity
 * filled during validation, packs them into a string map and adds an UpdateCommodityRequest to the
 * app's shared Volley queue. The values are read at click time, so they must be set before the
 * confirm button is pressed.
 */
package com.peltavel.zjsj.ui;

import android.content.DialogInterface;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.http.request.UpdateCommodityRequest;

import java.util.HashMap;

/**
 * The confirm button of the submit dialog. It sends the values captured by the last validateForm
 * call.
 */
class CompanySubmitConfirm implements DialogInterface.OnClickListener{
	final CompanySettingActivity activity;
	
	CompanySubmitConfirm(CompanySettingActivity activity) {
		super();
		this.activity = activity;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

                            // Every value is a string, so cityId is converted; for example, 12 is
                            // sent as "12". The city name is not sent, and only the success
                            // handler stores it.
                            HashMap<String, String> params = new HashMap<String, String>();
                            // The map keys are the request's parameter names, and each matches one
                            // activity field; for example, payeeBankSub is sent as payee_bank_sub.
                            params.put("name", activity.name);
                            params.put("contact", activity.contact);
                            params.put("telephone", activity.telephone);
                            params.put("address", activity.address);
                            params.put("payee_name", activity.payeeName);
                            params.put("payee_account", activity.payeeAccount);
                            params.put("payee_bank", activity.payeeBank);
                            params.put("payee_bank_sub", activity.payeeBankSub);
                            params.put("city_id",activity.cityId+"");
                            // Both callbacks keep this listener to reach the activity's captured
                            // values.
                            UpdateCommodityRequest request = new UpdateCommodityRequest(params,
                                   new CompanySubmitResponseListener(this),
                                    new CompanySubmitErrorListener(this));
                            // add returns at once. The outcome arrives later on one of the two
                            // listeners, and each reaches the activity through this object.
                            ZJSJApp.getRequestQueue().add(request);

                        }
}
