/*
 * Volley error callback for an AuthUserActivity request. It passes the VolleyError to
 * MyToasts.showError and changes no activity state, so allowUpdate and images stay as they were.
 */
package com.peltavel.zjsj.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.app.MyToasts;

/**
 * Only shows a toast. The header and rows keep whatever the last successful response set.
 */
class AuthUserErrorListener implements Response.ErrorListener {
    final AuthUserActivity activity;

    AuthUserErrorListener(com.peltavel.zjsj.ui.AuthUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyToasts.showError(error);
    }
}
