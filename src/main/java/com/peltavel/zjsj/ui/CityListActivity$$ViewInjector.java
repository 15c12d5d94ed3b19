/*
 * Binds the city list activity's container: inject looks up the required stat_listview view in
 * source and stores it on the target as a LinearLayout, and reset clears that field again.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class CityListActivity$$ViewInjector {
  public static void inject(Finder finder, final com.peltavel.zjsj.ui.CityListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stat_listview, "field 'mStatListView'");
    target.statListView = (android.widget.LinearLayout) view;
  }

  public static void reset(com.peltavel.zjsj.ui.CityListActivity target) {
    target.statListView = null;
  }
}
