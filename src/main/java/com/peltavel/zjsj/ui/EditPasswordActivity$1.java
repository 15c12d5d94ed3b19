package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class EditPasswordActivity$1 implements Response.Listener<BaseResult> {
   final EditPasswordActivity activity;

   EditPasswordActivity$1(EditPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showToast("修改密码成功");
      this.activity.finish();
   }
}
