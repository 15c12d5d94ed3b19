package com.peltavel.zjsj.ui;

import android.view.View;

/**
 * Tapping the background skips the rest of the animation.
 */
class BeginActivity$2 implements View.OnClickListener {
    final BeginActivity activity;

    BeginActivity$2(BeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
    }
}
