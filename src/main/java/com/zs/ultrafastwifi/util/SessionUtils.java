package com.zs.ultrafastwifi.util;

import android.content.Context;
import android.os.SystemClock;

import com.rallemex.uic.prefs.PrefsHelper;

/** Drops a new intent that MainAct gets again while the 1 s launch of the previous one is still pending. */
public final class SessionUtils {
    private static final long WINDOW_MS = 1000;
    private static final String KEY = "session_last_new_intent";

    private SessionUtils() {
    }

    /** True when the previous intent that was taken came less than a second ago; otherwise this one is taken. */
    public static boolean shouldSkip(Context context) {
        long now = SystemClock.elapsedRealtime();
        long last = (long) PrefsHelper.get(context, KEY, -WINDOW_MS);
        if (now >= last && now - last < WINDOW_MS) return true;
        PrefsHelper.put(context, KEY, now);
        return false;
    }
}
