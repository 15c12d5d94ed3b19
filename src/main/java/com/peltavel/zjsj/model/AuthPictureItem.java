/*
 * One auth picture slot: name, tip, sort order, required flag, and its url/pic values.
 */
package com.peltavel.zjsj.model;

public class AuthPictureItem {
    public String url;
    public int auth_id;
    public String pic;
    public int uid;
    public int auth_sort;
    public String auth_name;
    public String tip;
    public int is_required;
    public long created;
}
