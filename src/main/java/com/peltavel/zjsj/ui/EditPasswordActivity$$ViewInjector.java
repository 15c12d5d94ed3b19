/*
 * Binds the three password fields of an EditPasswordActivity by id and connects the done button to
 * EditPasswordDoneClick. reset clears only the three fields.
 */
package com.peltavel.zjsj.ui;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class EditPasswordActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, EditPasswordActivity target, Object source) {
      target.oldPasswordEdit = (EditText)finder.findRequiredView(source, R.id.old_password_edit, "field 'mOldPassword'");
      target.newPasswordEdit = (EditText)finder.findRequiredView(source, R.id.new_password_edit, "field 'mNewPassword'");
      target.confirmPasswordEdit = (EditText)finder.findRequiredView(source, R.id.confirm_password_edit, "field 'mConfirmPassword'");
      // The button is kept in no field, so reset leaves its listener in place.
      finder.findRequiredView(source, R.id.done_btn, "method 'done'").setOnClickListener(new EditPasswordDoneClick(target));
   }

   public static void reset(EditPasswordActivity target) {
      target.oldPasswordEdit = null;
      target.newPasswordEdit = null;
      target.confirmPasswordEdit = null;
   }
}
