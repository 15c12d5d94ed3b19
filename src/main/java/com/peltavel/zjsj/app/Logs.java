/*
 * Thin wrappers over android.util.Log; the one-argument logError uses the fixed "Debug" tag, and
 * the others take the caller's tag.
 */
package com.peltavel.zjsj.app;

import android.util.Log;

public class Logs {
	private static String tag = "Debug";

	public static void logInfo(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void logError(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void logError(String msg) {
		Log.e(tag, msg);
	}

	public static void logWarn(String tag, String msg) {
		Log.w(tag, msg);
	}
}
