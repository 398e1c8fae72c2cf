/*
 * Connects to a Wi-Fi network from a background thread. connect adds a WifiConfiguration built for
 * the given cipher type, enables it, then polls the current SSID every 200 ms until it matches or
 * 15 s pass. Both getCipherType overloads map security to three kinds, checking WEP before the WPA
 * family. On timeout or interruption the thread ends without sending what=0 or storing the
 * password.
 */
package com.zs.ultrafastwifi.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.rallemex.uic.prefs.PrefsHelper;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;

import java.util.List;

/**
 * Connects to a network off the main thread and tells the handler how it goes: what=1 and what=2 when it
 * starts, what=0 once connected, each with the SSID as obj. A connected network's password is kept under
 * SSID + "wifi_password" so that the list can reconnect without asking.
 */
public class WifiConnector {
    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS
    }

    /**
     * Measured against uptimeMillis in connect: a deadline of now + 15000 at 200 ms polls allows
     * about 75 checks.
     */
    static final long CONNECT_TIMEOUT_MS = 15000;
    private static final long POLL_MS = 200;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler;

    public WifiConnector(Context context, Handler handler) {
        // Keeps the application context, so a connector held by a running thread does not retain
        // an activity.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.handler = handler;
    }

    /** The security of the scanned network with that SSID: WEP, WPA (any PSK or EAP) or none. */
    public static WifiCipherType getCipherType(Context context, String ssid) {
        // The first scan result whose SSID matches decides. An SSID absent from the scan, or a
        // null list, is treated as open.
        List<ScanResult> results = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (ssid.equals(result.SSID)) return getCipherType(result.capabilities);
            }
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    /** The security that a scan result's capabilities name: WEP, WPA (any PSK or EAP) or none. */
    public static WifiCipherType getCipherType(String capabilities) {
        if (capabilities == null) return WifiCipherType.WIFICIPHER_NOPASS;
        // WEP is checked first. For example, "[WPA2-PSK-CCMP][ESS]" gives WPA and "[ESS]" gives no
        // password.
        if (capabilities.contains("WEP")) return WifiCipherType.WIFICIPHER_WEP;
        if (capabilities.contains("PSK") || capabilities.contains("WPA") || capabilities.contains("EAP")) {
            return WifiCipherType.WIFICIPHER_WPA;
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    public void connect(final String ssid, final String password, final WifiCipherType type) {
        new Thread(() -> {
            // Both start messages go out back to back, before Wi-Fi is touched.
            send(1, ssid);
            send(2, ssid);
            // Turns Wi-Fi on if it is off, since the new network cannot connect otherwise.
            if (!wifiManager.isWifiEnabled()) wifiManager.setWifiEnabled(true);
            int networkId = wifiManager.addNetwork(configuration(ssid, password, type));
            wifiManager.enableNetwork(networkId, true);
            // Worked example: if uptime is 5000 ms, the loop gives up once uptime passes 20000 ms.
            long deadline = SystemClock.uptimeMillis() + CONNECT_TIMEOUT_MS;
            while (!connectedTo(ssid)) {
                // A timeout ends the thread quietly: no what=0 is sent and no password is kept.
                if (SystemClock.uptimeMillis() > deadline) return;
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    // An interrupt ends the attempt the same way as a timeout.
                    return;
                }
            }
            // The password is stored only after the SSID matches; for example, SSID "Home" stores
            // it under "Homewifi_password".
            PrefsHelper.put(context, ssid + "wifi_password", password);
            send(0, ssid);
        }).start();
    }

    private boolean connectedTo(String ssid) {
        return ssid.equals(CurrentWifiUtil.getCurrentSsid(context));
    }

    private void send(int what, String ssid) {
        // Message.obtain takes a pooled Message targeted at handler, with what as given and the
        // SSID as obj.
        handler.sendMessage(Message.obtain(handler, what, ssid));
    }

    private static WifiConfiguration configuration(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes an ASCII SSID inside double quotes.
        config.SSID = "\"" + ssid + "\"";
        if (type == WifiCipherType.WIFICIPHER_WEP) {
            // The quotes mark the key as an ASCII WEP key rather than hex digits; slot 0 is the
            // one sent.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            // Allowing both open and shared-key authentication lets the WEP join work whichever
            // the access point uses.
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (type == WifiCipherType.WIFICIPHER_WPA) {
            // A quoted preSharedKey is read as a passphrase rather than a 64-digit hex key.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            // An open network uses no key management and no key.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }
}
