/*
 * Volley error callback for CityListActivity's city list request. It passes the VolleyError to
 * MyToasts.showError and leaves provinces and the layout unchanged.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class CityListErrorListener implements Response.ErrorListener {
	final CityListActivity activity;
	
	CityListErrorListener(CityListActivity activity){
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
