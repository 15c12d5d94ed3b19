/*
 * Sends the given params map to the auth-user update endpoint for one user and parses the reply as
 * a plain BaseResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

/**
 * 图片上传
 */
public class UploadAuthPictureRequest extends BaseRequest<BaseResult> {
 
    public UploadAuthPictureRequest(String uid, Map<String, String> params, Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        // The uid becomes an id query value after a slash, e.g. uid 42 yields the update URL
        // followed by /?id=42.
        super(Api.getAuthUserUpdateUrl() + "/?id=" + uid, BaseResult.class, params, listener, errorListener);

    }
 
}
