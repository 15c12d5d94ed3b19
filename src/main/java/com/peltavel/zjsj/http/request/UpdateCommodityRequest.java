/*
 * Posts the given form fields to the URL from Api.getCompanyUpdateUrl and reports only success or
 * failure; a failure reaches the error listener as a FaildError.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.BaseResult;

import java.util.Map;

public class UpdateCommodityRequest extends BaseRequest<BaseResult> {
    public UpdateCommodityRequest( Map<String,String> params,Response.Listener<BaseResult> listener, Response.ErrorListener errorListener) {
        super(Api.getCompanyUpdateUrl(), BaseResult.class, params,listener, errorListener);
    }
}
