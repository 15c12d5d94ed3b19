/*
 * Success path for an orders page request, created per request with the offset it was sent at. It
 * merges the page into activity.orders, refreshes itemCount and the adapter, then ends the loading
 * state and the refresh gesture and updates the empty view.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.OrderListResult;

class OrdersListResponseListener implements Response.Listener<OrderListResult> {
    final OrdersListActivity activity;
    /**
     * Offset this request was sent with. 0 means a fresh load.
     */
    final int offset;

    OrdersListResponseListener(final OrdersListActivity activity, final int offset) {
        super();
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onResponse(final OrderListResult orderListResult) {
        // a fresh load replaces the current list
        if (this.offset == 0) {
            this.activity.orders.clear();
        }
        // A null or empty page adds nothing, so the next pull-up asks for the same offset again.
        if (orderListResult.order != null && !orderListResult.order.isEmpty()) {
            this.activity.orders.addAll(orderListResult.order);
        }
        // itemCount is kept equal to orders.size() and becomes the next pull-up's offset. For
        // example, 10 loaded orders plus a page of 10 make it 20.
        this.activity.itemCount = this.activity.orders.size();
        // The adapter is notified even when nothing was added, so a fresh load that returns an
        // empty page clears the list on screen.
        this.activity.adapter.notifyDataSetChanged();
        // Loading is cleared only here and in the error listener, so later pages wait for one of
        // them.
        this.activity.loading = false;
        // 0 is the code this listener reports; the error path reports 1.
        this.activity.refreshLayout.refreshFinished(0);
        this.activity.updateEmptyView();
    }
}
