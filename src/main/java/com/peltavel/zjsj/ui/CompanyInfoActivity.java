/*
 * Displays the company details stored in CompanyPreferences for the current login's username.
 * onCreate sets the layout, injects views, calls setRightVisible(false), and then runs fillInfo
 * once. Values are not re-read in onResume, so stored changes show up only when the activity is
 * created again. fillInfo also shows test_manage_btn only when Global.isTestEnabled() returns
 * false, and hides it otherwise.
 */
package com.peltavel.zjsj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.CompanyPreferences;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.base.MainHasMoreBaseActivity;

public class CompanyInfoActivity extends MainHasMoreBaseActivity{


    private void fillInfo(){
        // The prefix is set before any getter is called, so every value below is read for the
        // current username.
        CompanyPreferences.setPrefix(Login.getInstance(Global.getAppContext()).getUsername());
        ((TextView)findViewById(R.id.name_edit)).setText(CompanyPreferences.getName());
        ((TextView)findViewById(R.id.contact_edit)).setText(CompanyPreferences.getContact());
        ((TextView)findViewById(R.id.address_edit)).setText(CompanyPreferences.getAddress());
        ((TextView)findViewById(R.id.telephone_edit)).setText(CompanyPreferences.getTelephone());
        ((TextView)findViewById(R.id.payee_name_edit)).setText(CompanyPreferences.getPayeeName());
        ((TextView)findViewById(R.id.payee_account_edit)).setText(CompanyPreferences.getPayeeAccount());
        ((TextView)findViewById(R.id.payee_bank_edit)).setText(CompanyPreferences.getPayeeBank());
        ((TextView)findViewById(R.id.payee_bank_sub_edit)).setText(CompanyPreferences.getPayeeBankSub());
        ((TextView)findViewById(R.id.city_edit)).setText(CompanyPreferences.getCity());

        if(!Global.isTestEnabled()){
            findViewById(R.id.test_manage_btn).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.test_manage_btn).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        super.setContentView(R.layout.activity_company_info);
        ButterKnife.inject(this);
        setRightVisible(false);

        fillInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }
}
