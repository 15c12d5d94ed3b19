/*
 * POST of the given password form fields; on success the reply's X-Auth-Token header replaces the
 * stored token, and the reply is mapped into the plain base result.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

public class EditPasswordRequest extends BaseUpdateTokenRequest<BaseResult> {
    public EditPasswordRequest(Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        super(Api.getEditPasswordUrl(), BaseResult.class, params, listener, errorListener);
    }
}
