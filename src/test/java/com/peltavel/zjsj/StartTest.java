/*
 * Runs the splash and main screens under Robolectric and checks which screen each one starts next.
 * It covers the timed and tapped exits of the splash, the redirect to login when there is no
 * session, and the main screen's four entries. It also covers the shop entry for an account that
 * owns no shop, and the return to login after the server rejects the stored token.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.ui.BeginActivity;
import com.peltavel.zjsj.ui.CompanyInfoActivity;
import com.peltavel.zjsj.ui.CompanySettingActivity;
import com.peltavel.zjsj.ui.GoodsListActivity;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.MainActivity;
import com.peltavel.zjsj.ui.OrdersListActivity;
import com.peltavel.zjsj.ui.SettingCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash and the main screen. */
public class StartTest extends AppTest {
    @Test
    public void splashFadesIntoTheMainScreen() {
        BeginActivity splash = show(BeginActivity.class);
        // Robolectric keeps the main looper paused, so the splash's delayed step runs only when
        // idleFor moves the clock forward, and three seconds must cover that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aTapSkipsTheFade() {
        BeginActivity splash = show(BeginActivity.class);
        click(splash, R.id.bgImage);
        assertEquals(MainActivity.class, next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The earlier next call already took the start that the tap made, so null here shows that
        // the delayed step started no other screen.
        assertNull("the fade's end opens no second main screen", next(splash));
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        MainActivity main = show(MainActivity.class);
        assertEquals(LoginActivity.class, next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        loginAsOwner();
        MainActivity main = show(MainActivity.class);
        click(main, R.id.goods_entry);
        assertEquals(GoodsListActivity.class, next(main));
        click(main, R.id.orders_entry);
        assertEquals(OrdersListActivity.class, next(main));
        click(main, R.id.shop_entry);
        assertEquals(CompanyInfoActivity.class, next(main));
        click(main, R.id.settings_entry);
        assertEquals(SettingCenterActivity.class, next(main));
    }

    @Test
    public void withoutAShopTheShopEntryOpensSetup() {
        loginAsOwner();
        SettingCenterActivity settings = show(SettingCenterActivity.class);
        click(settings, R.id.logout);
        // Emptied between the two logins, so the wait below is met only by a reply that belongs to
        // the second account's session.
        replied.clear();
        loginAs("13700000001", "654321");
        MainActivity main = show(MainActivity.class);
        // In ApiServer, /appCompany/info gives an empty company list for a mobile that owns no
        // shop, which is the case the next check expects.
        awaitReply("/appCompany/info");
        assertFalse(Global.isCompanySet());
        click(main, R.id.shop_entry);
        assertEquals(CompanySettingActivity.class, next(main));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        Login.getInstance(RuntimeEnvironment.getApplication()).onLogin(OWNER, null);
        // This token names no session, so ApiServer's session check answers USER_NOT_LOGIN, the
        // code that RequestRulesTest shows clears the stored token.
        Login.setAuthToken("expired");
        MainActivity main = show(MainActivity.class);
        await("login screen", main::isFinishing);
        assertEquals(LoginActivity.class, next(main));
        assertNull(Login.getAuthToken());
    }
}
