/*
 * Builds AlertDialog builders that use the device-default light theme and cannot be cancelled with
 * the back key; buildDialog simply delegates to buildNonCancelable.
 */
package com.peltavel.zjsj.Utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

public class DialogMaster {
  public static AlertDialog.Builder buildDialog(Activity activity) {
    return buildNonCancelable(activity);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static AlertDialog.Builder buildNonCancelable(Activity activity) {
    return new AlertDialog.Builder(
        activity,
        AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
    ).setCancelable(false);
  }
}
