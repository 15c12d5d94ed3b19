/*
 * Sends a click on its view straight to BeginActivity.goToMain(), the same method the splash
 * animation's end calls.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

/**
 * Tapping the background skips the rest of the animation.
 */
class SplashClickListener implements View.OnClickListener {
    final BeginActivity activity;

    SplashClickListener(BeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
    }
}
