/*
 * Receives the parsed statistics result. When its list is present, it stores the list on
 * activity.statistics and asks activity.showStatistics to draw it.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.OrderStatisticsResult;

/**
 * Success listener for the statistics request, holding the activity it renders into.
 */
class OrderStatisticsResponseListener implements Response.Listener<OrderStatisticsResult> {
    final OrderStatisticsActivity activity;

    OrderStatisticsResponseListener(final OrderStatisticsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final OrderStatisticsResult orderStatisticsResult) {
        // A null list leaves the screen empty and shows no message. Otherwise the stored list is
        // replaced, then rendered.
        if (orderStatisticsResult.statistiscs != null) {
            this.activity.statistics = orderStatisticsResult.statistiscs;
            // The stored field is passed rather than the result's list directly, so showStatistics
            // renders exactly what the activity now holds.
            this.activity.showStatistics(this.activity.statistics);
        }
    }
}
