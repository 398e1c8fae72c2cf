package com.zs.ultrafastwifi.util;

import android.content.Context;
import android.os.SystemClock;

/** Drops a new intent that MainAct gets again while the 1 s launch of the previous one is still pending. */
public final class SessionUtils {
    private static final long WINDOW_MS = 1000;
    private static long lastTaken = -WINDOW_MS;

    private SessionUtils() {
    }

    /** True when the previous intent that was taken came less than a second ago; otherwise this one is taken. */
    public static boolean shouldSkip(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTaken < WINDOW_MS) return true;
        lastTaken = now;
        return false;
    }
}
