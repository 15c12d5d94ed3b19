/*
 * Parses a color string and returns defaultColor whenever Color.parseColor throws, such as for an
 * unknown color name.
 */
package com.peltavel.zjsj.Utils;

import android.graphics.Color;

public class ColorUtils {
  public static int parseColorOrDefault(String color, int defaultColor) {
    try {
      return Color.parseColor(color);
    } catch (Exception e) {
      return defaultColor;
    }
  }
}
