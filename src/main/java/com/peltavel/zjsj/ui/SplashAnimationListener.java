/*
 * Hands the splash screen on once its animation finishes, by calling BeginActivity.goToMain().
 */
package com.peltavel.zjsj.ui;

import android.view.animation.Animation;

/**
 * Moves on only when the animation ends; start and repeat are ignored.
 */
class SplashAnimationListener implements Animation.AnimationListener {
    final BeginActivity activity;

    SplashAnimationListener(BeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // SplashClickListener calls this same method, so a tap and the animation's end both lead
        // into goToMain().
        activity.goToMain();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
