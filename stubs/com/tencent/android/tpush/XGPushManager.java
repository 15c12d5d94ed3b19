/*
 * Stand-in for the Tencent XG push SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Builds the token locally from the account and ANDROID_ID instead of registering with Tencent's
 * push service.
 */
public class XGPushManager {
    /**
     * Binds the device to an account ("*" unbinds it) and reports to the callback: success with a
     * device token, or failure when there is no context or account.
     */
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        if (context == null || TextUtils.isEmpty(account)) {
            callback.onFail(null, -1, "context and account are required");
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onSuccess(account + "@" + device, 0);
    }
}
