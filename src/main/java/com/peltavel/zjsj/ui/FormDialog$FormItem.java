package com.peltavel.zjsj.ui;

import android.widget.EditText;

/**
 * Pairs a request parameter name with the EditText that supplies its value.
 */
class FormDialog$FormItem {
   public String key;
   public EditText input;
   final FormDialog dialog;

   FormDialog$FormItem(FormDialog dialog) {
      this.dialog = dialog;
   }
}
