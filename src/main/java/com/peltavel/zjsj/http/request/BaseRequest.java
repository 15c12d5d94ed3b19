/*
 * Common base for the app's Volley requests that exchange JSON with the server. The constructors
 * pick GET (no body, 20-second timeout, no retries) or POST (form params, Volley's default retry
 * policy), and caching is switched off for all of them. On each send getHeaders adds the user
 * agent and, when a login token is stored, a token cookie. Replies are parsed on Volley's worker
 * thread: a false ok flag becomes a FaildError, otherwise the data object is mapped into the
 * caller's result class, which the listener then receives on delivery.
 */
package com.peltavel.zjsj.http.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.peltavel.zjsj.Utils.DumpUtils;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;
import com.peltavel.zjsj.http.response.BaseResult;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T extends BaseResult> extends Request<T> {
    private final Response.Listener<T> listener;
    /**
     * Form fields for POST; the GET constructor leaves this null, and then Volley sends no body.
     */
    private final Map<String, String> params;
    protected final Class<T> responseClass;
    /**
     * Replaced on every getHeaders call by the base headers plus the app's own, so a map passed to
     * the constructor is not what gets sent.
     */
    private Map<String, String> headers;

    public BaseRequest(int method, String url, Class<T> responseClass, Map<String, String> params, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        VolleyLog.d("Begin Req method:%d url: %s, requestParams:%s",
                method, url, params + "");
        this.listener = listener;
        this.params = params;
        this.headers = headers;
        this.responseClass = responseClass;
        // Caching is off for every subclass, so each call reaches the server.
        setShouldCache(false);
    }

    /**
     * This form is always a GET.
     */
    public BaseRequest(String url, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, responseClass, null, null, listener, errorListener);
        // 20-second timeout, zero retries and zero backoff, so a slow GET fails once instead of
        // being sent again.
        setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 0));
    }

    public BaseRequest(String url, Class<T> responseClass, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // No retry policy is set here, so POSTs keep Volley's default.
        this(Method.POST, url, responseClass, params, null, listener, errorListener);
    }


    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            VolleyLog.d("End Req method:%d url: %s, responseBody:%s",
                    getMethod(), getUrl(), jsonString);
            VolleyLog.v("Response headers %s ", "" + response.headers);
            JSONObject jsonObject = JSON.parseObject(jsonString);
            // When ok is missing, message and code are usually null as well, which gives a
            // FaildError reading null-null.
            if (!jsonObject.getBooleanValue("ok")) {
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                // Clearing the token here stops getHeaders from sending the stale cookie on later
                // requests.
                if ("USER_NOT_LOGIN".equals(code)) {
                    Login.clearAuthToken();
                }
                Logs.logError("BaseReq", "Failed to " + DumpUtils.httpMethodName(getMethod()) + " " + getUrl() + " error:code=" + code + ",message=" + message);
                return Response.error(new FaildError(message, code));
            } else {
                // Only the fields of "data" are mapped, and ok=true is put back so the result
                // still reports success. E.g. {"ok":true,"data":{"name":"a"}} maps
                // {"name":"a","ok":true}. A null "data" leaves the reply as it is.
                if (jsonObject.get("data") != null) {
                    jsonObject = jsonObject.getJSONObject("data");
                    jsonObject.put("ok", true);
                }
                // Cache headers are passed along, but setShouldCache(false) keeps them from being
                // stored.
                return Response.success(JSONObject.toJavaObject(jsonObject, responseClass), HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            // Malformed JSON is logged and handed to the error listener as a JSONError.
            Logs.logError("BaseReq", "Failed to req " + getUrl() + e);
            return Response.error(new JSONError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on the main thread, and only after a successful parse; errors go to
        // the error listener given to the superclass.
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's default is an empty immutable map, which would reject put, so in that case a
        // fresh HashMap takes its place.
        headers = super.getHeaders();
        if (headers == null || headers.isEmpty()) {
            headers = new HashMap<>();
        }
        headers.put("User-Agent", ZJSJApp.getUserAgent());
        String authToken = Login.getAuthToken();
        // No cookie is added while no token is stored, for example before login.
        if (!TextUtils.isEmpty(authToken)) {
            // A token abc gives the header value token=abc;path=/.
            String cookieValue = String.format("%s=%s;path=/", "token", authToken);
            Logs.logInfo("BaseReq", "Add request header Cookie");
            headers.put("Cookie", cookieValue);
        }
        return headers;
    }


    @Override
    protected Map<String, String> getParams() {
        // This is null for GET requests.
        return params;
    }
}
