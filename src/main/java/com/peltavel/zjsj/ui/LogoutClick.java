/*
 * Click listener that passes each accepted tap to the held settings screen's logout handler.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LogoutClick extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  LogoutClick(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Butter Knife's debouncing base drops rapid repeat taps, so one double tap triggers logout
    // once.
    activity.onClickedLogout();
  }
}
