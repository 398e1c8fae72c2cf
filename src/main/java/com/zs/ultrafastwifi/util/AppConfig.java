package com.zs.ultrafastwifi.util;

import com.zs.ultrafastwifi.flags.StartupFlag;

/** The app's switches: ads and the unlock rows of the Wi-Fi list are on. */
public final class AppConfig {
    /** The user's coins, shown by the withdraw dialogs. */
    public static int coinCount;

    private AppConfig() {
    }

    public static boolean isAdEnabled() {
        return true;
    }

    /** Whether rows 1 to 5 of the Wi-Fi list offer "unlock free Wi-Fi". */
    public static boolean isEnabled() {
        return true;
    }

    /** Leaving with the home key cancels a pending first speed-up launch. */
    public static void onHomeKeyPressed() {
        StartupFlag.enabled = false;
    }
}
