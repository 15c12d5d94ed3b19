/*
 * Base class for stores kept in a named private SharedPreferences file. An instance keeps a
 * context and a file name and opens that file for reading or editing, while the static helpers
 * open any named file.
 */
package com.peltavel.zjsj.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceBase {
    protected final Context context;
    public final String prefsName;


    public PreferenceBase(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    public static SharedPreferences getNamedPreferences(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getNamedEditor(String name, Context context) {
        return getNamedPreferences(name, context).edit();
    }

    /**
     * A null editor is ignored. apply writes to disk in the background, and commit, used below API
     * 9, writes synchronously.
     */
    public static void applyEditor(final SharedPreferences.Editor editor) {
        if (editor == null) return;

        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * This needs a non-null context and prefsName, so an instance built with nulls cannot use it.
     */
    protected SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }
}
