package com.zs.ultrafastwifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the clock, Wi-Fi state and waiting for work on other threads. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on by ms, running what falls due. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("condition not reached");
            Thread.sleep(20);
            idle();
        }
    }

    public static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    public static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:" + String.format("%02x", Math.abs(ssid.hashCode()) % 256);
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    public static void scanResults(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    /** Connected to ssid (null: not connected) with the given signal and link speed. */
    public static void connectTo(String ssid, int rssi, int linkSpeed) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setRssi(rssi);
            shadowOf(info).setLinkSpeed(linkSpeed);
        }
        shadowOf(wifi()).setConnectionInfo(info);
    }
}
