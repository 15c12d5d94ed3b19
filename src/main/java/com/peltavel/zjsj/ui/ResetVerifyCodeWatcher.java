/*
 * On every edit of the verification-code field, hides the error view if it is showing and enables
 * the next-step button only while ResetPasswordActivity.isVerifyCodeValid() returns true.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import com.peltavel.zjsj.adapter.TextWatcherAdapter;

class ResetVerifyCodeWatcher extends TextWatcherAdapter {
  final ResetPasswordActivity activity;

  ResetVerifyCodeWatcher(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    if (activity.mErrorView.isShown())
      activity.mErrorView.setVisibility(View.GONE);

    if (activity.isVerifyCodeValid())
      activity.mNextStepButton.setEnabled(true);
    else
      activity.mNextStepButton.setEnabled(false);
  }
}
