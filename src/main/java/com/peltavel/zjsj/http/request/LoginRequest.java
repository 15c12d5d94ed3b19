/*
 * Posts login form fields; on success the reply's X-Auth-Token header is stored as the token, and
 * its data object is mapped into LoginResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.LoginResult;

import java.util.Map;

public class LoginRequest extends BaseUpdateTokenRequest<LoginResult> {
    public LoginRequest(Map<String, String> params, Response.Listener<LoginResult> listener, Response.ErrorListener errorListener) {
        super(Api.getLoginUrl(), LoginResult.class, params, listener, errorListener);
    }
}
