/*
 * After a successful password change it shows a confirmation toast and calls finish() on
 * EditPasswordActivity, returning to the previous screen; the result object itself is not read.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class EditPasswordResponseListener implements Response.Listener<BaseResult> {
   final EditPasswordActivity activity;

   EditPasswordResponseListener(EditPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showToast("修改密码成功");
      this.activity.finish();
   }
}
