package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

class FormDialog$1$2 implements Response.ErrorListener {
   final FormDialog$1 clickListener;

   FormDialog$1$2(FormDialog$1 clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      MyToasts.showError(error);
   }
}
