/*
 * Robolectric tests that drive the app's main screens on the JVM: MainAct's three tabs, its Wi-Fi
 * list with password and unlock dialogs, its tool entries and "doaction" shortcut intents, the
 * news channels, the My tab, the settings screen and MainActivity's two tabs. setUp resets two
 * static flags, grants coarse location and turns Wi-Fi on before each test. start() launches
 * MainAct and fills the controller and main fields, which home(), shown() and the assertions then
 * read. TestSupport fakes the connection and scan results, and scanBroadcast() makes the home list
 * rebuild from them. rows() must measure and lay out the RecyclerView before row() can find any
 * view holders.
 */
package com.zs.ultrafastwifi;

import static com.zs.ultrafastwifi.TestSupport.app;
import static com.zs.ultrafastwifi.TestSupport.idle;
import static com.zs.ultrafastwifi.TestSupport.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.view.indicator.titles.ScaleTransitionPagerTitleView;
import com.zs.ultrafastwifi.flags.ForegroundFlag;
import com.zs.ultrafastwifi.flags.StartupFlag;
import com.zs.ultrafastwifi.report.HttpClient;
import com.zs.ultrafastwifi.ui.MainActivity;
import com.zs.ultrafastwifi.ui.MainTabs;
import com.zs.ultrafastwifi.ui.NetCesuActivity;
import com.zs.ultrafastwifi.ui.FeedBackActivity;
import com.zs.ultrafastwifi.ui.PrivatePolicyAct;
import com.zs.ultrafastwifi.ui.UserAgreementAct;
import com.zs.ultrafastwifi.ui.WifiSpeedupActivity;
import com.zs.ultrafastwifi.ui.channel.CpuJwAnimActivity;
import com.zs.ultrafastwifi.ui.channel.JunkCleanupAct;
import com.zs.ultrafastwifi.ui.channel.MainAct;
import com.zs.ultrafastwifi.ui.channel.NotFirstSplashActivity;
import com.zs.ultrafastwifi.ui.channel.PhoneSpeedupAct;
import com.zs.ultrafastwifi.ui.channel.SettingsActivity;
import com.zs.ultrafastwifi.ui.channel.fragment.FreeWifiAdFragment;
import com.zs.ultrafastwifi.ui.channel.fragment.NewsContentFragment;
import com.zs.ultrafastwifi.ui.channel.fragment.NewsFragment;
import com.zs.ultrafastwifi.ui.channel.fragment.SettingsFragment;
import com.zs.ultrafastwifi.ui.fragment.FreeWifiFrament;
import com.zs.ultrafastwifi.ui.fragment.MyFragment;
import com.zs.ultrafastwifi.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Robolectric shadows record started intents, toasts, registered receivers and results, so the
 * assertions can read them without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Set only by start(); it drives newIntent, pause/resume and delivered results, so tests that
     * never call start() must not touch it.
     */
    private ActivityController<MainAct> controller;
    /**
     * The MainAct built by start(); home() and most assertions read through it.
     */
    private MainAct main;

    @Before
    public void setUp() {
        // Static fields keep their values between tests while the class stays loaded, so both
        // flags are reset here; the two tests that want startup behaviour set StartupFlag.enabled
        // to true before start().
        StartupFlag.enabled = false;
        ForegroundFlag.inForeground = false;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Wi-Fi is on by default; tests that need it off switch it through the same faked
        // WifiManager.
        TestSupport.wifi().setWifiEnabled(true);
    }

    @After
    public void tearDown() {
        // Only activeIsReportedAtMostOnceAMinute sets this property; clearing it keeps later tests
        // from sending reports to a server that has already been stopped.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /** MainAct as the launcher starts it. */
    private MainAct start() {
        // Carries the same action and category a launcher tap sends, and names MainAct explicitly.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), MainAct.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainAct.class, launcher).setup();
        main = controller.get();
        // Runs posted main-looper work so the first tab's fragment is in place before callers read
        // it.
        idle();
        return main;
    }

    /**
     * The fragment currently in R.id.container; switching tabs replaces it, so callers read it
     * again after each select().
     */
    private Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Throws ClassCastException unless the home tab is the one shown.
     */
    private FreeWifiAdFragment home() {
        return (FreeWifiAdFragment) shown(main);
    }

    private void scanBroadcast() {
        // The results are set beforehand through TestSupport; the broadcast only prompts the
        // screen to read them again.
        app().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
    }

    /** Home, Strong, Cafe, Cafe (WEP): the list the scan below gives while connected to Home. */
    private void scanNearby() {
        // Worked case: the hidden entry with an empty name is dropped, the two WPA2 "Cafe" entries
        // (-70, -75) become one row, the WEP "Cafe" keeps its own row, and the connected "Home"
        // leads, giving Home, Strong (-45), Cafe, Cafe.
        TestSupport.connectTo("Home", -60, 72);
        TestSupport.scanResults(network("Cafe", "[WPA2-PSK-CCMP][ESS]", -70), network("", "[ESS]", -40),
                network("Home", "[WPA2-PSK-CCMP][ESS]", -60), network("Cafe", "[WPA2-PSK-CCMP][ESS]", -75),
                network("Strong", "[ESS]", -45), network("Cafe", "[WEP][ESS]", -80));
        scanBroadcast();
    }

    private List<String> rows(RecyclerView list) {
        // An exact 1080 by 4000 size gives room for every row here; without a layout pass
        // findViewHolderForAdapterPosition returns null and the loop below fails with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        // Reads one name per adapter item from each row's tv_wifi_ssid, in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_wifi_ssid)).getText().toString());
        }
        return names;
    }

    /**
     * Works only after rows() has laid the list out, which is why tests call rows(list) before
     * clicking a row.
     */
    private View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Intent nextStarted(Activity activity) {
        // Each call takes one recorded intent off the shadow's list and returns null once none are
        // left, so a null assertion proves that nothing further was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The last screen started for a result, taken off both of Robolectric's lists. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult nextStartedForResult(Activity activity) {
        // A start for a result is also recorded as a plain start; popping that entry too keeps a
        // later nextStarted() from returning the same intent.
        nextStarted(activity);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void launcherOpensThreeTabsAndSelectingOneSwapsFragmentAnimationAndColours() {
        start();
        // Taken once the home tab is up, so the final check can show that a round trip through the
        // other tabs leaves the receiver count unchanged.
        int receivers = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(home() instanceof FreeWifiAdFragment);
        View first = tabs.getTabAt(0).getCustomView();
        // The selected tab shows its Lottie animation and hides the static icon, with a white
        // title.
        assertEquals(View.VISIBLE, first.findViewById(R.id.lottie_tab).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tab_bottom_icon).getVisibility());
        assertEquals(main.getColor(R.color.white_fff), ((TextView) first.findViewById(R.id.tab_bottom_title)).getCurrentTextColor());

        // Selecting My swaps the fragment, loads that tab's animation and colours the root
        // my_tab_bg, while the home tab falls back to its icon and a black_768 title.
        tabs.getTabAt(2).select();
        idle();
        assertTrue(shown(main) instanceof MyFragment);
        View my = tabs.getTabAt(2).getCustomView();
        assertNotNull(((LottieAnimationView) my.findViewById(R.id.lottie_tab)).getComposition());
        assertEquals(main.getColor(R.color.my_tab_bg), ((ColorDrawable) main.findViewById(R.id.ll_main_root).getBackground()).getColor());
        first = tabs.getTabAt(0).getCustomView();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tab_bottom_icon).getVisibility());
        assertEquals(main.getColor(R.color.black_768), ((TextView) first.findViewById(R.id.tab_bottom_title)).getCurrentTextColor());

        tabs.getTabAt(1).select();
        idle();
        assertTrue(shown(main) instanceof NewsFragment);
        // The home tab's receiver went with its view: coming back registers it once.
        tabs.getTabAt(0).select();
        idle();
        // An equal count means the receiver was unregistered when the home view went away and
        // registered only once when it came back.
        assertEquals(receivers, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void wifiListLeavesOutHiddenAndRepeatedNetworksAndPutsTheConnectedOneFirst() {
        start();
        scanNearby();
        RecyclerView list = home().getView().findViewById(R.id.two_way_view);
        assertEquals(List.of("Home", "Strong", "Cafe", "Cafe"), rows(list));
        // Row 0 is the connected Home and shows the success mark; row 1 is the open network Strong
        // and shows the unlock button.
        assertEquals(View.VISIBLE, row(list, 0, R.id.tv_wifi_conect_success).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.tv_wifi_conect_unlock).getVisibility());
        assertEquals(View.GONE, home().getView().findViewById(R.id.ll_loading).getVisibility());
        // Once results arrive the loading view hides and the header shows the connected name
        // followed by the success text.
        assertEquals("Home连接成功", ((TextView) home().getView().findViewById(R.id.tv_wifi_name)).getText().toString());
        // With the connection at -60 the header's signal background is ic_sign_4.
        assertEquals(R.drawable.ic_sign_4, shadowOf(home().getView().findViewById(R.id.iv_signal).getBackground()).getCreatedFromResId());

        // The connected name under a second security type is listed too, next to the first.
        TestSupport.scanResults(network("Cafe", "[WPA2-PSK-CCMP][ESS]", -70), network("Home", "[WPA2-PSK-CCMP][ESS]", -60),
                network("Strong", "[ESS]", -45), network("Home", "[ESS]", -40));
        scanBroadcast();
        // Both Home entries, WPA2 at -60 and open at -40, lead the list, followed by Strong and
        // then the single Cafe.
        assertEquals(List.of("Home", "Home", "Strong", "Cafe"), rows(list));

        // Wi-Fi off: the list is cleared and Wi-Fi is turned on again.
        TestSupport.wifi().setWifiEnabled(false);
        // The state broadcast has no extras, so the screen reads the disabled state from the
        // WifiManager itself.
        app().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The screen both empties its list and switches Wi-Fi back on in response.
        assertTrue(TestSupport.wifi().isWifiEnabled());
    }

    @Test
    public void tappingANetworkAsksForItsPasswordConnectsAndThenReconnectsWithTheSavedOne() throws InterruptedException {
        start();
        scanNearby();
        RecyclerView list = home().getView().findViewById(R.id.two_way_view);
        rows(list);
        // Row 2 is a secured Cafe, so a tap opens the "wifi_password" dialog rather than
        // connecting at once.
        row(list, 2, R.id.rl_root).performClick();
        idle();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("wifi_password");
        assertEquals("请输入“Cafe”的密码", ((TextView) dialog.getView().findViewById(R.id.title_text)).getText().toString());
        EditText password = dialog.getView().findViewById(R.id.passwordEdit);
        View ok = dialog.getView().findViewById(R.id.okTxt);
        ok.performClick();
        // An empty password is refused with a toast and the dialog stays open.
        assertEquals("请输入WIFI密码", ShadowToast.getTextOfLatestToast());
        password.setText("short");
        ok.performClick();
        // "short" has 5 characters, under the 8-character minimum, so it is refused too.
        assertEquals("密码至少8位", ShadowToast.getTextOfLatestToast());

        // Set before OK is tapped so that the faked connection reports Cafe once the screen checks
        // the result.
        TestSupport.connectTo("Cafe", -70, 72);
        password.setText("cafepass1");
        ok.performClick();
        // The success toast comes later than the click, so waitFor polls for it instead of
        // asserting right away.
        TestSupport.waitFor(() -> "Cafe连接成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Cafe正在连接中...", ((TextView) home().getView().findViewById(R.id.tv_wifi_name)).getText().toString());
        // The password is stored under the SSID followed by "wifi_password", here
        // "Cafewifi_password", which the second tap below reads back.
        assertEquals("cafepass1", PrefsHelper.get(app(), "Cafewifi_password", ""));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("wifi_password"));

        // The saved password reconnects without asking.
        ShadowToast.reset();
        // Reset beforehand so that only a toast raised by this second connection satisfies the
        // wait.
        row(list, 2, R.id.rl_root).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("wifi_password"));
        TestSupport.waitFor(() -> "Cafe连接成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void unlockTry() {
        // One unlock attempt: after 1600 ms the unlock dialog is gone, and 200 ms more lets the
        // retry dialog or the failure toast appear.
        idle(1600);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("unlock_wifi_dialog"));
        idle(200);
    }

    @Test
    public void unlockingFreeWifiRetriesThreeTimesThenFails() {
        start();
        scanNearby();
        RecyclerView list = home().getView().findViewById(R.id.two_way_view);
        rows(list);
        // Row 1 is Strong, the open network, so its unlock button appears and can be clicked.
        row(list, 1, R.id.tv_wifi_conect_unlock).performClick();
        idle();
        Fragment unlock = main.getSupportFragmentManager().findFragmentByTag("unlock_wifi_dialog");
        assertEquals("正在解锁Strong", ((TextView) unlock.getView().findViewById(R.id.ft_loadssid)).getText().toString());
        // Each of the first two failed attempts raises freewifi_unlock_times to 1 and then 2 and
        // shows the try-again dialog, whose ly_clickWifi starts the next attempt.
        for (int tries = 1; tries <= 2; tries++) {
            unlockTry();
            assertEquals(tries, PrefsHelper.get(app(), "freewifi_unlock_times", 0));
            Fragment again = main.getSupportFragmentManager().findFragmentByTag("tryagain_unlock_dialog");
            again.getView().findViewById(R.id.ly_clickWifi).performClick();
            idle();
        }
        unlockTry();
        // The third attempt ends with a failure toast and resets the counter to 0, so three
        // attempts are made in all.
        assertEquals("Strong连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PrefsHelper.get(app(), "freewifi_unlock_times", 0));
    }

    @Test
    public void freewifiShortcutUnlocksTheSavedNetworkFromTheHomeTab() {
        start();
        scanNearby();
        // Lays the list out while the home tab shows, so Strong is a known unlockable network
        // before leaving the tab.
        rows(home().getView().findViewById(R.id.two_way_view));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        // Sent while the My tab shows; after a delay of up to 1100 ms the activity is back on the
        // home tab with Strong's unlock dialog open.
        controller.newIntent(new Intent().putExtra("doaction", "freewifi_connect"));
        idle(1100);
        assertTrue(shown(main) instanceof FreeWifiAdFragment);
        Fragment unlock = main.getSupportFragmentManager().findFragmentByTag("unlock_wifi_dialog");
        assertEquals("正在解锁Strong", ((TextView) unlock.getView().findViewById(R.id.ft_loadssid)).getText().toString());
    }

    @Test
    public void networkToolsNeedWifiOnAndTheHighlightMovesOnWhenItsToolIsUsed() {
        start();
        View view = home().getView();
        // With Wi-Fi off the speed test shows a toast and the security check starts nothing.
        TestSupport.wifi().setWifiEnabled(false);
        view.findViewById(R.id.ll_cesu).performClick();
        assertEquals("请先连接WIFI", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.ll_anquan_monitor).performClick();
        assertNull(nextStarted(main));

        // These device tools start whatever the Wi-Fi state: junk cleanup, phone speed-up, and
        // CpuJwAnimActivity with type 0 from the CPU entry and type 2 from the battery entry.
        view.findViewById(R.id.ll_junk_cleanup).performClick();
        assertEquals(JunkCleanupAct.class.getName(), nextStarted(main).getComponent().getClassName());
        view.findViewById(R.id.ll_phone_speedup).performClick();
        assertEquals(PhoneSpeedupAct.class.getName(), nextStarted(main).getComponent().getClassName());
        view.findViewById(R.id.ll_cpu_jw).performClick();
        Intent cpu = nextStarted(main);
        assertEquals(CpuJwAnimActivity.class.getName(), cpu.getComponent().getClassName());
        assertEquals(0, cpu.getIntExtra("type", -1));
        view.findViewById(R.id.ll_battery_major).performClick();
        assertEquals(2, nextStarted(main).getIntExtra("type", -1));

        TestSupport.wifi().setWifiEnabled(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.lt_wifi_cesu).getVisibility());
        view.findViewById(R.id.ll_cesu).performClick();
        // The speed test starts NetCesuActivity for request code 666, the code guideAfterReturn()
        // replays.
        org.robolectric.shadows.ShadowActivity.IntentForResult cesu = nextStartedForResult(main);
        assertEquals(NetCesuActivity.class.getName(), cesu.intent.getComponent().getClassName());
        assertEquals(666, cesu.requestCode);
        // A pause and resume after the speed test moves the highlight from the speed-test entry to
        // Wi-Fi speed-up.
        controller.pause().resume();
        idle();
        assertEquals(View.INVISIBLE, view.findViewById(R.id.lt_wifi_cesu).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.lt_wifi_speedup).getVisibility());
        view.findViewById(R.id.ll_wifi_speedup).performClick();
        assertEquals(WifiSpeedupActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private String guideAfterReturn() {
        // Replays a return from a tool: the start for code 666 is popped and then answered with
        // RESULT_OK.
        main.startActivityForResult(new Intent(main, NetCesuActivity.class), 666);
        Intent started = nextStarted(main);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        idle();
        Fragment guide = main.getSupportFragmentManager().findFragmentByTag("func_guide_dialog");
        // Null when this return shows no guide dialog.
        if (guide == null) return null;
        String hint = ((TextView) guide.getView().findViewById(R.id.tv_wifi_hint)).getText().toString();
        ((androidx.fragment.app.DialogFragment) guide).dismiss();
        idle();
        return hint;
    }

    @Test
    public void eachReturnFromAToolShowsTheDaysNextGuide() {
        start();
        List<String> guides = new ArrayList<>();
        // Eight returns in a row give, in order: overheating, low memory, high battery drain, junk
        // files, no guide, low memory, junk files, no guide.
        for (int i = 0; i < 8; i++) guides.add(guideAfterReturn());
        assertEquals(java.util.Arrays.asList("温度过高！", "内存不足！", "耗电过高！", "垃圾文件！", null, "内存不足！", "垃圾文件！", null), guides);
    }

    @Test
    public void theGuidesButtonOpensTheResultScreenOfItsType() {
        start();
        main.startActivityForResult(new Intent(main, NetCesuActivity.class), 666);
        shadowOf(main).receiveResult(nextStarted(main), Activity.RESULT_OK, null);
        idle();
        Fragment guide = main.getSupportFragmentManager().findFragmentByTag("func_guide_dialog");
        // The first guide is the overheating one; its button opens CpuJwAnimActivity with type 0
        // for code 666 and closes the guide.
        guide.getView().findViewById(R.id.tv_speedup).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = nextStartedForResult(main);
        assertEquals(CpuJwAnimActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(0, next.intent.getIntExtra("type", -1));
        assertEquals(666, next.requestCode);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("func_guide_dialog"));
    }

    @Test
    public void shortcutsOpenTheirScreenOnceAndReplayOnResult2000() {
        start();
        controller.newIntent(new Intent().putExtra("doaction", "junk_cleanup"));
        // The same shortcut sent twice before the delay passes starts its screen only once.
        controller.newIntent(new Intent().putExtra("doaction", "junk_cleanup"));
        idle(1000);
        org.robolectric.shadows.ShadowActivity.IntentForResult junk = nextStartedForResult(main);
        // Junk cleanup goes through the same screen as the CPU and battery tools, with type 3 and
        // request code 666.
        assertEquals(3, junk.intent.getIntExtra("type", -1));
        assertEquals(666, junk.requestCode);
        assertNull(nextStarted(main));

        // Each shortcut acts about 1000 ms after it arrives: wifi_speedup opens
        // WifiSpeedupActivity, phone_speedup type 1, battery_major type 2.
        controller.newIntent(new Intent().putExtra("doaction", "wifi_speedup"));
        idle(1000);
        assertEquals(WifiSpeedupActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        controller.newIntent(new Intent().putExtra("doaction", "phone_speedup"));
        idle(1000);
        assertEquals(1, nextStarted(main).getIntExtra("type", -1));
        controller.newIntent(new Intent().putExtra("doaction", "battery_major"));
        idle(1000);
        assertEquals(2, nextStarted(main).getIntExtra("type", -1));

        // Back by a shortcut after the home key: the re-launch splash first, then the shortcut.
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        controller.newIntent(new Intent().putExtra("doaction", "phone_speedup"));
        // The splash starts at once, with no idle, for request code 2000.
        org.robolectric.shadows.ShadowActivity.IntentForResult splash = nextStartedForResult(main);
        assertEquals(NotFirstSplashActivity.class.getName(), splash.intent.getComponent().getClassName());
        assertEquals(2000, splash.requestCode);
        idle(1000);
        // The phone speed-up shortcut stays on hold while the splash is still waiting for its
        // result.
        assertNull(nextStarted(main));
        // The splash is built from the same intent and runs for 3500 ms, long enough to set its
        // result code.
        NotFirstSplashActivity shown = Robolectric.buildActivity(NotFirstSplashActivity.class, splash.intent).setup().get();
        idle(3500);
        // Passing the splash's own result code back as the result for code 2000 releases the held
        // shortcut, type 1.
        shadowOf(main).receiveResult(splash.intent, shadowOf(shown).getResultCode(), null);
        idle(300);
        assertEquals(1, nextStarted(main).getIntExtra("type", -1));
    }

    @Test
    public void backGoesHomeAndTheHomeKeyStoresItsTimeAndCancelsTheFirstSpeedUp() {
        StartupFlag.enabled = true;
        start();
        // Back starts a home-category intent and leaves MainAct running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = nextStarted(main);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());

        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        // The home key stores a timestamp greater than zero under sp_gohome_cur_timestamp and sets
        // ForegroundFlag.inForeground.
        assertTrue((long) PrefsHelper.get(app(), "sp_gohome_cur_timestamp", 0L) > 0);
        assertTrue(ForegroundFlag.inForeground);
        // Compare aNewUsersFirstVisitOpensTheWifiSpeedUp, where the speed-up opens after 1600 ms;
        // after the home key nothing has started even 2000 ms later.
        idle(2000);
        assertNull(nextStarted(main));
    }

    @Test
    public void aNewUsersFirstVisitOpensTheWifiSpeedUp() {
        StartupFlag.enabled = true;
        start();
        idle(1600);
        assertEquals(WifiSpeedupActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The flag is stored as false once the first visit has opened the speed-up.
        assertFalse((Boolean) PrefsHelper.get(app(), "newuser_first_speedup", true));
    }

    @Test
    public void activeIsReportedAtMostOnceAMinute() throws Exception {
        BackendServer server = new BackendServer(0, Paths.get(BackendServer.GOLD_LIST));
        try {
            // Set before start() so that the reports MainAct sends go to this local server.
            System.setProperty(HttpClient.SERVER_PROPERTY, server.address());
            start();
            // The launch sends both an active report with type=1 and a home_page page report.
            TestSupport.waitFor(() -> server.events().contains("/report/active?type=1") && server.events().contains("/report/page?event=home_page&a=1&b="));
            idle(1500);
            // A second visit within the minute sends no further active report; the real-time sleep
            // gives any background request the time to arrive first.
            controller.newIntent(new Intent());
            Thread.sleep(300);
            idle();
            assertEquals(1, server.events().stream().filter(e -> e.startsWith("/report/active")).count());

            // Back-dating the stored report time by 61 s puts it more than a minute in the past,
            // so the next visit reports active a second time.
            PrefsHelper.put(app(), "service_report_active", System.currentTimeMillis() - 61_000);
            idle(1500);
            controller.newIntent(new Intent());
            TestSupport.waitFor(() -> server.events().stream().filter(e -> e.startsWith("/report/active")).count() == 2);
        } finally {
            // Stopped in finally so the server is shut down even when an assertion fails.
            server.stop();
        }
    }

    private List<ScaleTransitionPagerTitleView> titles(View view, List<ScaleTransitionPagerTitleView> into) {
        // Depth-first walk that collects every title view, in child order, into the supplied list.
        if (view instanceof ScaleTransitionPagerTitleView) into.add((ScaleTransitionPagerTitleView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private NewsContentFragment channelPage(NewsFragment news, int channelId) {
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            // Casts every child fragment, so it assumes the pager holds only NewsContentFragment
            // pages; returns null when no page has the given channel.
            if (((NewsContentFragment) f).mChannelId == channelId) return (NewsContentFragment) f;
        }
        return null;
    }

    private String feedText(NewsContentFragment page) {
        ViewGroup parent = page.getView().findViewById(R.id.parentLayout);
        // Null means nothing has been loaded into the page yet.
        if (parent.getChildCount() == 0) return null;
        // The feed is the last child of parentLayout, and its first child holds the text.
        ViewGroup feed = (ViewGroup) parent.getChildAt(parent.getChildCount() - 1);
        return ((TextView) feed.getChildAt(0)).getText().toString();
    }

    @Test
    public void newsTabShowsNineteenChannelsAndLoadsEachFeedWhenItsPageShows() {
        start();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        NewsFragment news = (NewsFragment) shown(main);
        ViewPager pager = news.getView().findViewById(R.id.viewPager);
        assertEquals(19, pager.getAdapter().getCount());
        List<ScaleTransitionPagerTitleView> titles = titles(news.getView().findViewById(R.id.magic_indicator), new ArrayList<>());
        assertEquals(19, titles.size());
        assertEquals("推荐", titles.get(0).getText().toString());
        // The first page, channel 1022, loads its feed at once; channel 1081 exists as a page but
        // stays empty until shown.
        assertEquals("频道 1022", feedText(channelPage(news, 1022)));
        assertNull(feedText(channelPage(news, 1081)));

        titles.get(3).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, news.curIndex);
        assertEquals("频道 1081", feedText(channelPage(news, 1081)));
        // The selected title is scaled to 1 and the others shrink below 1.
        assertEquals(1f, titles.get(3).getScaleX(), 0f);
        assertTrue(titles.get(0).getScaleX() < 1f);

        NewsContentFragment first = channelPage(news, 1022);
        first.getView().findViewById(R.id.tv_retry).performClick();
        // Retry hides the retry layout and loads the feed again.
        assertEquals(View.GONE, first.getView().findViewById(R.id.rl_retry).getVisibility());
        assertEquals("频道 1022", feedText(first));
        // One child after the retry shows that the reload replaced the old feed instead of adding
        // a second one.
        assertEquals(1, ((ViewGroup) first.getView().findViewById(R.id.parentLayout)).getChildCount());

        // Coming back to the tab shows the same nineteen pages, on the channel last shown, with its
        // feed loaded again.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idle();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        // Looked up again because returning to the tab builds a new view.
        pager = news.getView().findViewById(R.id.viewPager);
        assertEquals(19, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals("频道 1081", feedText(channelPage(news, 1081)));
    }

    private void checkMyTab(Activity host, MyFragment my) {
        // Shared by both main screens, which use the same MyFragment layout.
        assertEquals("极速WiFi 版本号 1", ((TextView) my.getView().findViewById(R.id.tv_version)).getText().toString());
        my.getView().findViewById(R.id.tv_private_policy).performClick();
        assertEquals(PrivatePolicyAct.class.getName(), nextStarted(host).getComponent().getClassName());
        my.getView().findViewById(R.id.tv_user_agreement).performClick();
        assertEquals(UserAgreementAct.class.getName(), nextStarted(host).getComponent().getClassName());
        my.getView().findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void myTabShowsTheVersionAndLinksInBothMainScreens() {
        start();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();
        checkMyTab(main, (MyFragment) shown(main));

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) other.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        checkMyTab(other, (MyFragment) shown(other));
    }

    @Test
    public void settingsShowTheVersionAndLinksAndKeepOneFragmentOnRestore() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        SettingsFragment fragment = (SettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.container);
        View view = fragment.getView();
        // The settings screen shows the version as name and code, unlike the My tab.
        assertEquals("当前版本 1.0.0（1）", ((TextView) view.findViewById(R.id.tv_version)).getText().toString());
        view.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals(UserAgreementAct.class.getName(), nextStarted(settings.get()).getComponent().getClassName());

        settings.recreate();
        idle();
        // After recreation only one fragment is present, so restoring the state does not add a
        // second SettingsFragment.
        assertEquals(1, settings.get().getSupportFragmentManager().getFragments().size());
        View back = settings.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(settings.get().isFinishing());
    }

    @Test
    public void mainActivityShowsItsTwoTabsAndItsWifiListAndTools() throws java.io.IOException {
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TabLayout tabs = other.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        ImageView homeIcon = tabs.getTabAt(0).getCustomView().findViewById(R.id.imageview);
        ImageView myIcon = tabs.getTabAt(1).getCustomView().findViewById(R.id.imageview);
        // The home tab starts with its selected icon and the My tab with its normal icon, taken
        // from MainTabs' two arrays.
        assertEquals(MainTabs.tabIconsSelected[0], shadowOf(homeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(MainTabs.tabIconsNormal[1], shadowOf(myIcon.getDrawable()).getCreatedFromResId());
        TextView homeTitle = tabs.getTabAt(0).getCustomView().findViewById(R.id.textview);
        TextView myTitle = tabs.getTabAt(1).getCustomView().findViewById(R.id.textview);
        assertEquals(0xFFFFFFFF, homeTitle.getCurrentTextColor());
        assertEquals(0xFF767676, myTitle.getCurrentTextColor());
        // The selected icons show on the selected tab's colour.
        int selectedTab = app().getResources().getColor(R.color.colorPrimary);
        for (int icon : MainTabs.tabIconsSelected) {
            // Each selected icon is decoded from its raw resource, and its pixel at (12, 12) must
            // differ from colorPrimary so that it stays visible on a selected tab.
            assertNotEquals(selectedTab, javax.imageio.ImageIO.read(app().getResources().openRawResource(icon)).getRGB(12, 12));
        }

        FreeWifiFrament wifi = (FreeWifiFrament) shown(other);
        // Connected at -45; the scan holds both Home entries, the WPA2 one at -40, and both are
        // listed first.
        TestSupport.connectTo("Home", -45, 72);
        TestSupport.scanResults(network("Cafe", "[WPA2-PSK-CCMP][ESS]", -70), network("Home", "[ESS]", -45), network("Strong", "[ESS]", -50),
                network("Home", "[WPA2-PSK-CCMP][ESS]", -40));
        scanBroadcast();
        assertEquals(List.of("Home", "Home", "Strong", "Cafe"), rows(wifi.getView().findViewById(R.id.rv_wifi)));
        // Taken after the list has loaded, so it already counts the Wi-Fi fragment's receiver.
        int receivers = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // In this screen the header signal uses icon_signal_wifi_4 for the connection at -45.
        assertEquals(R.drawable.icon_signal_wifi_4, shadowOf(wifi.getView().findViewById(R.id.iv_signal).getBackground()).getCreatedFromResId());
        wifi.getView().findViewById(R.id.ll_anquan_monitor).performClick();
        assertEquals(com.zs.ultrafastwifi.ui.AnquanMonitorAct.class.getName(), nextStarted(other).getComponent().getClassName());

        tabs.getTabAt(1).select();
        idle();
        assertTrue(shown(other) instanceof MyFragment);
        // Selecting My swaps both tabs' icons and title colours.
        assertEquals(MainTabs.tabIconsNormal[0], shadowOf(homeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(MainTabs.tabIconsSelected[1], shadowOf(myIcon.getDrawable()).getCreatedFromResId());
        assertEquals(0xFF767676, homeTitle.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, myTitle.getCurrentTextColor());
        tabs.getTabAt(0).select();
        idle();
        // Coming back to the Wi-Fi tab re-registers its receiver only once, so the count is
        // unchanged.
        assertEquals(receivers, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }
}
