/*
 * GET for order statistics; the userId argument is sent unencoded as company_id, so 5 gives the
 * base URL plus ?company_id=5, with no slash.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.OrderStatisticsResult;

public class OrderStatisticsRequest extends BaseRequest<OrderStatisticsResult> {
    public OrderStatisticsRequest(String userId, Response.Listener<OrderStatisticsResult> listener, Response.ErrorListener errorListener) {
        super(Api.getOrderStatUrl() + "?company_id=" +userId, OrderStatisticsResult.class, listener, errorListener);
    }
}
