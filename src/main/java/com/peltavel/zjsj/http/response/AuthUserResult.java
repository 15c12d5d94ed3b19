/*
 * Reply carrying the user's contract details, auth picture list, and an is_allow_update flag.
 */
package com.peltavel.zjsj.http.response;

import com.peltavel.zjsj.model.AuthPictureItem;
import com.peltavel.zjsj.model.AuthUserContract;

import java.util.List;

public class AuthUserResult extends BaseResult {
    public AuthUserContract contract;
    public List<AuthPictureItem> auth;
    public int is_allow_update;
}
