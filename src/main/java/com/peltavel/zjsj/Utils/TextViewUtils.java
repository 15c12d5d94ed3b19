/*
 * Shows or masks a TextView's text: with no transformation it shows plainly, and
 * PasswordTransformationMethod replaces each character with a dot.
 */
package com.peltavel.zjsj.Utils;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

public class TextViewUtils {
  public static void setPasswordVisible(TextView textView, boolean show) {
    if (show) {
      textView.setTransformationMethod(null);
    } else {
      textView.setTransformationMethod(new PasswordTransformationMethod());
    }
  }
}
