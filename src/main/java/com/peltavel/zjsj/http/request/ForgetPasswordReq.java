/*
 * Posts the given fields to the URL from Api.getForgetPasswordUrl; as a token-updating request, a
 * successful reply's X-Auth-Token header becomes the stored token.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

public class ForgetPasswordReq extends BaseUpdateTokenRequest<BaseResult> {
    public ForgetPasswordReq(Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        super(Api.getForgetPasswordUrl(), BaseResult.class, params, listener, errorListener);
    }
}
