/*
 * Login reply adding no fields beyond ok, code and message.
 */
package com.peltavel.zjsj.http.response;

public class LoginResult extends BaseResult {
}
