/*
 * Thread that waits one second, then sends the user from the orders list to CompanySettingActivity
 * and finishes the list activity. The catch branch does the same, so an interrupted sleep still
 * redirects at once.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;

/**
 * Started from onCreate only when Global.isCompanySet() is false. It runs off the main thread.
 */
class OrdersListShopRedirect extends Thread {
    final OrdersListActivity activity;

    OrdersListShopRedirect(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    // waits a second so the toast can be read, then opens the shop settings
    @Override
    public void run() {
        try {
            sleep(1000L);
            this.activity.startActivity(new Intent(this.activity, CompanySettingActivity.class));
            this.activity.finish();
        }
        catch (Exception ex) {
            this.activity.startActivity(new Intent(this.activity, CompanySettingActivity.class));
            this.activity.finish();
        }
    }
}
