/*
 * Calls ResetPasswordActivity.showEua from doClick. The listener keeps no state beyond that
 * activity.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the agreement link; it calls showEua.
 */
final class ResetShowEuaClick extends DebouncingOnClickListener {
  final ResetPasswordActivity activity;

  ResetShowEuaClick(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showEua();
  }
}
