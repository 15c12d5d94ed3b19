/*
 * Reports a failed form submission with MyToasts.showError; the dialog was dismissed when the
 * request was queued, so this runs after the dialog has already closed.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class FormSubmitErrorListener implements Response.ErrorListener {
   final FormSubmitClick clickListener;

   FormSubmitErrorListener(FormSubmitClick clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      MyToasts.showError(error);
   }
}
