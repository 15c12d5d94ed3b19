package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class CityListActivity$2 implements Response.ErrorListener {
	final CityListActivity activity;
	
	CityListActivity$2(CityListActivity activity){
		super();
		this.activity=activity;
	}
	
	/**
	 * On failure only an error toast appears, so no provinces are shown.
	 */
	@Override
	public void onErrorResponse(VolleyError error){
		MyToasts.showError(error);
	}
}
