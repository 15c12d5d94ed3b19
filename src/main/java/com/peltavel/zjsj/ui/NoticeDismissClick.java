/*
 * Click listener that dismisses the AlertDialog it was built with. The activity reference is
 * stored but never read here, so a tap only closes the dialog.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * The button inside the dialog shown in onCreate; it only closes that dialog.
 */
class NoticeDismissClick implements View.OnClickListener {
	final CompanySettingActivity activity;
	final AlertDialog dialog;
	
	NoticeDismissClick(CompanySettingActivity activity, AlertDialog dialog){
		super();
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
                dialog.dismiss();
            }
}
