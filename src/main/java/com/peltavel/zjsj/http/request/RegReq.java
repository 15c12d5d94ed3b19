/*
 * Posts registration fields; a successful reply maps its data into RegResult, and its X-Auth-Token
 * header becomes the stored token.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.RegResult;

import java.util.Map;

public class RegReq extends BaseUpdateTokenRequest<RegResult> {
    public RegReq(Map<String, String> params, Response.Listener<RegResult> listener, Response.ErrorListener errorListener) {
        super(Api.getRegUrl(), RegResult.class, params, listener, errorListener);
    }
}
