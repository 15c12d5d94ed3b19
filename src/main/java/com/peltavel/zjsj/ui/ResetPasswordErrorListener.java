/*
 * Error listener for the reset request. It shows the Volley error as a toast and leaves the form
 * and its error view untouched.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class ResetPasswordErrorListener implements Response.ErrorListener {
  final ResetPasswordActivity activity;

  ResetPasswordErrorListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    MyToasts.showError(error);
  }
}
