package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the agreement link; it calls showEua.
 */
final class ResetPasswordActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  final ResetPasswordActivity activity;

  ResetPasswordActivity$$ViewInjector$2(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showEua();
  }
}
