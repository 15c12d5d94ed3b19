/*
 * Push payload with title, content, type, and related order_id.
 */
package com.peltavel.zjsj.model;

public class PushMessage {
    public String title;
    public String content;
    public String type;
    public String order_id;
}
