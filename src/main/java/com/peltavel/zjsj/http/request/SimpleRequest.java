/*
 * Request for any URL whose reply matters only for its ok status, mapped into the base result.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

public class SimpleRequest extends BaseRequest<BaseResult> {
    public SimpleRequest(String url, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // GET form, with a 20-second timeout and no retries.
        super(url, BaseResult.class, listener, errorListener);
    }

    public SimpleRequest(String url, Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // POST form with the given params and Volley's default retries.
        super(url, BaseResult.class, params, listener, errorListener);
    }
}
