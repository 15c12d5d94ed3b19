/*
 * Volley error that wraps a fastjson parse failure as its cause.
 */
package com.peltavel.zjsj.http.error;

import com.alibaba.fastjson.JSONException;
import com.android.volley.VolleyError;

public class JSONError extends VolleyError {
    public JSONError(JSONException e) {
        super(e);
    }
}
