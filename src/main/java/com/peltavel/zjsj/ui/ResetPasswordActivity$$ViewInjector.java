/*
 * Connects ResetPasswordActivity's view fields to the views of a layout and attaches click
 * handlers to three of them. For each id, inject fetches the view from source through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target; reset later clears
 * every field that inject set.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.SendVerifyCodeButton;

public class ResetPasswordActivity$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the description string when the id is absent from
   * source, so every id here must exist in the layout. A view of the wrong widget type fails at
   * the cast instead.
   */
  public static void inject(Finder finder, final ResetPasswordActivity target, Object source) {
    target.mInputMobilePhone = (EditText) finder.findRequiredView(source, R.id.input_mobile_phone, "field 'mInputMobilePhone'");
    target.mEuaFormView = finder.findRequiredView(source, R.id.eula, "field 'mEuaFormView'");
    target.mErrorView = (TextView) finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
    View view;
    // The view is kept in a local so the same instance can be stored in the field and then given a
    // click handler built around the target.
    view = finder.findRequiredView(source, R.id.next, "field 'mNextStepButton' and method 'onNextStep'");
    target.mNextStepButton = (Button) view;
    view.setOnClickListener(new ResetNextStepClick(target));
    target.mEuaCheckBox = (CheckBox) finder.findRequiredView(source, R.id.eua_accept, "field 'mEuaCheckBox'");
    view = finder.findRequiredView(source, R.id.eua_show_button, "field 'mShowEuaButton' and method 'showEua'");
    target.mShowEuaButton = (TextView) view;
    view.setOnClickListener(new ResetShowEuaClick(target));
    target.mInputPassword = (EditText) finder.findRequiredView(source, R.id.input_password, "field 'mInputPassword'");
    target.mTogglePasswordCheckbox = (CheckBox) finder.findRequiredView(source, R.id.toggle_password, "field 'mTogglePasswordCheckbox'");
    target.mInputVerifyCode = (EditText) finder.findRequiredView(source, R.id.input_verify_code, "field 'mInputVerifyCode'");
    view = finder.findRequiredView(source, R.id.send_verify_code, "field 'mSendVerifyCodeButton' and method 'onSendVerifyCode'");
    target.mSendVerifyCodeButton = (SendVerifyCodeButton) view;
    view.setOnClickListener(new ResetSendVerifyCodeClick(target));
  }

  /**
   * Nulls the same ten fields that inject assigned, so the activity no longer holds references to
   * the views.
   */
  public static void reset(ResetPasswordActivity target) {
    target.mInputMobilePhone = null;
    target.mEuaFormView = null;
    target.mErrorView = null;
    target.mNextStepButton = null;
    target.mEuaCheckBox = null;
    target.mShowEuaButton = null;
    target.mInputPassword = null;
    target.mTogglePasswordCheckbox = null;
    target.mInputVerifyCode = null;
    target.mSendVerifyCodeButton = null;
  }
}
