package com.peltavel.zjsj.model;

import java.util.Map;

/**
 * Action button: title, url, confirm text, and a form key/value map.
 */
public class OrderDetailBtn {
    public String title;
    public String url;
    public String confirm;
    public Map<String, String> form;
}
