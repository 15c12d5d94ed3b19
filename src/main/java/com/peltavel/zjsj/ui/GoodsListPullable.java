/*
 * Tells PullToRefreshLayout when the goods list may be pulled: down only at the very top, and up
 * only when the row at index currentItemCount, just past the goods, is the last one visible. Both
 * answers are read from the activity's layout manager on every call, so they follow the current
 * scroll position.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.Pullable;

class GoodsListPullable
  implements Pullable
{
    final GoodsListActivity activity;

    GoodsListPullable(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean canPullDown()
    {
        // Allows pull-down only when position 0 is the first visible item and its top sits flush
        // with the list top.
        return this.activity.layoutManager.findViewByPosition(this.activity.layoutManager.findFirstVisibleItemPosition()).getTop() == 0
                && this.activity.layoutManager.findFirstVisibleItemPosition() == 0;
    }

    @Override
    public boolean canPullUp()
    {
        // Both compared values are logged on each check, so the log shows why a pull-up was
        // allowed or refused.
        Logs.logInfo("canPullUp",
                "layoutManager.findLastVisibleItemPosition()=" + this.activity.layoutManager.findLastVisibleItemPosition()
                + " mCurrentItemCount=" + this.activity.currentItemCount);
        // Allows pull-up only when the last visible position equals currentItemCount, for example
        // 5 with five goods loaded. At least 3 goods must be loaded, so shorter lists never load
        // more.
        return this.activity.layoutManager.findLastVisibleItemPosition() == this.activity.currentItemCount
                && this.activity.currentItemCount > 2;
    }
}
