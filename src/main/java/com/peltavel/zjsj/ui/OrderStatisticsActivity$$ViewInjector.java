/*
 * Copies the view with id stat_listview from the given source into the activity's statListView as
 * a LinearLayout, and reset sets that field back to null.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class OrderStatisticsActivity$$ViewInjector {
  public static void inject(Finder finder, final com.peltavel.zjsj.ui.OrderStatisticsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stat_listview, "field 'mStatListView'");
    target.statListView = (LinearLayout) view;
  }

  public static void reset(com.peltavel.zjsj.ui.OrderStatisticsActivity target) {
    target.statListView = null;
  }
}
