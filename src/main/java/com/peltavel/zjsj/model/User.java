/*
 * User profile: user name, real name, avatar, gender code, start year.
 */
package com.peltavel.zjsj.model;

public class User {
    public String uname;
    public String realname;
    public String avatar;
    public int gender;
    public int start_year;
}
