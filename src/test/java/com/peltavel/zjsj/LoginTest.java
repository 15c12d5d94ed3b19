/*
 * Drives the login screen through its own views. A correct owner login must lead on to the main
 * screen with the shop loaded. A wrong password must keep the screen open, with the server's
 * message as a toast. The register and forgotten-password buttons must each start their own
 * screen.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;

import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.MainActivity;
import com.peltavel.zjsj.ui.RegisterActivity;
import com.peltavel.zjsj.ui.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {
    @Test
    public void loggingInReachesTheMainScreenWithTheShop() {
        LoginActivity login = loginAs(OWNER, OWNER_PASSWORD);
        assertEquals(MainActivity.class, next(login));
        // Login state is read back from the Login instance itself, so a screen that moves on
        // without the instance reporting a login fails here.
        assertFalse(Login.getInstance(RuntimeEnvironment.getApplication()).isNotLoggedIn());
        show(MainActivity.class);
        // The shop arrives after the main screen starts, so the company id is checked only once
        // Global reports a company set.
        await("shop", Global::isCompanySet);
        assertEquals("1", Global.getCompanyId());
    }

    @Test
    public void aWrongPasswordStaysWithTheServersMessage() {
        LoginActivity login = show(LoginActivity.class);
        type(login, R.id.input_mobile_phone, OWNER);
        type(login, R.id.input_password, "wrong!");
        click(login, R.id.login_btn);
        await("error", () -> "手机号或密码错误".equals(latestToast()));
        assertFalse(login.isFinishing());
        // A refused login must leave the Login instance still reporting no login, as well as
        // leaving the screen open.
        assertTrue(Login.getInstance(RuntimeEnvironment.getApplication()).isNotLoggedIn());
    }

    @Test
    public void opensRegistrationAndForgottenPassword() {
        LoginActivity login = show(LoginActivity.class);
        click(login, R.id.register_btn);
        assertEquals(RegisterActivity.class, next(login));
        click(login, R.id.forget_password_btn);
        assertEquals(ResetPasswordActivity.class, next(login));
    }
}
