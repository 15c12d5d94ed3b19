/*
 * On create it checks the stored login and, if there is none, swaps itself for LoginActivity
 * before any layout is set. On every resume it asks for the company info: the first company in the
 * reply is copied into CompanyPreferences, under a prefix from the current username, and into
 * Global, while an empty reply marks the company as unset.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.CompanyPreferences;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.request.CompanyInfoRequest;
import com.peltavel.zjsj.http.response.CompanyInfoResult;
import com.peltavel.zjsj.model.Company;

/**
 * The hub: sends a logged-out user to login, keeps the shop where the other screens read it and
 * opens goods, orders, shop and settings.
 */
public class MainActivity extends MainNoMoreBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftVisible(false);
        if (Login.getInstance(this).isNotLoggedIn()) {
            goToLogin();
            // Returning skips the layout and the click listeners, which the logged-out path never
            // uses.
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.goods_entry).setOnClickListener(this);
        findViewById(R.id.orders_entry).setOnClickListener(this);
        findViewById(R.id.shop_entry).setOnClickListener(this);
        findViewById(R.id.settings_entry).setOnClickListener(this);
    }

    /**
     * The shop is asked for again each time the screen comes back, so a shop saved meanwhile is
     * picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // isFinishing is true once goToLogin has called finish, so no request goes out for a
        // screen that is closing.
        if (!isFinishing()) {
            loadCompany();
        }
    }

    private void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void loadCompany() {
        CompanyInfoRequest request = new CompanyInfoRequest(new Response.Listener<CompanyInfoResult>() {
            @Override
            public void onResponse(CompanyInfoResult result) {
                // A null or empty list counts as no company; when several arrive, only index 0 is
                // kept.
                if (result.company != null && !result.company.isEmpty()) {
                    saveCompany(result.company.get(0));
                } else {
                    // Both the id and the flag are reset, so the shop entry then opens
                    // CompanySettingActivity.
                    Global.setCompanyId("");
                    Global.setCompanySet(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyToasts.showError(error);
                // The request has already cleared the token.
                if (error instanceof FaildError && "USER_NOT_LOGIN".equals(((FaildError) error).code)) {
                    goToLogin();
                }
            }
        });
        ZJSJApp.getRequestQueue().add(request);
    }

    private void saveCompany(Company company) {
        CompanyPreferences.setPrefix(Login.getInstance(Global.getAppContext()).getUsername());
        CompanyPreferences.setId(company.id);
        CompanyPreferences.setName(company.name);
        CompanyPreferences.setContact(company.contact);
        CompanyPreferences.setTelephone(company.telephone);
        CompanyPreferences.setAddress(company.address);
        CompanyPreferences.setPayeeName(company.payee_name);
        CompanyPreferences.setPayeeAccount(company.payee_account);
        CompanyPreferences.setPayeeBank(company.payee_bank);
        CompanyPreferences.setPayeeBankSub(company.payee_bank_sub);
        CompanyPreferences.setCity(company.city_name);
        CompanyPreferences.setCityId(company.city_id);
        CompanyPreferences.setStatus(company.status);
        CompanyPreferences.setType(company.type);
        // Global is updated last, so isCompanySet becomes true only after every preference field
        // has been written.
        Global.setCompanyId(company.id);
        Global.setCompanySet(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_entry:
                startActivity(new Intent(this, GoodsListActivity.class));
                break;
            case R.id.orders_entry:
                startActivity(new Intent(this, OrdersListActivity.class));
                break;
            case R.id.shop_entry:
                // Decided at tap time: a set company opens CompanyInfoActivity, otherwise
                // CompanySettingActivity, using whatever the latest company reply left in Global.
                startActivity(new Intent(this, Global.isCompanySet() ? CompanyInfoActivity.class : CompanySettingActivity.class));
                break;
            case R.id.settings_entry:
                startActivity(new Intent(this, SettingCenterActivity.class));
                break;
        }
    }
}
