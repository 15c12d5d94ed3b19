package com.peltavel.zjsj.ui;

import android.content.DialogInterface;

/**
 * The "取消" button does nothing beyond the dialog closing.
 */
class AuthUserActivity$FooterViewHolder$2 implements DialogInterface.OnClickListener {
    final AuthUserActivity$FooterViewHolder holder;

    AuthUserActivity$FooterViewHolder$2(AuthUserActivity$FooterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
