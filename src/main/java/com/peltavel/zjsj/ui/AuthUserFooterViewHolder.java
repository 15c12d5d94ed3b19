/*
 * Footer holder of the auth screen. Its one action, throughAuth, opens a confirmation dialog on
 * activity.activity, and separate listener classes handle the dialog's cancel and confirm buttons.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

class AuthUserFooterViewHolder extends RecyclerView.ViewHolder {
    AuthUserActivity activity;

    /**
     * Asks for confirmation first. Only the neutral "确定" button leaves the screen.
     */
    void throughAuth() {
        new AlertDialog.Builder(this.activity.activity).setTitle("确定认证通过？")
                .setNegativeButton("取消", new ThroughAuthCancelClick(this))
                .setNeutralButton("确定", new ThroughAuthConfirmClick(this)).show();
    }

    protected AuthUserFooterViewHolder() {
        super(null);
    }
}
