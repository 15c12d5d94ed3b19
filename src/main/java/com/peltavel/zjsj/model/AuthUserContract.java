/*
 * Personal and school details of an auth user: real name, ID card, university, college, major,
 * campus, study years, dormitory, remark and province/city/district.
 */
package com.peltavel.zjsj.model;

public class AuthUserContract {
    public String realname;
    public String university_name;
    public String id_card;
    public String college_name;
    public String major_name;
    public String campus_name;
    public int study_year;
    public int start_year;
    public String dormitory;
    public String remark;
    public String province;
    public String city;
    public String district;
}
