package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the about screen.
 */
final class SettingCenterActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  SettingCenterActivity$$ViewInjector$2(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.about();
  }
}
