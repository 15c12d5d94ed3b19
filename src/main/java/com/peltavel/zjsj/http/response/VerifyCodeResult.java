/*
 * Verification code reply adding the code string as verifyCode.
 */
package com.peltavel.zjsj.http.response;

public class VerifyCodeResult extends BaseResult {
    public String verifyCode;
}
