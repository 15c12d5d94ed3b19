/*
 * Completes a successful edit-goods request: a success toast is shown, then finish() closes the
 * edit screen so the user lands back on the screen that opened it.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class EditGoodsResponseListener implements Response.Listener<BaseResult> {
   final EditGoodsActivity activity;

   EditGoodsResponseListener(EditGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showSuccessToast("修改商品成功");
      this.activity.finish();
   }
}
