package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the password edit screen.
 */
final class SettingCenterActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  SettingCenterActivity$$ViewInjector$4(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.resetPassword();
  }
}
