/*
 * Requests an upload token for a file extension and parses the reply into UploadTokenResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.UploadTokenResult;

/**
 * 获取上传token
 */
public class UploadTokenRequest extends BaseRequest<UploadTokenResult> {

    public UploadTokenRequest(String extention, Response.Listener<UploadTokenResult> listener, Response.ErrorListener errorListener) {
        // The extension is appended as-is as the ext query value, e.g. jpg gives ?ext=jpg.
        super(Api.getUploadTokenUrl() + "?ext=" + extention, UploadTokenResult.class, listener, errorListener);
    }
}
