/*
 * Turns a Volley failure into a short toast. A FaildError shows its own message, parse and JSON
 * errors show fixed texts, and anything else shows the generic err_int string.
 */
package com.peltavel.zjsj.app;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;

public class MyToasts {
	public static void showError(VolleyError error) {
		// Appending an empty string lets a null message be logged as "null".
		Logs.logError("VollyError#", error.getMessage() + "");
		if (error instanceof FaildError) {
			FaildError faildError = (FaildError) error;
			Toasts.showErrorToast(faildError.message);
		} else if (error instanceof ParseError) {
			Toasts.showErrorToast("解析错误，请联系客服。");
		} else if (error instanceof JSONError) {
			Toasts.showErrorToast("数据处理错误，请联系客服。");
		} else {
			Toasts.showErrorToast();
		}
	}
}
