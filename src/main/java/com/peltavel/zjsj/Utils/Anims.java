/*
 * Shakes a view sideways for one second, with a property animation on API 14 and later and a view
 * animation before that. A CycleInterpolator of 7 swings the offset between -10 and +10 pixels
 * seven times.
 */
package com.peltavel.zjsj.Utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class Anims {
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static void shake(View view) {
    if (Build.VERSION.SDK_INT >= 14) {
      int duration = 1000;
      CycleInterpolator interpolator = new CycleInterpolator(7f);
      view.animate().translationXBy(10.0f).
          setInterpolator(interpolator).setDuration(duration).start();
    } else {
      TranslateAnimation translate = new TranslateAnimation(0, 10F, 0, 0F);
      translate.setDuration(1000);
      translate.setInterpolator(new CycleInterpolator(7F));
      view.startAnimation(translate);
    }
  }
}
