/*
 * Closes the whole screen when the dialog is confirmed. The holder is read only to reach its
 * activity field, on which finish() is called.
 */
package com.peltavel.zjsj.ui;

import android.content.DialogInterface;

/**
 * The "确定" button only finishes the activity. No request is sent from here.
 */
class ThroughAuthConfirmClick implements DialogInterface.OnClickListener {
    final AuthUserFooterViewHolder holder;

    ThroughAuthConfirmClick(AuthUserFooterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.holder.activity.finish();
    }
}
