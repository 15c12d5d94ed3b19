/*
 * Keeps the SettingCenterActivity and forwards each click that the debouncing base class lets
 * through to its checkUpdate method.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that starts a forced update check.
 */
final class CheckUpdateClick extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  CheckUpdateClick(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.checkUpdate();
  }
}
