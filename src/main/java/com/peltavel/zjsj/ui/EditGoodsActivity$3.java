package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class EditGoodsActivity$3 implements Response.Listener<BaseResult> {
   final EditGoodsActivity activity;

   EditGoodsActivity$3(EditGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showToast4("修改商品成功");
      this.activity.finish();
   }
}
