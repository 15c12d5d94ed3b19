/*
 * Forwards a debounced tap on the settings screen to SettingCenterActivity.contactCustomerService,
 * so a quick burst of taps runs that call only once.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the dialer with the service number.
 */
final class CustomerServiceClick extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  CustomerServiceClick(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.contactCustomerService();
  }
}
