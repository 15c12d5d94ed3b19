/*
 * Fills CityListActivity after its city list request succeeds: the result's data is added to
 * provinces, and addProvinces then builds the views for that whole list.
 */
package com.peltavel.zjsj.ui;

import android.view.LayoutInflater;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.CityListResult;

class CityListResponseListener implements Response.Listener<CityListResult> {
	final CityListActivity activity;
	
	CityListResponseListener(CityListActivity activity){
		super();
		this.activity=activity;
	}
	
	/**
	 * A null data list leaves the screen empty. The inflater is created before addProvinces, which
	 * needs it.
	 */
	@Override
	public void onResponse(CityListResult result){
		if (result.data != null) {
            // addAll appends, so entries already in provinces stay, and a repeated response adds
            // its entries a second time.
            activity.provinces.addAll(result.data);

            activity.layoutInflater = LayoutInflater.from(activity);
            activity.addProvinces(activity.provinces);
        }
	}
}
