/*
 * Text watcher on the password field. Each edit hides a showing error and enables the next button
 * exactly when activity.isPasswordValid() returns true.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import com.peltavel.zjsj.adapter.TextWatcherAdapter;

class ResetPasswordWatcher extends TextWatcherAdapter {
  final ResetPasswordActivity activity;

  ResetPasswordWatcher(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // isShown also requires every parent to be visible, so an error hidden only through its parent
    // is left as it is.
    if (activity.mErrorView.isShown())
      activity.mErrorView.setVisibility(View.GONE);

    if(activity.isPasswordValid())
      activity.mNextStepButton.setEnabled(true);
    else
      activity.mNextStepButton.setEnabled(false);
  }
}
