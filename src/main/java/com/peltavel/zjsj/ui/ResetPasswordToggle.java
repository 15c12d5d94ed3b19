/*
 * Checkbox listener that passes the checked state to TextViewUtils.setPasswordVisible for
 * activity.mInputPassword on every change.
 */
package com.peltavel.zjsj.ui;

import android.widget.CompoundButton;

import com.peltavel.zjsj.Utils.TextViewUtils;

class ResetPasswordToggle implements CompoundButton.OnCheckedChangeListener {
  final ResetPasswordActivity activity;

  ResetPasswordToggle(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TextViewUtils.setPasswordVisible(activity.mInputPassword, isChecked);
  }
}
