/*
 * GET for the region list; because it extends the list-data request, the whole reply, not a data
 * field, is mapped into CityListResult.
 */
package com.peltavel.zjsj.http.request;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Api;
import com.peltavel.zjsj.http.response.CityListResult;

public class CityListRequest extends BaseListDataRequest<CityListResult> {
    public CityListRequest(Response.Listener<CityListResult> listener, Response.ErrorListener errorListener) {
        super(Api.getRegionUrl(), CityListResult.class, listener, errorListener);
    }
}
