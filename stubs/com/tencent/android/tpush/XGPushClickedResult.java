/*
 * Stand-in for the Tencent XG push SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers.
 */
package com.tencent.android.tpush;

/**
 * Empty here; the SDK's class carries the clicked message's details.
 */
public class XGPushClickedResult {
}
