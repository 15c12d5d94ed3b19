/*
 * Reads and writes integer user settings in the app's default SharedPreferences through static
 * helpers. putInt goes through getDefaultEditor and then PreferenceBase.applyEditor, so the write
 * is applied in the background on API 9 and later and committed synchronously below that.
 */
package com.peltavel.zjsj.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltavel.zjsj.app.PreferenceBase;

/**
 *用于存取用户配置（默认SharedPreferences）
 */

    public class USettings extends PreferenceBase {
    public static int getInt(Context context,String key,int default_) {
        SharedPreferences sp=getDefaultPreferences(context);
       return sp.getInt(key, default_);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences.Editor getDefaultEditor(Context context) {
        return getDefaultPreferences(context).edit();
    }

    public static void putInt(Context context,String key,int value){
        SharedPreferences.Editor editor=getDefaultEditor(context);
        editor.putInt(key, value);
        applyEditor(editor);
    }

    /**
     * The protected constructor gives the base no context or file name, so the class is used only
     * through its static methods.
     */
    protected USettings() {
        super(null, null);
    }
}
