/*
 * Keeps the login state, a username and an auth token, in static fields that are mirrored to the
 * private "yssj-login" preferences file, and ties login and logout to push registration and the
 * analytics profile. getInstance lazily creates one Login, and its constructor loads the stored
 * values. onLogin and onRegister store the username and write both fields, so the token has to be
 * set first through setAuthToken. logout wipes the file, the fields and the instance. Because the
 * fields are static, every Login object and every static accessor sees the same state.
 */
package com.peltavel.zjsj.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.http.response.LoginResult;
import com.peltavel.zjsj.http.response.RegResult;

/**
 * 保存用户登陆相关数据
 * 
 *
 */
public class Login extends PreferenceBase {

	/**
	 * logout nulls this, so the next getInstance builds a fresh object and reloads from the
	 * now-empty file.
	 */
	private static Login instance;
	protected static String username;
	protected static String authToken;

	public static Login getInstance(Context context) {
		if (instance == null) {
			instance = new Login(context);
		}
		return instance;
	}

	public static void putString(Context context, String key, String v) {
		SharedPreferences.Editor editor = getLoginEditor(context);
		editor.putString(key, v);
		applyEditor(editor);
	}

	/**
	 * This updates memory only; the token reaches the file on the next saveCredentials, for
	 * example from onLogin.
	 */
	public static void setAuthToken(String authToken) {
		Login.authToken = authToken;
	}

	public static SharedPreferences getLoginPreferences(Context context) {
		return context.getSharedPreferences("yssj-login", Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getLoginEditor(Context context) {
		return getLoginPreferences(context).edit();
	}

	public static String getAuthToken() {
		return authToken;
	}

	/**
	 * Passing null to putString removes the key from the login file, which is reached through
	 * Global's application context.
	 */
	public static void clearAuthToken() {
		authToken = null;
		putString(Global.getAppContext(), "auth_token", null);
	}

	public Login(Context context) {
		super(context, "yssj-login");
		loadCredentials();
	}

	/**
	 * Clearing the whole file also drops any other keys that were written to it with putString.
	 */
	public void logout() {
		SharedPreferences.Editor sp = getEditor();
		sp.clear();
		sp.apply();
		username = null;
		authToken = null;
		instance = null;
		// Registering under the account "*" is what the log text calls unregistering; the result
		// is only logged.
		XGPushManager.registerPush(context, "*", new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				Log.d("TPush", "反注册成功，设备token为：" + data);
			}

			@Override
			public void onFail(Object data, int errCode, String msg) {
				Log.d("TPush", "反注册失败，错误码：" + errCode + ",错误信息：" + msg);
			}
		});
		MobclickAgent.onProfileSignOff();
	}

	/**
	 * result is never read, and saveCredentials writes whatever authToken holds, so the new token
	 * must already have been set.
	 */
	public void onLogin(String username, LoginResult result) {
		Login.username = username;
		saveCredentials();

		XGPushManager.registerPush(context, username, new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				Log.d("TPush", "注册成功，设备token为：" + data);
			}

			@Override
			public void onFail(Object data, int errCode, String msg) {
				Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
			}
		});

		MobclickAgent.onProfileSignIn(username);

	}

	public void onRegister(String username, RegResult result) {
		Login.username = username;
		saveCredentials();
	}

	/**
	 * Returns true when either value is null or empty; for example, a username with a cleared
	 * token counts as logged out.
	 */
	public boolean isNotLoggedIn() {
		return TextUtils.isEmpty(authToken) || TextUtils.isEmpty(username);
	}

	public void saveCredentials() {
		SharedPreferences.Editor sp = getEditor();
		sp.putString("username", username);
		sp.putString("auth_token", authToken);
		sp.apply();
	}

	/**
	 * This runs from the constructor, so creating any Login overwrites the static fields with the
	 * stored values.
	 */
	protected void loadCredentials() {
		SharedPreferences sp = getPreferences();
		username = sp.getString("username", null);
		authToken = sp.getString("auth_token", null);
	}

	public String getUsername() {
		return username;
	}

}
