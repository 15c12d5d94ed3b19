/*
 * Order summary row; unlike the detail record, money and status arrive as strings.
 */
package com.peltavel.zjsj.model;

public class OrderListItem {
    public String title;
    public String pic;
    public int id;
    public String status;
    public String status_text;
    public long created;
    public String money;
}
