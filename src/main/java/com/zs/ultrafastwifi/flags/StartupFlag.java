package com.zs.ultrafastwifi.flags;

/** True until a shortcut, the home fragment's end or the home key clears it; the first speed-up launch checks it. */
public final class StartupFlag {
    public static boolean enabled = true;

    private StartupFlag() {
    }
}
