package com.peltavel.zjsj.ui;

import android.widget.EditText;

import butterknife.ButterKnife;

public class EditPasswordActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, EditPasswordActivity target, Object source) {
      target.oldPasswordEdit = (EditText)finder.findRequiredView(source, 2131492984, "field 'mOldPassword'");
      target.newPasswordEdit = (EditText)finder.findRequiredView(source, 2131492985, "field 'mNewPassword'");
      target.confirmPasswordEdit = (EditText)finder.findRequiredView(source, 2131492986, "field 'mConfirmPassword'");
      // The done button is looked up only to attach the listener; no field keeps it.
      finder.findRequiredView(source, 2131492987, "method 'done'").setOnClickListener(new EditPasswordDoneClick(target));
   }

   /**
    * Only the fields are cleared; the button keeps its listener.
    */
   public static void reset(EditPasswordActivity target) {
      target.oldPasswordEdit = null;
      target.newPasswordEdit = null;
      target.confirmPasswordEdit = null;
   }
}
