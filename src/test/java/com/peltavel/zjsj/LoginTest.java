package com.peltavel.zjsj;

import static org.junit.Assert.*;

import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.ui.BeginActivity;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {
    @Test
    public void loggingInReachesTheMainScreenWithTheShop() {
        LoginActivity login = show(LoginActivity.class);
        type(login, R.id.input_mobile_phone, OWNER);
        type(login, R.id.input_password, OWNER_PASSWORD);
        click(login, R.id.login_btn);
        await("login", login::isFinishing);
        assertEquals(MainActivity.class, next(login));
        assertFalse(Login.getInstance(RuntimeEnvironment.getApplication()).isNotLoggedIn());
        show(MainActivity.class);
        await("shop", Global::isDebugEnabled);
        assertEquals("1", Global.getCompanyId());
    }
}
