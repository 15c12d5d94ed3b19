package com.peltavel.zjsj.ui;

import android.content.DialogInterface;

/**
 * The "确定" button only finishes the activity. No request is sent from here.
 */
class AuthUserActivity$FooterViewHolder$1 implements DialogInterface.OnClickListener {
    final AuthUserActivity$FooterViewHolder holder;

    AuthUserActivity$FooterViewHolder$1(AuthUserActivity$FooterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.holder.activity.finish();
    }
}
