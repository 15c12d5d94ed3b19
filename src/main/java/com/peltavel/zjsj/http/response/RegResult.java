/*
 * Registration reply carrying the registered user's profile fields.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.User;

public class RegResult extends BaseResult {
    public User user;
}
