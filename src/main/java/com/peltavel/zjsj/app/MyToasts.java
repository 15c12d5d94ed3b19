package com.peltavel.zjsj.app;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;

public class MyToasts {
	public static void showError(VolleyError error) {
		Logs.logError("VollyError#", error.getMessage() + "");
		if (error instanceof FaildError) {
			FaildError faildError = (FaildError) error;
			Toasts.showToast3(faildError.message);
		} else if (error instanceof ParseError) {
			Toasts.showToast3("解析错误，请联系客服。");
		} else if (error instanceof JSONError) {
			Toasts.showToast3("数据处理错误，请联系客服。");
		} else {
			Toasts.showErrorToast();
		}
	}
}
