/*
 * POST request that, after a successful parse, stores the token sent in the X-Auth-Token reply
 * header, so later requests send it as a cookie; the login, registration and password requests
 * extend it. It runs at IMMEDIATE priority.
 */
package com.peltavel.zjsj.http.request;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

public class BaseUpdateTokenRequest<T extends BaseResult> extends BaseRequest<T> {

    public BaseUpdateTokenRequest(String url, Class<T> responseClass, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, responseClass, params, listener, errorListener);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> parsedResponse = super.parseNetworkResponse(response);
        // Failed replies leave the stored token as it is.
        if (parsedResponse.isSuccess()) {
            String authToken = response.headers.get("X-Auth-Token");
            // A successful reply without the header is only logged, and the previous token stays
            // stored.
            if (TextUtils.isEmpty(authToken)) {
                VolleyLog.e("No token in updateToken Response ");
            } else {
                Logs.logInfo("AuthToken", "Success read authToken");
                Login.setAuthToken(authToken);
            }
            VolleyLog.d("X-Auth-Token after req which update token, all header names are:%s ",
                    "" + response.headers.keySet());
        }
        return parsedResponse;
    }

    @Override
    public Priority getPriority() {
        // Volley takes higher-priority requests off its queue first, so token updates go ahead of
        // waiting requests.
        return Priority.IMMEDIATE;
    }
}
