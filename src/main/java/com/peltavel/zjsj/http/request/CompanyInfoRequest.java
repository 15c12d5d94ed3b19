/*
 * GET for company information with no parameters; the reply's data object is mapped into
 * CompanyInfoResult, and the token cookie from the base request goes with it.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.CompanyInfoResult;

public class CompanyInfoRequest extends BaseRequest<CompanyInfoResult> {
    public CompanyInfoRequest(Response.Listener<CompanyInfoResult> listener, Response.ErrorListener errorListener) {
        super(Api.getCompanyInfoUrl(), CompanyInfoResult.class, listener, errorListener);
    }
}
