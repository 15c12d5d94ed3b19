/*
 * Delays the redirect from the goods list to CompanySettingActivity without blocking the UI: as a
 * Thread, its sleep stalls only itself. The caller must call start; constructing it alone does
 * nothing.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;

class GoodsListShopRedirect extends Thread
{
    final GoodsListActivity activity;

    GoodsListShopRedirect(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Waits 1000 ms after the toast, then opens CompanySettingActivity and finishes this screen.
     */
    @Override
    public void run()
    {
        try
        {
            sleep(1000L);
            this.activity.startActivity(new Intent(this.activity, CompanySettingActivity.class));
            this.activity.finish();
        }
        catch (Exception e)
        {
            // If the sleep is interrupted, the same navigation still happens, just without the
            // delay.
            this.activity.startActivity(new Intent(this.activity, CompanySettingActivity.class));
            this.activity.finish();
        }
    }
}
