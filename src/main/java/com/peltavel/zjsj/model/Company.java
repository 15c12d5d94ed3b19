/*
 * Company record with id, name, city, status, type, contact, address, telephone and four payee
 * bank fields, all held as strings.
 */
package com.peltavel.zjsj.model;

public class Company {
    public String id;
    public String name;
    public String city_id;
    public String city_name;
    public String status;
    public String type;
    public String contact;
    public String address;
    public String telephone;
    public String payee_bank;
    public String payee_name;
    public String payee_account;
    public String payee_bank_sub;
}
