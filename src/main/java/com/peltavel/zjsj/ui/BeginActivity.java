/*
 * Splash screen that shows full screen and sets MobclickAgent options on create. It then runs a
 * fade-out animation on the background image, with listeners for the animation and for taps on
 * that image. goToMain starts the main activity and finishes this one, and returns early if
 * finishing has already begun.
 */
package com.peltavel.zjsj.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.peltavel.zjsj.R;

public class BeginActivity extends Activity {
    private void initAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setAnimationListener(new SplashAnimationListener(this));
        ImageView imageView = (ImageView) findViewById(R.id.bgImage);
        imageView.setOnClickListener(new SplashClickListener(this));
        imageView.startAnimation(animation);
    }

    void goToMain() {
        // After a tap the fade still ends; the main screen is opened once.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Automatic tracking of activity duration is turned off.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.enableEncrypt(true);

        // This runs after setContentView, because initAnimation looks up bgImage in that layout.
        initAnimation();
    }
}
