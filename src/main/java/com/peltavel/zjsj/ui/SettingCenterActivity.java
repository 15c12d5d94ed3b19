/*
 * Settings screen whose rows, once bound in onCreate, log the user out, open the about or
 * edit-password screens, dial customer service, or force an update check through UmengUpdateAgent.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.umeng.update.UmengUpdateAgent;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;

public class SettingCenterActivity extends MainNoMoreBaseActivity {

    void onClickedLogout() {
        // Logout runs before LoginActivity starts. The two flags make that activity the root of a
        // new task, clearing the back stack so Back cannot return to signed-in screens.
        Login.getInstance(Global.getAppContext()).logout();

        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    void about() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ButterKnife.inject(this);
    }

    void checkUpdate() {
        Toasts.showToast(Global.getAppContext(), "正在检查更新");

        //设置友盟监听
        UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));

        //强制开启检查更新.
        UmengUpdateAgent.forceUpdate(this);
    }

    void resetPassword() {
        Intent resetPwdIntent = new Intent(this, EditPasswordActivity.class);
        startActivity(resetPwdIntent);
    }

    void contactCustomerService() {
        // ACTION_DIAL only opens the dialer with the number from the customer_service_phone string
        // filled in; the user still has to place the call.
        Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse( "tel:" + getResources().getString( R.string.customer_service_phone ) ) );
        startActivity( intent );
    }
}
