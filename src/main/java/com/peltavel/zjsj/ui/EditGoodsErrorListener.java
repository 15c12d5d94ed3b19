/*
 * Reports a failed edit-goods request with one fixed error toast asking the user to check the
 * network and retry, whatever the error; unlike success, it leaves the edit screen open.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.Toasts;

class EditGoodsErrorListener implements Response.ErrorListener {
   final EditGoodsActivity activity;

   EditGoodsErrorListener(EditGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Toasts.showErrorToast("修改商品失败，请检查网络并重试！");
   }
}
