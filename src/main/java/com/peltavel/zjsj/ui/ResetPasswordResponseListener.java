/*
 * On a successful reset response, shows a dialog built from the dialog_reset_password layout. The
 * response object is never read.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Response;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.http.response.BaseResult;

class ResetPasswordResponseListener implements Response.Listener<com.peltavel.zjsj.http.response.BaseResult> {
  final ResetPasswordActivity activity;

  ResetPasswordResponseListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BaseResult response) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
    // The view is inflated from the app context while the builder uses activity.context. With a
    // null parent, the view gets no layout params from a container.
    LayoutInflater inflater = LayoutInflater.from(Global.getAppContext());
    View view = inflater.inflate(R.layout.dialog_reset_password, null);
    builder.setView(view);
    builder.show();
  }
}
