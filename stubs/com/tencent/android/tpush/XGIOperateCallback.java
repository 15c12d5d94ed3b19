/*
 * Stand-in for the Tencent XG push SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
