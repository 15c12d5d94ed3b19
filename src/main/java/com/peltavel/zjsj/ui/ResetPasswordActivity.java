/*
 * Drives a password-reset screen where the user enters an 11-digit mobile number, requests a
 * verification code, then types a new password and that code. onCreate binds the views, hides the
 * agreement form and the error text, and attaches text watchers and a visibility toggle that hold
 * this activity. onNextStep checks the inputs in order, and only when all of them pass does
 * requestResetPassword queue mobile, verifyCode and newPassword, which the checks have just filled
 * in.
 */
package com.peltavel.zjsj.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Anims;
import com.peltavel.zjsj.Utils.TextViewUtils;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.UserNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.ForgetPasswordReq;
import com.peltavel.zjsj.http.request.VerifyCodeReq;
import com.peltavel.zjsj.ui.widget.SendVerifyCodeButton;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends UserNoMoreBaseActivity {

    Context context = null;

    EditText mInputMobilePhone;

    View mEuaFormView;

    TextView mErrorView;

    Button mNextStepButton;

    CheckBox mEuaCheckBox;

    TextView mShowEuaButton;

    EditText mInputPassword;

    CheckBox mTogglePasswordCheckbox;

    EditText mInputVerifyCode;

    SendVerifyCodeButton mSendVerifyCodeButton;

    /**
     * Static, so the value is shared by all instances of this activity. It is set when a code is
     * requested and set again in onNextStep before the reset request reads it.
     */
    private static String mobile = null;
    boolean mobileValid;
    boolean euaAccepted;
    private String newPassword;
    private String verifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        ButterKnife.inject(this);

        context = this;

        // With the agreement form hidden the user cannot tick it, so euaAccepted is set to true
        // here and the agreement check in onNextStep passes.
        mEuaFormView.setVisibility(View.GONE);
        euaAccepted = true;

        mNextStepButton.setEnabled(false);

        mErrorView.setVisibility(View.GONE);

        mInputMobilePhone.addTextChangedListener(new ResetMobileWatcher(this));

        mNextStepButton.setText(getResources().getString(R.string.registration_next_step));
        mNextStepButton.setEnabled(false);

        mInputPassword.addTextChangedListener(new ResetPasswordWatcher(this));

        mInputVerifyCode.addTextChangedListener(new ResetVerifyCodeWatcher(this));

        // The password starts shown and the checkbox starts checked to match. The listener is
        // added after setChecked, so this first change does not reach it.
        TextViewUtils.setPasswordVisible(mInputPassword, true);
        mTogglePasswordCheckbox.setChecked(true);
        mTogglePasswordCheckbox.setOnCheckedChangeListener(new ResetPasswordToggle(this));
    }

    // Lets the mobile number watcher reach the private check
    static boolean isMobileValid(ResetPasswordActivity activity, CharSequence sequence) {
        return activity.isMobileValid(sequence);
    }

    private boolean isMobileValid(CharSequence mobile) {
        String m = (mobile == null) ? null : mobile.toString().trim();
        // Trims only the ends, then requires exactly 11 digits: " 13800000000 " passes, while a
        // 10-digit number or one with inner spaces fails.
        return (!TextUtils.isEmpty(m) && m.length() == 11 && TextUtils.isDigitsOnly(m));
    }

    private void requestResetPassword(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        map.put("password", newPassword);

        ForgetPasswordReq request = new ForgetPasswordReq(map,
                new ResetPasswordResponseListener(this),
                new ResetPasswordErrorListener(this)
        );

        ZJSJApp.getRequestQueue().add(request);
    }

    final boolean isPasswordValid() {
        // Stores the text in newPassword as a side effect. Passing needs at least 5 characters, so
        // "abcd" fails and "abcde" passes.
        newPassword = mInputPassword.getText().toString();
        return newPassword != null && newPassword.length() > 4;
    }

    final boolean isVerifyCodeValid() {
        // Also stores verifyCode, which requestResetPassword sends; 4 or more characters pass.
        verifyCode = mInputVerifyCode.getText().toString();
        return verifyCode != null && verifyCode.length() >= 4;
    }

    private void requestVerifyCode() {
        mErrorView.setVisibility(View.GONE);
        // Clears any earlier code so an old one is not submitted alongside the newly requested
        // code.
        mInputVerifyCode.setText("");
        mobile = mInputMobilePhone.getText().toString().trim();
        VerifyCodeReq request = new VerifyCodeReq(mobile,
                new ResetVerifyCodeResponseListener(this),
                new ResetVerifyCodeErrorListener(this));
        ZJSJApp.getRequestQueue().add(request);
    }

    public void onNextStep(){
        if(!isEuaAccepted()){
            Toasts.showShortToast(R.string.registration_please_accept_eua);
            return;
        }

        if(!isMobileValid(mInputMobilePhone.getText())){
            mErrorView.setText(R.string.registration_invalid_mobile_phone);
            mErrorView.setVisibility(View.VISIBLE);
            return;
        }

        // Disabled before the password and code checks; their failure paths return without
        // enabling it again in this method.
        mNextStepButton.setEnabled(false);

        if (!isPasswordValid()) {
            Toasts.showShortToast(R.string.toast_input_new_login_password);
            Anims.shake(mInputPassword);
            return;
        }

        if (!isVerifyCodeValid()) {
            Toasts.showShortToast(R.string.toast_input_verify_code);
            Anims.shake(mInputVerifyCode);
            return;
        }

        // Read again here so the reset uses the number now in the field, even if it changed after
        // the code was requested.
        mobile = mInputMobilePhone.getText().toString().trim();

        // Successful inputs. Request reset password
        requestResetPassword();
    }

    public void onSendVerifyCode() {
        requestVerifyCode();
    }

    public void showEua(){

    }

    private boolean isEuaAccepted(){
        return euaAccepted;
    }
}
