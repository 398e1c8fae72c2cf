/*
 * Reads the SSID of the connected network. A missing manager, missing connection info or the
 * platform's unknown-SSID marker each become an empty string, and surrounding quotes are stripped.
 */
package com.zs.ultrafastwifi.wifi.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class CurrentWifiUtil {
    private CurrentWifiUtil() {
    }

    /** The connected network's SSID without its quotes; "" when there is none. */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each step guards against null, so any missing link falls through to the empty-string
        // return below.
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return "";
        // The length check keeps a lone quote character from reaching substring(1, 0), which would
        // throw, since one quote both starts and ends with a quote; for example "\"Home\"" becomes
        // Home.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
