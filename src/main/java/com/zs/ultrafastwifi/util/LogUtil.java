/*
 * Writes debug-level log lines under the fixed "ultrafastwifi" tag or a caller's tag; log(tag,
 * msg) and logTag behave the same.
 */
package com.zs.ultrafastwifi.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "ultrafastwifi";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logTag(String tag, String msg) {
        Log.d(tag, msg);
    }
}
