/*
 * Holds only the activity and calls onSendVerifyCode from doClick, so all the request logic lives
 * in that method.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the send button; it requests a new code.
 */
final class ResetSendVerifyCodeClick extends DebouncingOnClickListener {
  final ResetPasswordActivity activity;

  ResetSendVerifyCodeClick(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSendVerifyCode();
  }
}
