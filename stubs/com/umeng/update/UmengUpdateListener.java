/*
 * Stand-in for the Umeng update SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers. There is no update server here, so a check always
 * reports that there is no update.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateResponse);
}
