/*
 * One instance per city row, holding the CityListItem it was made for. A tap puts that city's name
 * and id into a result intent with RESULT_OK and finishes CityListActivity, so the caller receives
 * exactly the tapped row.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjsj.model.CityListItem;

/**
 * Returns the tapped city to the activity that started the picker.
 */
class CityPickClick implements View.OnClickListener {
	final CityListActivity activity;
	final CityListItem city;
	
	CityPickClick(CityListActivity activity,final CityListItem city){
		super();
		this.activity = activity;
		this.city = city; 
	}
	
	@Override
	public void onClick(View v) {
                    // The keys "city_name" and "city_id" must match what CompanySettingActivity
                    // reads in onActivityResult.
                    Intent data=new Intent();
                    data.putExtra("city_name",city.name);
                    data.putExtra("city_id",city.id);

                    activity.setResult(CityListActivity.RESULT_OK,data);
                    activity.finish();
                }
}
