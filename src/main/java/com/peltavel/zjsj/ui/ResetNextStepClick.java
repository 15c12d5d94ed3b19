/*
 * Forwards a tap on the reset screen's next button to ResetPasswordActivity.onNextStep. The
 * listener holds only the activity.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the next button; all checks run in onNextStep.
 */
final class ResetNextStepClick extends DebouncingOnClickListener {
  final ResetPasswordActivity activity;

  ResetNextStepClick(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onNextStep();
  }
}
