/*
 * Reports a failed shop form submission. It picks a message by the error's type, checking
 * FaildError first, then ParseError, then JSONError, with a general text for anything else. It
 * shows that message in a dialog whose only button just closes it. No preferences or flags change,
 * so the form stays as the user left it.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;

/**
 * Upload error handler. Shows one message in a dialog and keeps the form open for another attempt.
 */
class CompanySubmitErrorListener implements Response.ErrorListener {
	final CompanySubmitConfirm dialogListener;
	
	CompanySubmitErrorListener(CompanySubmitConfirm dialogListener){
		super();
		this.dialogListener = dialogListener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error){
		String message = "";
                    // A FaildError shows the message it carries. Parse, JSON and other errors get
                    // fixed texts.
                    if (error instanceof  FaildError) {
                        message = ((FaildError) error).message;
                    } else if (error instanceof ParseError) {
                        message = "解析错误，请联系客服。";
                    } else if (error instanceof JSONError) {
                        message = "数据处理错误，请联系客服。";
                    } else {
                        message = "上传失败，请联系客服";
                    }
		// A null click listener makes "确定" only dismiss the dialog.
		new AlertDialog.Builder(dialogListener.activity).setMessage(message).setPositiveButton("确定",null).show();
	}
}
