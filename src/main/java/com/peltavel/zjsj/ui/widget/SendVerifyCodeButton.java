/*
 * A Button that runs its own countdown after every click. performClick first runs the caller's
 * listener, then disables the button and relabels it each second with the seconds left. The label
 * and enabled state come back when the timer finishes or reset() is called.
 */
package com.peltavel.zjsj.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.peltavel.zjsj.R;

/**
 * Once tapped it stays disabled and counts down the seconds until another code may be asked for,
 * then is enabled again. reset() ends the countdown at once. The click listener stays the caller's.
 */
public class SendVerifyCodeButton extends Button {
    private static final int WAIT_SECONDS = 60;
    private CountDownTimer timer;

    public SendVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // This runs after super.performClick, so the listener still sees the button enabled. The
        // countdown starts whether or not any listener handled the click.
        startCountDown();
        return handled;
    }

    private void startCountDown() {
        setEnabled(false);
        setText(getResources().getString(R.string.resend_verify_code, WAIT_SECONDS));
        timer = new CountDownTimer(WAIT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division rounds up: 59 001 ms left shows 60, and 58 999 ms shows 59. Any
                // positive remainder shows at least 1.
                int seconds = (int) ((millisUntilFinished + 999) / 1000);
                setText(getResources().getString(R.string.resend_verify_code, seconds));
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(R.string.send_verify_code);
        setEnabled(true);
    }
}
