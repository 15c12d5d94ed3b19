/*
 * Connects the refresh layout's two gestures to OrdersListActivity.loadOrders. Pull-down asks for
 * offset 0, and pull-up asks for the offset just past the loaded orders.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.OnRefreshListener;

class OrdersListRefreshListener implements OnRefreshListener {
    final OrdersListActivity activity;

    OrdersListRefreshListener(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // itemCount equals the number of orders already loaded, so the next page starts right
        // after them. For example, 20 loaded orders give loadOrders(20).
        this.activity.loadOrders(this.activity.itemCount);
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down reloads the first page with the current tab and keyword.
        this.activity.loadOrders(0);
    }
}
