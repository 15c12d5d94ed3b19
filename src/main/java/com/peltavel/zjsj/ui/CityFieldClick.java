/*
 * Forwards debounced clicks on the city field to CompanySettingActivity.openCityList. The picked
 * city reaches the activity later through onActivityResult, not through this listener.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click on the city field opens the city picker, which returns the name and id.
 */
final class CityFieldClick extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.CompanySettingActivity target;
  CityFieldClick(com.peltavel.zjsj.ui.CompanySettingActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.openCityList();
  }
}
