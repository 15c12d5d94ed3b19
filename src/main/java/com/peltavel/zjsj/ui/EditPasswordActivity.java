/*
 * Takes the old password and a new one typed twice, checks them, and queues an EditPasswordRequest
 * on the app's request queue. submitPasswordChange checks each field's length in order, then
 * checks that the two new entries match. The first failure shows a toast and shakes the field at
 * fault. Only when every check passes is the request sent, with replies going to the two
 * listeners.
 */
package com.peltavel.zjsj.ui;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Anims;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.EditPasswordRequest;

import java.util.HashMap;
import java.util.Map;

public class EditPasswordActivity extends MainNoMoreBaseActivity {
   EditText oldPasswordEdit;
   EditText newPasswordEdit;
   EditText confirmPasswordEdit;

   /**
    * True only for non-null strings of at least 5 characters: "abcd" (length 4) fails, "abcde"
    * passes.
    */
   private boolean isValidPassword(String password) {
      boolean valid;
      if(password != null && password.length() > 4) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   void submitPasswordChange() {
      String oldPassword = this.oldPasswordEdit.getText().toString();
      String newPassword = this.newPasswordEdit.getText().toString();
      String confirmPassword = this.confirmPasswordEdit.getText().toString();
      if(!this.isValidPassword(oldPassword)) {
         Toasts.showShortToast(R.string.password_length);
         Anims.shake(this.oldPasswordEdit);
      } else if(!this.isValidPassword(newPassword)) {
         Toasts.showShortToast(R.string.password_length);
         Anims.shake(this.newPasswordEdit);
      } else if(!this.isValidPassword(confirmPassword)) {
         Toasts.showShortToast(R.string.password_length);
         Anims.shake(this.confirmPasswordEdit);
      } else if(!newPassword.equals(confirmPassword)) {
         Toasts.showErrorToast("两次输入的新密码不一样");
         Anims.shake(this.newPasswordEdit);
         Anims.shake(this.confirmPasswordEdit);
      } else {
         Map<String, String> params = new HashMap<>();
         params.put("old_password", oldPassword);
         params.put("new_password", newPassword);
         EditPasswordRequest request = new EditPasswordRequest(params, new EditPasswordResponseListener(this),
                 new EditPasswordErrorListener(this));
         ZJSJApp.getRequestQueue().add(request);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_edit_password);
      ButterKnife.inject(this);
   }
}
