/*
 * Narrow typed wrappers over PrefsHelper's put and get, sharing its file.
 */
package com.rallemex.uic.prefs;

import android.content.Context;

/** Strings and flags in the same preferences file as PrefsHelper. */
public final class StringPrefsHelper {
    private StringPrefsHelper() {
    }

    public static void put(Context context, String key, String value) {
        PrefsHelper.put(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // The boolean is boxed to Boolean, so it is stored as a real boolean, not text.
        PrefsHelper.put(context, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        // A String or null default takes PrefsHelper's string branch, so this cast holds.
        return (String) PrefsHelper.get(context, key, defaultValue);
    }
}
