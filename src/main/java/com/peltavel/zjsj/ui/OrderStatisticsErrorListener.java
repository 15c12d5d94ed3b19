/*
 * Volley error listener for the statistics request. It hands the error to MyToasts.showError and
 * never touches the activity, so the stored statistics and the views keep whatever they held
 * before.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

/**
 * Failure listener. It only shows the error, so the statistics screen stays empty.
 */
class OrderStatisticsErrorListener implements Response.ErrorListener {
    final OrderStatisticsActivity activity;

    OrderStatisticsErrorListener(final OrderStatisticsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        MyToasts.showError(volleyError);
    }
}
