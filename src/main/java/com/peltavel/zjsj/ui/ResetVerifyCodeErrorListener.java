/*
 * Error listener for the verification-code request. It re-arms the send button, then reports the
 * failure. A FaildError's message goes into activity.mErrorView, which is made visible, and any
 * other VolleyError becomes a toast.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.http.error.FaildError;

class ResetVerifyCodeErrorListener implements Response.ErrorListener {
  final ResetPasswordActivity activity;

  ResetVerifyCodeErrorListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Resets the send button first, so another code can be requested whatever the failure.
    activity.mSendVerifyCodeButton.reset();
    // Failures reported by the server show their message inline; all others go to a toast.
    if (error instanceof FaildError) {
      // The cast cannot fail because the instanceof test above guards it.
      FaildError faildError = (FaildError) error;
      activity.mErrorView.setText(faildError.message);
      activity.mErrorView.setVisibility(View.VISIBLE);
    } else {
      MyToasts.showError(error);
    }
  }
}
