/*
 * One goods entry: title, price string, picture, id, order_url, created time.
 */
package com.peltavel.zjsj.model;

public class GoodsListItem {
    public String title;
    public String order_url;
    public long created;
    public String price;
    public String pic;
    public int id;
}
