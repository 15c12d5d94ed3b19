/*
 * Handles a failed goods-list request: it shows the error, then returns the screen to an idle
 * state so another refresh or load-more can start.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class GoodsListErrorListener
        implements Response.ErrorListener
{
    final GoodsListActivity activity;

    GoodsListErrorListener(GoodsListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Items already loaded stay in the list. Only the flag and the refresh state are reset,
        // with 1 where success passes 0.
        MyToasts.showError(error);
        // Clearing the flag lets the next loadGoods call through.
        this.activity.loading=false;
        this.activity.refreshLayout.refreshFinished(1);
        this.activity.updateNoDataView();
    }
}
