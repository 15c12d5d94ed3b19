/*
 * Submits a FormDialog: each item's text goes into a map under its key, a SimpleRequest built with
 * the dialog's title carries the map, and the dialog closes at once without waiting for the reply.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.http.request.SimpleRequest;

import java.util.HashMap;
import java.util.Map;

class FormSubmitClick implements View.OnClickListener {
   final FormDialog dialog;

   FormSubmitClick(FormDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      Map<String, String> values = new HashMap<>();

      // When two items share a key, only the later item's text stays in the map.
      for (FormDialog.FormItem item : this.dialog.formItems) {
         values.put(item.key, item.input.getText().toString());
      }

      SimpleRequest request = new SimpleRequest(this.dialog.title, values, new FormSubmitResponseListener(this),
              new FormSubmitErrorListener(this));
      ZJSJApp.getRequestQueue().add(request);
      this.dialog.dismiss();
   }
}
