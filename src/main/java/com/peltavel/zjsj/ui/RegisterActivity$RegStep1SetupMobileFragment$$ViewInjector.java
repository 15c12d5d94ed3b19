/*
 * Binds the views of the registration fragment to its fields, wires three click handlers, and can
 * later clear those fields. `inject` finds each view by resource ID in `source` through the
 * ButterKnife finder, casts it to the field's type and stores it on `target`. The next, show-EULA
 * and send-code views also get `DebouncingOnClickListener` wrappers that call `onNextStep`,
 * `showEua` and `onSendVerifyCode`. `reset` nulls every field that `inject` sets, and `inject`
 * must run before fragment code reads any of them.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.SendVerifyCodeButton;

public class RegisterActivity$RegStep1SetupMobileFragment$$ViewInjector {
  /**
   * `findRequiredView` fails when an ID is absent from `source`, so every ID here must exist in
   * the inflated layout. The quoted strings only label that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterActivity.RegStep1SetupMobileFragment target, Object source) {
    target.inputMobilePhone = (EditText) finder.findRequiredView(source, R.id.input_mobile_phone, "field 'mInputMobilePhone'");
    target.euaFormView = finder.findRequiredView(source, R.id.eula, "field 'mEuaFormView'");
    target.errorView = (TextView) finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
    // One local `view` is reused for each of the three views that need both a field and a click
    // listener.
    View view = finder.findRequiredView(source, R.id.next, "field 'mNextStepButton' and method 'onNextStep'");
    target.nextStepButton = (Button) view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks, so a double tap does not
    // run `onNextStep` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextStep();
      }
    });
    target.euaCheckBox = (CheckBox) finder.findRequiredView(source, R.id.eua_accept, "field 'mEuaCheckBox'");
    view = finder.findRequiredView(source, R.id.eua_show_button, "field 'mShowEuaButton' and method 'showEua'");
    target.showEuaButton = (TextView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showEua();
      }
    });
    target.inputPassword = (EditText) finder.findRequiredView(source, R.id.input_password, "field 'mInputPassword'");
    target.inputRealname = (EditText) finder.findRequiredView(source, R.id.input_realname, "field 'mInputRealname'");
    target.inputIntroducer = (EditText) finder.findRequiredView(source, R.id.input_introducer, "field 'mInputIntroducer'");
    target.passwordToggle = (CheckBox) finder.findRequiredView(source, R.id.toggle_password, "field 'mTogglePasswordCheckbox'");
    target.inputVerifyCode = (EditText) finder.findRequiredView(source, R.id.input_verify_code, "field 'mInputVerifyCode'");
    view = finder.findRequiredView(source, R.id.send_verify_code, "field 'mSendVerifyCodeButton' and method 'onSendVerifyCode'");
    target.sendVerifyCodeButton = (SendVerifyCodeButton) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendVerifyCode();
      }
    });
  }

  /**
   * Each of the twelve fields assigned in `inject` is set to null here, so the fragment keeps no
   * view references.
   */
  public static void reset(RegisterActivity.RegStep1SetupMobileFragment target) {
    target.inputMobilePhone = null;
    target.euaFormView = null;
    target.errorView = null;
    target.nextStepButton = null;
    target.euaCheckBox = null;
    target.showEuaButton = null;
    target.inputPassword = null;
    target.inputRealname = null;
    target.inputIntroducer = null;
    target.passwordToggle = null;
    target.inputVerifyCode = null;
    target.sendVerifyCodeButton = null;
  }
}
