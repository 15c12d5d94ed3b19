/*
 * A dialog button listener that keeps an AuthUserFooterViewHolder but has an empty onClick, so the
 * dialog closing is the button's only effect.
 */
package com.peltavel.zjsj.ui;

import android.content.DialogInterface;

/**
 * The "取消" button does nothing beyond the dialog closing.
 */
class ThroughAuthCancelClick implements DialogInterface.OnClickListener {
    final AuthUserFooterViewHolder holder;

    ThroughAuthCancelClick(AuthUserFooterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
