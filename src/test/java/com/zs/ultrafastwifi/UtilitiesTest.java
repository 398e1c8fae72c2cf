/*
 * Robolectric tests of the app's helpers: size formatting and junk-size counting over real files,
 * and Wi-Fi cipher lookup and SSID reading against shadowed WifiManager state. They also observe a
 * WifiConnector run through the messages it posts, and make HttpClient and AdEventTracker calls
 * against a local BackendServer. Network tests start that server on a free port and point
 * HttpClient at it through the HttpClient.SERVER_PROPERTY system property; serverDown instead
 * names a port nobody listens on, to force failures. The @After hook stops the server and clears
 * the property, so no test inherits another's endpoint.
 */
package com.zs.ultrafastwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zs.ultrafastwifi.TestSupport.app;
import static com.zs.ultrafastwifi.TestSupport.network;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rallemex.uic.prefs.PrefsHelper;
import com.zs.ultrafastwifi.entity.DownloadFileBean;
import com.zs.ultrafastwifi.entity.TransactionDetails;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.report.HttpClient;
import com.zs.ultrafastwifi.utils.util;
import com.zs.ultrafastwifi.wifi.WifiConnector;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /**
     * Writes exactly bytes zero-valued bytes and overwrites any existing file; parent folders are
     * created first so that nested paths such as sub/b.bin work.
     */
    static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private void startServer() throws IOException {
        // Port 0 lets the server take a free port; address() reports the real one, which becomes
        // HttpClient's target through the system property.
        server = new BackendServer(0, Paths.get(BackendServer.GOLD_LIST));
        System.setProperty(HttpClient.SERVER_PROPERTY, server.address());
    }

    /** Points HttpClient at a port where nothing listens. */
    static void serverDown() throws IOException {
        int port;
        // Binding port 0 and closing the socket at once yields a port nothing listens on, so
        // HttpClient's connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    @Test
    public void formatSizeSwitchesUnitAtEachBoundary() {
        // 1023 stays in bytes, 1024 switches to 1.00 KB, and 1536 = 1.5 x 1024 gives 1.50 KB; from
        // KB upward two decimals are printed.
        assertEquals("0 B", util.formatSize(0));
        assertEquals("1023 B", util.formatSize(1023));
        assertEquals("1.00 KB", util.formatSize(1024));
        assertEquals("1.50 KB", util.formatSize(1536));
        assertEquals("1.00 MB", util.formatSize(1024 * 1024));
        assertEquals("1.00 GB", util.formatSize(1024L * 1024 * 1024));
    }

    @Test
    public void junkSizesCountTheFilesTheyCover() throws IOException {
        // The baseline is taken before any writes, so the later check measures only what the
        // writes added.
        long appSize = util.getCurAppSize(app());
        write(new File(app().getCacheDir(), "a.bin"), 100);
        write(new File(app().getCacheDir(), "sub/b.bin"), 50);
        assertEquals(150, util.getCacheSize(app()));

        write(new File(app().getFilesDir(), "a.log"), 30);
        write(new File(app().getFilesDir(), "b.txt"), 40);
        write(new File(app().getFilesDir(), "sub/c.log"), 20);
        // a.log 30 + sub/c.log 20 = 50: only .log files count, subfolders included, and b.txt is
        // left out.
        assertEquals(50, util.getLogSize(app()));
        // The app's row counts only b.txt: the cache and the logs have rows of their own.
        assertEquals(appSize + 40, util.getCurAppSize(app()));

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        write(new File(downloads, "movie.mp4"), 300);
        write(new File(downloads, "setup.apk"), 200);
        List<DownloadFileBean> files = util.getDownloadFiles();
        // Relies on the Downloads folder holding no other files when the test starts.
        assertEquals(2, files.size());
        long total = 0;
        for (DownloadFileBean file : files) total += file.getSize();
        assertEquals(500, total);
        // Listing order is not fixed, so movie.mp4 may come at either index.
        assertTrue(files.get(0).getFileName().equals("movie.mp4") || files.get(1).getFileName().equals("movie.mp4"));
    }

    @Test
    public void cipherTypeFollowsTheScannedCapabilities() {
        TestSupport.scanResults(network("Wpa", "[WPA2-PSK-CCMP][ESS]", -50), network("Wep", "[WEP][ESS]", -60), network("Open", "[ESS]", -70));
        assertEquals(WifiConnector.WifiCipherType.WIFICIPHER_WPA, WifiConnector.getCipherType(app(), "Wpa"));
        assertEquals(WifiConnector.WifiCipherType.WIFICIPHER_WEP, WifiConnector.getCipherType(app(), "Wep"));
        assertEquals(WifiConnector.WifiCipherType.WIFICIPHER_NOPASS, WifiConnector.getCipherType(app(), "Open"));
        // An SSID missing from the scan results falls back to no password.
        assertEquals(WifiConnector.WifiCipherType.WIFICIPHER_NOPASS, WifiConnector.getCipherType(app(), "Gone"));
    }

    @Test
    public void currentSsidHasNoQuotesAndIsEmptyWhenNotConnected() {
        TestSupport.connectTo("Home", -50, 72);
        assertEquals("Home", CurrentWifiUtil.getCurrentSsid(app()));
        // A WifiInfo without an SSID stands for no connection, and the helper must give an empty
        // string for it.
        TestSupport.connectTo(null, 0, 0);
        assertEquals("", CurrentWifiUtil.getCurrentSsid(app()));
    }

    @Test
    public void connectReachingTheNetworkStoresItsPassword() throws InterruptedException {
        final List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
        // Pretends the device is already on Home, so the attempt can end as reached.
        TestSupport.connectTo("Home", -50, 72);
        new WifiConnector(app(), handler).connect("Home", "password1", WifiConnector.WifiCipherType.WIFICIPHER_WPA);
        // waitFor alternates sleeping and draining the main looper until three messages have
        // arrived, and fails after 10 s.
        TestSupport.waitFor(() -> messages.size() == 3);
        // Expected order: what 1, then 2, then 0, which carries the SSID as obj.
        assertEquals(1, messages.get(0).what);
        assertEquals(2, messages.get(1).what);
        assertEquals(0, messages.get(2).what);
        assertEquals("Home", messages.get(2).obj);
        assertEquals("password1", PrefsHelper.get(app(), "Homewifi_password", ""));
        // Configured SSIDs are held in double quotes, as WifiConfiguration uses for plain-text
        // names.
        assertEquals("\"Home\"", TestSupport.wifi().getConfiguredNetworks().get(0).SSID);
    }

    /**
     * Records a JsonCallback's answers; tests wait on finished, then read result or error.
     */
    private static class Recorder<T> extends HttpClient.JsonCallback<T> {
        T result;
        boolean error;
        boolean finished;

        Recorder() {
            super(app());
        }

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onError() {
            error = true;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    @Test
    public void httpClientParsesTheAnswerOrReportsAnError() throws Exception {
        startServer();
        Recorder<TransactionDetails> ok = new Recorder<>();
        // The answer must come from the local server even though the URL names another host, so
        // only the path selects the gold-list data.
        HttpClient.getInstance().get("http://rewards.example/user/gold-list", TransactionDetails.class, ok);
        TestSupport.waitFor(() -> ok.finished);
        assertEquals("success", ok.result.getStatus());
        assertEquals(3, ok.result.getData().size());
        assertEquals("100", ok.result.getData().get(0).getGold());

        // Same request against a closed port: onError must fire, and onFinish must still run, or
        // the wait would time out.
        serverDown();
        Recorder<TransactionDetails> down = new Recorder<>();
        HttpClient.getInstance().get("http://rewards.example/user/gold-list", TransactionDetails.class, down);
        TestSupport.waitFor(() -> down.finished);
        assertTrue(down.error);
    }

    @Test
    public void eventsReachTheReportServerAndActiveAnswers() throws Exception {
        startServer();
        // Empty arguments still appear in the query, as the trailing b= shows.
        AdEventTracker.reportPage(app(), "home_page", "1", "");
        AdEventTracker.reportAdEvent(app(), "ad_show_page", "", "6", "code", "", "3", "rit", "1", "0.5");
        TestSupport.waitFor(() -> server.events().size() == 2);
        assertTrue(server.events().contains("/report/page?event=home_page&a=1&b="));
        // get(1) assumes the ad event is recorded after the page report; only the prefix of its
        // query is checked.
        assertTrue(server.events().get(1).startsWith("/report/ad?event=ad_show_page&ecpm=&position=6&code_id=code"));

        // A one-element array lets the anonymous callback hand its answer back to the test.
        final String[] answer = new String[1];
        AdEventTracker.PageCallback callback = new AdEventTracker.PageCallback() {
            @Override
            public void success() {
                answer[0] = "success";
            }

            @Override
            public void onFail() {
                answer[0] = "fail";
            }
        };
        AdEventTracker.reportActive(app(), "1", callback);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals("success", answer[0]);
        assertTrue(server.events().contains("/report/active?type=1"));

        serverDown();
        // Reset so that the wait sees the second answer, not the first.
        answer[0] = null;
        AdEventTracker.reportActive(app(), "2", callback);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals("fail", answer[0]);
    }
}
