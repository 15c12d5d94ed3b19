/*
 * GET for one order, with the id appended unencoded, so 9 gives the base URL plus /?id=9; the data
 * object maps into OrderDetailResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.OrderDetailResult;

public class OrderDetailRequest extends BaseRequest<OrderDetailResult> {
    public OrderDetailRequest(String orderId, Response.Listener<OrderDetailResult> listener, Response.ErrorListener errorListener) {
        super(Api.getOrderDetailUrl() + "/?id=" +orderId, OrderDetailResult.class, listener, errorListener);
    }
}
