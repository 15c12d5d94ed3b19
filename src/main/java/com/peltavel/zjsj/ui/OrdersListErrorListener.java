/*
 * Failure path for an orders page request. It shows the error, clears activity.loading so another
 * page can be requested, reports 1 to refreshLayout.refreshFinished and re-evaluates the empty
 * view. activity.orders is left unchanged.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class OrdersListErrorListener implements Response.ErrorListener {
    final OrdersListActivity activity;

    OrdersListErrorListener(final OrdersListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        MyToasts.showError(volleyError);
        this.activity.loading = false;
        this.activity.refreshLayout.refreshFinished(1);
        this.activity.updateEmptyView();
    }
}
