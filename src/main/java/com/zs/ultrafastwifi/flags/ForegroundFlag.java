package com.zs.ultrafastwifi.flags;

/** Set when the home key stored its timestamp; cleared when MainAct gets a new intent. */
public final class ForegroundFlag {
    public static boolean inForeground;

    private ForegroundFlag() {
    }
}
