/*
 * Wraps the application-context WifiManager to check whether Wi-Fi is on, switch it on, start a
 * scan and read the scan results. The manager is fetched once in the constructor, and every method
 * works on it.
 */
package com.zs.ultrafastwifi.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/** Wi-Fi on and off, scans and their results, through WifiManager. */
public class WifiController {
    private final WifiManager wifiManager;

    public WifiController(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiOn(Context context) {
        return wifiManager.isWifiEnabled();
    }

    public void enableWifi(Context context) {
        // Asks the manager only when Wi-Fi reports off, so a call while it is already on does
        // nothing.
        if (!wifiManager.isWifiEnabled()) wifiManager.setWifiEnabled(true);
    }

    public void scan(Context context) {
        // startScan only requests a scan; the results come back later through getScanResults.
        wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }
}
