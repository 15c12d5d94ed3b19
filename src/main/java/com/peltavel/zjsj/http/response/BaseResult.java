/*
 * Status fields shared by the typed replies here: ok, code, message.
 */
package com.peltavel.zjsj.http.response;

/**
 * 基类接口
 */
public class BaseResult {
    public boolean ok;
    public String code;
    public String message;
}
