/*
 * Shows provinces with their cities as a nested list from which a city is picked. onCreate sets
 * the layout, binds statListView through the view injector, then queues a CityListRequest on the
 * app's shared request queue, handing it listeners built around this activity. addProvinces
 * inflates one row per province into statListView and gives each row's arrow image and drawer list
 * to a ProvinceToggleClick. It fills that drawer through addCities, so each province's cities live
 * inside its own row.
 */
package com.peltavel.zjsj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.UserHasMoreBaseActivity;
import com.peltavel.zjsj.http.request.CityListRequest;
import com.peltavel.zjsj.model.CityListItem;
import com.peltavel.zjsj.model.ProvinceListItem;

import java.util.LinkedList;
import java.util.List;

public class CityListActivity extends UserHasMoreBaseActivity {
    /**
     * Outer container that province rows are appended to; it is set by
     * CityListActivity$$ViewInjector during ButterKnife.inject in onCreate.
     */
    LinearLayout statListView;

    LayoutInflater layoutInflater;

    List<ProvinceListItem> provinces = new LinkedList<>();

    private void loadCities() {
        CityListRequest request = new CityListRequest(
                new CityListResponseListener(this),
                new CityListErrorListener(this));
        // add only queues the request, so nothing is shown until the listeners passed above are
        // called with its outcome.
        ZJSJApp.getRequestQueue().add(request);
    }

    /**
     * layoutInflater must be set before this runs. One clickable row is added per city, and a tap ends
     * this activity with that city. provinceId is not read.
     */
    public void addCities(int provinceId, List<CityListItem> cities, LinearLayout linearLayout) {
        for (final CityListItem city : cities) {
            View statItem = layoutInflater.inflate(R.layout.layout_city_item, linearLayout, false);

            TextView typeText = (TextView) statItem.findViewById(R.id.type_text);
            typeText.setText(city.name);
            typeText.setOnClickListener(new CityPickClick(this, city));

            linearLayout.addView(statItem);
        }
    }

    public void addProvinces(List<ProvinceListItem> provinces) {
        for (final ProvinceListItem province : provinces) {
            // Inflated with statListView as parent only for layout params (attachToRoot is false),
            // so the row is added explicitly at the end of the loop, after its cities are filled
            // in.
            View provinceItem = layoutInflater.inflate(R.layout.layout_province_item, statListView, false);

            TextView typeText = (TextView) provinceItem.findViewById(R.id.type_text);
            final ImageView showMore= (ImageView) provinceItem.findViewById(R.id.show_more);
            final LinearLayout drawerList = (LinearLayout) provinceItem.findViewById(R.id.drawer_list);


            typeText.setText(province.name);
            showMore.setOnClickListener(new ProvinceToggleClick(this, drawerList, showMore));

            // Cities go into this row's own drawerList rather than statListView, which keeps each
            // province's cities grouped under it.
            addCities(province.id, province.city,drawerList);
            statListView.addView(provinceItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_city_list);
        // This must follow setContentView because the injector looks up stat_listview in the
        // inflated layout, and it must precede loadCities so statListView is bound before any rows
        // can be added.
        ButterKnife.inject(this);

        loadCities();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
