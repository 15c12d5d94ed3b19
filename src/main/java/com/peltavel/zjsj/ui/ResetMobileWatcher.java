/*
 * Text watcher on the mobile field of the reset-password screen. On each change it recomputes
 * activity.mobileValid and sets the next button from that flag and activity.euaAccepted.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import com.peltavel.zjsj.adapter.TextWatcherAdapter;

class ResetMobileWatcher extends TextWatcherAdapter {
  final ResetPasswordActivity activity;

  ResetMobileWatcher(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs on every edit: hides the error and enables next only for a valid number with the
   * agreement accepted.
   */
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // The validity result is saved on the activity before the button state is computed from it.
    activity.mobileValid = ResetPasswordActivity.isMobileValid(activity, text);
    activity.mErrorView.setVisibility(View.GONE);
    if (activity.euaAccepted && activity.mobileValid)
      activity.mNextStepButton.setEnabled(true);
    else
      activity.mNextStepButton.setEnabled(false);
  }
}
