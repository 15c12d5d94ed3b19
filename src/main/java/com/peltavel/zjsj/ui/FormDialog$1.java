package com.peltavel.zjsj.ui;

import android.view.View;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.http.request.SimpleRequest;

import java.util.HashMap;
import java.util.Map;

class FormDialog$1 implements View.OnClickListener {
   final FormDialog dialog;

   FormDialog$1(FormDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      Map<String, String> values = new HashMap<>();

      for (FormDialog$FormItem item : this.dialog.formItems) {
         values.put(item.key, item.input.getText().toString());
      }

      SimpleRequest request = new SimpleRequest(this.dialog.title, values, new FormDialog$1$1(this),
              new FormDialog$1$2(this));
      ZJSJApp.getRequestQueue().add(request);
      this.dialog.dismiss();
   }
}
