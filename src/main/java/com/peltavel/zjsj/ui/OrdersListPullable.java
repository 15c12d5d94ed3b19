/*
 * Answers the pull-to-refresh layout's questions from the activity's layoutManager positions.
 * canPullUp also compares the last visible position with activity.itemCount, which
 * OrdersListResponseListener keeps equal to the number of loaded orders.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.Pullable;

/**
 * Tells the refresh layout whether the list is at its top or its bottom.
 */
class OrdersListPullable implements Pullable {
    final OrdersListActivity activity;

    OrdersListPullable(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Both conditions are needed. Position 0 alone could be partly scrolled off, and a top of 0
     * alone could belong to a later row.
     */
    @Override
    public boolean canPullDown() {
        // Down only when position 0 is the first visible row and its top is flush with the list.
        return this.activity.layoutManager.findViewByPosition(this.activity.layoutManager.findFirstVisibleItemPosition()).getTop() == 0 && this.activity.layoutManager.findFirstVisibleItemPosition() == 0;
    }

    // the footer sits at position itemCount, so pulling up is allowed once it is visible
    @Override
    public boolean canPullUp() {
        // Logs both compared values each time the layout asks, through the error logger.
        Logs.logError("canPullUp", "layoutManager.findLastVisibleItemPosition()=" + this.activity.layoutManager.findLastVisibleItemPosition() + " mCurrentItemCount=" + this.activity.itemCount);
        // Needs more than two orders. With 10 orders the footer is position 10, so pulling up is
        // allowed once position 10 is visible.
        return this.activity.layoutManager.findLastVisibleItemPosition() == this.activity.itemCount && this.activity.itemCount > 2;
    }
}
