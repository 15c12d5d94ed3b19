/*
 * Asks the server, via POST, to issue a verification code for a mobile number.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.VerifyCodeResult;

/**
 * 获取验证码接口
 */
public class VerifyCodeReq extends BaseRequest<VerifyCodeResult> {

    public VerifyCodeReq(String mobile, Response.Listener<VerifyCodeResult> listener, Response.ErrorListener errorListener) {
        // The mobile number travels as the last path segment, not in a form body.
        super(Method.POST, Api.getVerifyCodeUrl() + "/" + mobile, VerifyCodeResult.class, null, null, listener, errorListener);
    }

    /**
     * IMMEDIATE lets Volley dispatch this ahead of queued lower-priority requests.
     */
    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
