/*
 * Drives the registration, reset-password and change-password screens through their views, then
 * reads AppTest's ApiServer to check the stored password. Each success test types, taps and waits
 * on a reply URL or on the screen finishing before asserting. The field-check tests read the error
 * view or the latest toast after every tap, so each step depends on the state the one before left.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.ui.EditPasswordActivity;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.MainActivity;
import com.peltavel.zjsj.ui.RegisterActivity;
import com.peltavel.zjsj.ui.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Registration, the forgotten password and the password change, with their field checks. */
public class AccountTest extends AppTest {
    /**
     * Requests a code for the number and returns the one ApiServer keeps in codes for it, read
     * under the api lock the other helpers take. The disabled check runs before the reply arrives,
     * so it sees SendVerifyCodeButton's countdown.
     */
    private String askCode(android.app.Activity screen, String mobile) {
        type(screen, R.id.input_mobile_phone, mobile);
        click(screen, R.id.send_verify_code);
        assertFalse(screen.findViewById(R.id.send_verify_code).isEnabled());
        awaitReply("/user/verifyCode/" + mobile);
        synchronized (api) {
            return api.codes.get(mobile);
        }
    }

    @Test
    public void registeringCreatesTheAccountAndOpensTheMainScreen() {
        RegisterActivity reg = show(RegisterActivity.class);
        String code = askCode(reg, "13600000001");
        type(reg, R.id.input_verify_code, code);
        type(reg, R.id.input_password, "secret1");
        type(reg, R.id.input_realname, "新用户");
        click(reg, R.id.next);
        // Success is judged in turn by the screen finishing, the next started activity, the stored
        // password and the logged-in username.
        await("main screen", reg::isFinishing);
        assertEquals(MainActivity.class, next(reg));
        assertEquals("secret1", passwordOf("13600000001"));
        assertEquals("13600000001", Login.getInstance(RuntimeEnvironment.getApplication()).getUsername());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void registrationChecksItsFieldsInOrder() {
        RegisterActivity reg = show(RegisterActivity.class);
        TextView error = (TextView) reg.findViewById(R.id.error);
        // Each step corrects the field the last one failed and leaves the later ones wrong, so the
        // messages prove the order: mobile, password, code, name. Four password characters fail
        // where five pass, and a three-digit code fails where four pass.
        type(reg, R.id.input_mobile_phone, "1360000");
        click(reg, R.id.next);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(reg.getString(R.string.error_invalid_mobile), error.getText().toString());
        type(reg, R.id.input_mobile_phone, "13600000002");
        type(reg, R.id.input_password, "abcd");
        click(reg, R.id.next);
        assertEquals(reg.getString(R.string.password_length), latestToast());
        type(reg, R.id.input_password, "abcde");
        type(reg, R.id.input_verify_code, "123");
        click(reg, R.id.next);
        assertEquals(reg.getString(R.string.wrong_verification_code), latestToast());
        type(reg, R.id.input_verify_code, "1234");
        click(reg, R.id.next);
        assertEquals(reg.getString(R.string.must_specify_your_name), latestToast());
        type(reg, R.id.input_realname, "新用户");
        assertTrue("filling the name frees the button", reg.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void aServerRefusalShowsItsMessageAndFreesTheButton() {
        RegisterActivity reg = show(RegisterActivity.class);
        // OWNER is the seeded account, so registration is expected to be refused. Only the refusal
        // text in the error view and the re-enabled next button are asserted.
        askCode(reg, OWNER);
        type(reg, R.id.input_verify_code, "0000");
        type(reg, R.id.input_password, "secret1");
        type(reg, R.id.input_realname, "重复");
        click(reg, R.id.next);
        awaitReply("/user/reg");
        assertEquals("该手机号已注册", ((TextView) reg.findViewById(R.id.error)).getText().toString());
        assertTrue(reg.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void aForgottenPasswordIsReplaced() {
        // The account is added first so the reset has a user to change, and passwordOf reads it
        // back afterwards.
        addUser("13600000003", "oldpass");
        ResetPasswordActivity reset = show(ResetPasswordActivity.class);
        String code = askCode(reset, "13600000003");
        type(reset, R.id.input_verify_code, code);
        type(reset, R.id.input_password, "newpass");
        click(reset, R.id.next);
        awaitReply("/user/forgetPassword");
        assertEquals("newpass", passwordOf("13600000003"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aFailedCodeRequestFreesTheSendButton() {
        ResetPasswordActivity reset = show(ResetPasswordActivity.class);
        // A three-digit number is still sent. After the reply the send button must be enabled
        // again, with 手机号码不正确 in the error view.
        type(reset, R.id.input_mobile_phone, "123");
        click(reset, R.id.send_verify_code);
        awaitReply("/user/verifyCode/123");
        assertTrue(reset.findViewById(R.id.send_verify_code).isEnabled());
        assertEquals("手机号码不正确", ((TextView) reset.findViewById(R.id.error)).getText().toString());
    }

    @Test
    public void resetChecksItsFields() {
        ResetPasswordActivity reset = show(ResetPasswordActivity.class);
        // Same ordering approach as registration: a four-character password raises the
        // new-password toast, and five characters with no code raise the code toast.
        type(reset, R.id.input_mobile_phone, "136");
        click(reset, R.id.next);
        assertEquals(reset.getString(R.string.registration_invalid_mobile_phone),
                ((TextView) reset.findViewById(R.id.error)).getText().toString());
        type(reset, R.id.input_mobile_phone, "13600000004");
        type(reset, R.id.input_password, "1234");
        click(reset, R.id.next);
        assertEquals(reset.getString(R.string.toast_input_new_login_password), latestToast());
        type(reset, R.id.input_password, "12345");
        click(reset, R.id.next);
        assertEquals(reset.getString(R.string.toast_input_verify_code), latestToast());
    }

    @Test
    public void thePasswordIsChanged() {
        addUser("13600000005", "first1");
        loginAs("13600000005", "first1");
        EditPasswordActivity edit = show(EditPasswordActivity.class);
        type(edit, R.id.old_password_edit, "first1");
        type(edit, R.id.new_password_edit, "second2");
        type(edit, R.id.confirm_password_edit, "second2");
        click(edit, R.id.done_btn);
        await("changed", edit::isFinishing);
        assertEquals("second2", passwordOf("13600000005"));
        assertEquals("修改密码成功", latestToast());
    }

    @Test
    public void passwordChangeChecksItsFields() {
        EditPasswordActivity edit = show(EditPasswordActivity.class);
        // No login happens here, so only the screen's own checks are reached. The old password's
        // length is checked before the two new ones are compared, and a mismatch keeps the screen
        // open.
        type(edit, R.id.old_password_edit, "1234");
        click(edit, R.id.done_btn);
        assertEquals(edit.getString(R.string.password_length), latestToast());
        type(edit, R.id.old_password_edit, "12345");
        type(edit, R.id.new_password_edit, "abcde");
        type(edit, R.id.confirm_password_edit, "abcdf");
        click(edit, R.id.done_btn);
        assertEquals("两次输入的新密码不一样", latestToast());
        assertFalse(edit.isFinishing());
    }
}
