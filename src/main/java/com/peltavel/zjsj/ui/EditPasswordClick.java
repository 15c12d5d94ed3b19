/*
 * Sends a debounced tap on the settings screen's password entry to
 * SettingCenterActivity.resetPassword, so taps in quick succession produce a single call.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that opens the password edit screen.
 */
final class EditPasswordClick extends DebouncingOnClickListener {
  final SettingCenterActivity activity;

  EditPasswordClick(SettingCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.resetPassword();
  }
}
