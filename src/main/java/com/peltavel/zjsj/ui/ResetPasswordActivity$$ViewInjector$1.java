package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the next button; all checks run in onNextStep.
 */
final class ResetPasswordActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final ResetPasswordActivity activity;

  ResetPasswordActivity$$ViewInjector$1(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onNextStep();
  }
}
