/*
 * One list entry with title, type, id, a real name, university, campus, created time.
 */
package com.peltavel.zjsj.model;

public class BanckListItem {
    public String campus_name;
    public String realname;
    public long created;
    public String university_name;
    public int id;
    public String type;
    public String title;
}
