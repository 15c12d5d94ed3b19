/*
 * Shows toasts so that only one is visible at a time: each show cancels the previous toast held in
 * currentToast and replaces it. The resource-id and plain-string overloads take the application
 * context from Global and show nothing when it is null. The overloads that take a Context use the
 * one passed in. The error and success helpers are plain short toasts.
 */
package com.peltavel.zjsj.app;

import android.content.Context;
import android.widget.Toast;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;

public class Toasts {
    private static Toast currentToast;

    /**
     * Every string or Context show calls this first, so a newer message replaces an older one at
     * once.
     */
    public static void cancelToast() {
        if(currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static void showToast(int messageId) {
        showToast(messageId, Toast.LENGTH_SHORT);
    }

    public static void showToast(int messageId, int duration) {
        Context context = Global.getAppContextOrNull();
        if(context != null) {
            showToast(context.getString(messageId), duration);
        }
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        cancelToast();
        currentToast = Toast.makeText(context, message, duration);
        currentToast.show();
    }

    /**
     * A bare string defaults to the long duration, unlike showShortToast.
     */
    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * The old toast is cancelled even when no context is available, so in that case nothing is
     * left showing.
     */
    public static void showToast(String message, int duration) {
        cancelToast();

        Context context = Global.getAppContextOrNull();
        if(context != null) {
            currentToast = Toast.makeText(context, message, duration);
            currentToast.show();
        }
    }

    public static void showShortToast(int message_id) {
        showToast(message_id);
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(String message) {
        showShortToast(message);
    }

    public static void showSuccessToast(String message) {
        showShortToast(message);
    }

    /**
     * Shows the generic err_int resource text.
     */
    public static void showErrorToast() {
        showShortToast(R.string.err_int);
    }
}
