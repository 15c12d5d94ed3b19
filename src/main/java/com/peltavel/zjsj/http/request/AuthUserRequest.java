/*
 * GET for one user, mapped from the reply's data object into AuthUserResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.AuthUserResult;

public class AuthUserRequest extends com.peltavel.zjsj.http.request.BaseRequest<AuthUserResult> {
    public AuthUserRequest(String userId, Response.Listener<AuthUserResult> listener, Response.ErrorListener errorListener) {
        // The id is appended without URL encoding, so 42 gives the base URL plus /?id=42.
        super(Api.getAuthUserUrl() + "/?id=" + userId, AuthUserResult.class, listener, errorListener);
    }
}
