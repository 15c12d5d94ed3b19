/*
 * GET for one page of goods, with key and page as path segments; the data object maps into
 * GoodsListResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.GoodsListResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GoodsListRequest extends BaseRequest<GoodsListResult> {
    public GoodsListRequest(String page,String key,Response.Listener<GoodsListResult> listener, Response.ErrorListener errorListener) throws UnsupportedEncodingException {
        // Only page is URL-encoded and key goes in as given, so key 7 and page 2 give the base URL
        // plus /7/2.
        super(Api.getGoodsUrl()+"/"+key+"/"+ URLEncoder.encode(page,"utf-8"), GoodsListResult.class, listener, errorListener);
    }
}
