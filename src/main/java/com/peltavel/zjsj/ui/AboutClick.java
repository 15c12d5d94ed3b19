/*
 * Keeps the SettingCenterActivity it was built with and, on each click that the debouncing base
 * class lets through, calls that activity's about method.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the about screen.
 */
final class AboutClick extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  AboutClick(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.about();
  }
}
