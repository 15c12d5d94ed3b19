/*
 * Full order record: ids, status and type codes with display texts, money as float, mobile and
 * real name, remark, failure reason, and month, first_money, month_total.
 */
package com.peltavel.zjsj.model;

public class OrderDetailOrder {
    public String title;
    public String pic;
    public String id;
    public int status;
    public String status_text;
    public String created;
    public String uid;
    public float money;
    public String mobile;
    public String realname;
    public int type;
    public String type_text;
    public String remark;
    public String failure_reason;
    public int month;
    public float first_money;
    public float month_total;

}
