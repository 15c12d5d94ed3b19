/*
 * Upload token reply adding a token and a file_name string.
 */
package com.peltavel.zjsj.http.response;

public class UploadTokenResult extends BaseResult {
    public String token;
    public String file_name;

}
