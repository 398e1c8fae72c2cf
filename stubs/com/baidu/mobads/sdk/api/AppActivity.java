// Stand-in for the Baidu content feed SDK (com.baidu.mobads.sdk.api): the landing page activity's settings.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    /** The stand-in opens no landing pages, so there is nothing to show over the lock screen. */
    public static void canLpShowWhenLocked(boolean show) {
    }
}
