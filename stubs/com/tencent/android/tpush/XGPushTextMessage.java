/*
 * Stand-in for the Tencent XG push SDK, which is not served by any registry: only the members that
 * the app calls, written from its callers.
 */
package com.tencent.android.tpush;

/**
 * Holds only a title and text; the SDK's message also carries custom content.
 */
public class XGPushTextMessage {
    private final String title;
    private final String content;

    public XGPushTextMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
