/*
 * Success listener for the verification-code request. onResponse is empty, so the send button and
 * the error view keep whatever state they had.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.http.response.VerifyCodeResult;

/**
 * Success handler for the code request; the form is left as it is.
 */
class ResetVerifyCodeResponseListener implements Response.Listener<VerifyCodeResult> {
  final ResetPasswordActivity activity;

  ResetVerifyCodeResponseListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(VerifyCodeResult response) {
    // Nothing to do once the code has been sent
  }
}
