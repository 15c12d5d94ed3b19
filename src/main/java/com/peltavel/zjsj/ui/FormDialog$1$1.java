package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class FormDialog$1$1 implements Response.Listener<BaseResult> {
   final FormDialog$1 clickListener;

   FormDialog$1$1(FormDialog$1 clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showToast("提交成功");
   }
}
