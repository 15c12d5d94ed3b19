/*
 * Confirms a successful form submission with a short toast; nothing else changes, since the dialog
 * was already dismissed when FormSubmitClick queued the request.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.http.response.BaseResult;

class FormSubmitResponseListener implements Response.Listener<BaseResult> {
   final FormSubmitClick clickListener;

   FormSubmitResponseListener(FormSubmitClick clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onResponse(BaseResult response) {
      Toasts.showToast("提交成功");
   }
}
