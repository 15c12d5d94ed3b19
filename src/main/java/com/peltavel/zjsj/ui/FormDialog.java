/*
 * Builds a form dialog at runtime from a map of field keys to hint texts. onCreate lays out a
 * vertical LinearLayout and adds one EditText per map entry, using the value as its hint. It
 * records each field as a FormItem that pairs the key with its input, then ends with a submit
 * button handled by FormSubmitClick. Fields appear in the map's iteration order. With a null or
 * empty map, the dialog shows only the empty layout and its title.
 */
package com.peltavel.zjsj.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peltavel.zjsj.Utils.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormDialog extends Dialog {
   private Map<String, String> fields;
   /**
    * Filled in onCreate with one entry per field, in display order.
    */
   List<FormItem> formItems = new ArrayList<>();
   private Context context;
   String title;

   public FormDialog(Context context, String title, Map<String, String> fields) {
      super(context);
      this.context = context;
      this.title = title;
      this.fields = fields;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LinearLayout root = new LinearLayout(this.context);
      root.setOrientation(LinearLayout.VERTICAL);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT);
      this.setContentView(root, params);
      this.setTitle("填写表单");
      if(this.fields != null && !this.fields.isEmpty()) {
         // The fields and the button share one params object with 8dp margins on all sides and
         // wrap-content height, so they stack down the layout.
         params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                 LinearLayout.LayoutParams.WRAP_CONTENT);
         params.setMargins(Global.dpToPx(8), Global.dpToPx(8), Global.dpToPx(8), Global.dpToPx(8));

         for (Map.Entry<String, String> entry : this.fields.entrySet()) {
            FormItem formItem = new FormItem(this);
            formItem.key = entry.getKey();
            formItem.input = new EditText(this.context);
            formItem.input.setHint(entry.getValue());
            root.addView(formItem.input, params);
            this.formItems.add(formItem);
         }

         Button btn = new Button(this.context);
         btn.setText("提交表单");
         btn.setOnClickListener(new FormSubmitClick(this));
         root.addView(btn, params);
      }

   }

   /**
    * Links a field's key to its EditText and keeps the owning dialog, so any holder of an item can
    * reach the dialog.
    */
   static class FormItem {
      public String key;
      public EditText input;
      final FormDialog dialog;

      FormItem(FormDialog dialog) {
         this.dialog = dialog;
      }
   }
}
