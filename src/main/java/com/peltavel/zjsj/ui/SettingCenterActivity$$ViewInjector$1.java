package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that logs out and restarts at the login screen.
 */
final class SettingCenterActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  SettingCenterActivity$$ViewInjector$1(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickedLogout();
  }
}
