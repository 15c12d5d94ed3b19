/*
 * Signs the user in: login reads the two inputs, sends them in a LoginRequest and, on success,
 * passes the result to Login.onLogin before opening MainActivity as the root of a new task.
 * onCreate must set login before any request goes out, because the response listener uses it. The
 * other two buttons only start their screens on top of this one.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.UserNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.LoginRequest;
import com.peltavel.zjsj.http.response.LoginResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with mobile number and password; opens registration and the forgotten-password screen.
 */
public class LoginActivity extends UserNoMoreBaseActivity implements View.OnClickListener {
    EditText mobileEdit;
    EditText passwordEdit;
    /**
     * Taken before the request, as BaseFragment does: a first getInstance after the reply would
     * load the stored (empty) token over the one the reply brought.
     */
    Login login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        login = Login.getInstance(this);
        mobileEdit = (EditText) findViewById(R.id.input_mobile_phone);
        passwordEdit = (EditText) findViewById(R.id.input_password);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.register_btn).setOnClickListener(this);
        findViewById(R.id.forget_password_btn).setOnClickListener(this);
    }

    void login() {
        // Only the mobile number is trimmed; the password is sent exactly as typed, spaces
        // included. The final local lets the response listener reuse the same value.
        final String mobile = mobileEdit.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", passwordEdit.getText().toString());
        LoginRequest request = new LoginRequest(params, new Response.Listener<LoginResult>() {
            @Override
            public void onResponse(LoginResult result) {
                // The session is recorded before MainActivity starts, because MainActivity checks
                // isNotLoggedIn in onCreate and would otherwise send the user straight back here.
                login.onLogin(mobile, result);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this screen and everything under it,
                // so Back from the main screen does not return to login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the inputs keep their text, so the user can correct them and tap
                // login again.
                MyToasts.showError(error);
            }
        });
        ZJSJApp.getRequestQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.register_btn:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget_password_btn:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
        }
    }
}
