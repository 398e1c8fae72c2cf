/*
 * Reads and writes single typed values in one private preferences file. The SharedPreferences
 * getter or putter is chosen from the runtime type of the object passed in. StringPrefsHelper goes
 * through these same two methods, so both helpers share one store and one key space.
 */
package com.rallemex.uic.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed values in the app's one preferences file: the type is the default's (get) or the value's (put). */
public final class PrefsHelper {
    /**
     * Every key of both helpers lives in this one file, so renaming it hides all stored values.
     */
    static final String FILE = "uic_prefs";

    private PrefsHelper() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // The checks run Integer, Boolean, Float, Long; anything else, including Double or null,
        // falls to the string branch. Reading a key with a default of another type than it was
        // stored with throws ClassCastException from SharedPreferences.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Mirror of get: 3.5 as a Double is stored as the string "3.5" and must later be read with
        // a String default.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after sees the new value.
        editor.apply();
    }
}
