/*
 * Checks the settings centre. Logging out must start login, finish the settings screen and leave
 * the Login instance logged out. The other entries must open their screens, show the update toast
 * or start a dial intent for the customer service number.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.ui.AboutActivity;
import com.peltavel.zjsj.ui.EditPasswordActivity;
import com.peltavel.zjsj.ui.LoginActivity;
import com.peltavel.zjsj.ui.SettingCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTest {
    @Test
    public void loggingOutReturnsToLogin() {
        loginAsOwner();
        SettingCenterActivity settings = show(SettingCenterActivity.class);
        click(settings, R.id.logout);
        assertEquals(LoginActivity.class, next(settings));
        assertTrue(settings.isFinishing());
        assertTrue(Login.getInstance(RuntimeEnvironment.getApplication()).isNotLoggedIn());
    }

    @Test
    public void theOtherEntries() {
        // These entries work without a login.
        SettingCenterActivity settings = show(SettingCenterActivity.class);
        click(settings, R.id.about);
        assertEquals(AboutActivity.class, next(settings));
        assertEquals("版本：1.0.3", text(show(AboutActivity.class), R.id.versionInfo));
        click(settings, R.id.check_update);
        assertEquals("已经是最新版本了", latestToast());
        click(settings, R.id.edit_password);
        assertEquals(EditPasswordActivity.class, next(settings));
        click(settings, R.id.customer_service);
        // The dial intent is checked as a whole, both its action and its tel: data, from the
        // settings screen's next started activity.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + settings.getString(R.string.customer_service_phone), dial.getDataString());
    }
}
