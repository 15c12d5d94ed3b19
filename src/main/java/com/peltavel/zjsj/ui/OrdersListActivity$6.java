package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class OrdersListActivity$6 implements Response.ErrorListener {
    final OrdersListActivity activity;

    OrdersListActivity$6(final OrdersListActivity activity) {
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
