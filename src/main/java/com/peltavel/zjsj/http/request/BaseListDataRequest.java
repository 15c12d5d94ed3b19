/*
 * Variant of the common request whose success path maps the whole reply, not just its data field,
 * into the result class; CityListRequest builds on it. Failure handling matches the parent: a
 * false ok flag becomes a FaildError, USER_NOT_LOGIN clears the stored token, and charset or JSON
 * problems become ParseError or JSONError. Its one constructor uses the parent's GET form, with a
 * 20-second timeout and no retries.
 */
package com.peltavel.zjsj.http.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.peltavel.zjsj.Utils.DumpUtils;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;
import com.peltavel.zjsj.http.response.BaseResult;

import java.io.UnsupportedEncodingException;

public class BaseListDataRequest<T extends BaseResult> extends BaseRequest<T> {

    public BaseListDataRequest(String url, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, responseClass, listener, errorListener);
    }
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset from Content-Type; Volley falls back to ISO-8859-1 when
            // none is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            VolleyLog.d("End Req method:%d url: %s, responseBody:%s",
                    getMethod(), getUrl(), jsonString);
            VolleyLog.v("Response headers %s ", "" + response.headers);
            JSONObject jsonObject = JSON.parseObject(jsonString);
            // getBooleanValue yields false for a missing ok field, so a reply without it counts as
            // a failure.
            if (!jsonObject.getBooleanValue("ok")) {
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                // This code clears the stored token before the error is reported, so later
                // requests no longer carry the token cookie.
                if ("USER_NOT_LOGIN".equals(code)) {
                    Login.clearAuthToken();
                }
                Logs.logError("BaseReq", "Failed to " + DumpUtils.httpMethodName(getMethod()) + " " + getUrl() + " error:code=" + code + ",message=" + message);
                return Response.error(new FaildError(message, code));
            } else {
                // 列表数据直接由整个响应体转换，不取 data 字段
                return Response.success(JSONObject.toJavaObject(jsonObject, responseClass), HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name in the headers ends up here.
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            // A body that is not valid JSON is reported to the error listener as a JSONError.
            Logs.logError("BaseReq", "Failed to req " + getUrl() + e);
            return Response.error(new JSONError(e));
        }
    }
}
