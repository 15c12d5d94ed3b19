/*
 * Stand-in for the Umeng update SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers. There is no update server here, so a check always
 * reports that there is no update.
 */
package com.umeng.update;

import android.content.Context;

/**
 * Answers checks at once on the calling thread, without Umeng's server query.
 */
public class UmengUpdateAgent {
    /** The status of a check that found no newer version. */
    public static final int NO_UPDATE = 1;

    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(NO_UPDATE, null);
        }
    }
}
