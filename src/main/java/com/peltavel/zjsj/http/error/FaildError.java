/*
 * Volley error for a reply whose ok flag is false; it keeps message and code apart, while the base
 * message joins them as message-code.
 */
package com.peltavel.zjsj.http.error;

import com.android.volley.VolleyError;

public class FaildError extends VolleyError {
    public String message;
    public String code;
    public FaildError(String message, String code) {
        super(message + "-" + code);
        this.message = message;
        this.code = code;
    }
}
