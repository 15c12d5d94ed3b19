/*
 * GET for one page of orders filtered by company, status and search key, all sent as path
 * segments.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.OrderListResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OrderListRequest extends BaseRequest<OrderListResult> {
    public OrderListRequest(String companyId,String status,String key,String page,Response.Listener<OrderListResult> listener, Response.ErrorListener errorListener) throws UnsupportedEncodingException {
        // Only key is URL-encoded, and URLEncoder turns a space into a plus sign, so company 3,
        // status 1, page 2 and key a b give the base URL plus /3/1/2/a+b.
        super(Api.getOrderListUrl() + "/" +companyId+"/"+status+"/"+page+"/"+URLEncoder.encode(key,"utf-8"), OrderListResult.class, listener, errorListener);
    }
}
