/*
 * Robolectric tests that drive the app's feature screens: junk cleanup, phone speedup, security
 * check, Wi-Fi speedup, speed test, the result screen, reward detail, the relaunch splash and the
 * policy, agreement and feedback pages. Screens with Lottie animations are built with resumed,
 * checked in their waiting state, then made visible with show so the animations play to the end;
 * the others go through launch. Outcomes are read from view text and visibility, toasts and the
 * next started intent. The reward test points HttpClient at local BackendServer instances through
 * a system property that tearDown clears after each test.
 */
package com.zs.ultrafastwifi;

import static com.zs.ultrafastwifi.TestSupport.app;
import static com.zs.ultrafastwifi.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.ultrafastwifi.report.HttpClient;
import com.zs.ultrafastwifi.ui.AnquanMonitorAct;
import com.zs.ultrafastwifi.ui.FeedBackActivity;
import com.zs.ultrafastwifi.ui.NetCesuActivity;
import com.zs.ultrafastwifi.ui.PrivatePolicyAct;
import com.zs.ultrafastwifi.ui.UserAgreementAct;
import com.zs.ultrafastwifi.ui.WifiSpeedupActivity;
import com.zs.ultrafastwifi.ui.channel.CpuJwAnimActivity;
import com.zs.ultrafastwifi.ui.channel.JunkCleanupAct;
import com.zs.ultrafastwifi.ui.channel.NotFirstSplashActivity;
import com.zs.ultrafastwifi.ui.channel.PhoneSpeedupAct;
import com.zs.ultrafastwifi.ui.channel.RewardDetailActivity;
import com.zs.ultrafastwifi.utils.util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {
    @After
    public void tearDown() {
        // Clears the server address set by the reward test, so later tests don't keep using a
        // stopped local server.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // Sets the component on the caller's intent itself, then runs the activity through full
        // setup.
        T activity = Robolectric.buildActivity(cls, intent.setClass(app(), cls)).setup().get();
        idle();
        return activity;
    }

    /**
     * Created and resumed but not yet shown: a Lottie waits until its view shows. Robolectric runs shown
     * animation frames at once, moving the clock on, so {@link #show} plays the animations through.
     */
    private static <T extends Activity> ActivityController<T> resumed(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(app(), cls)).create().start().resume();
    }

    private static <T extends Activity> T show(ActivityController<T> controller) {
        // Making the activity visible starts the waiting Lottie animations, and idle then lets
        // them run through.
        controller.visible();
        idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean backIsBlocked(Activity activity) {
        // True when the activity's onKeyDown returns false for a back key-down.
        return !activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void junkCleanupSizesTheJunkKeepsTheSelectedTotalAndCleans() throws Exception {
        // Fills the scanned places with known sizes: 2048 bytes of cache, 1024 of log, and 4096
        // plus 1024 in downloads, which the screen must total as 5.00 KB.
        UtilitiesTest.write(new File(app().getCacheDir(), "img.cache"), 2048);
        UtilitiesTest.write(new File(app().getFilesDir(), "app.log"), 1024);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        UtilitiesTest.write(new File(downloads, "a.zip"), 4096);
        UtilitiesTest.write(new File(downloads, "b.pdf"), 1024);
        JunkCleanupAct junk = launch(JunkCleanupAct.class, new Intent());
        assertEquals(View.VISIBLE, junk.findViewById(R.id.ll_scaning).getVisibility());
        // Back is refused while the scan runs.
        assertTrue(backIsBlocked(junk));
        TestSupport.waitFor(() -> text(junk, R.id.tv_scaning_sys_cache_size).length() > 0);
        // Once the sizes appear, 2000 ms more brings up the finished view.
        idle(2000);
        assertEquals(View.VISIBLE, junk.findViewById(R.id.ll_scan_finish).getVisibility());
        assertEquals("2.00 KB", text(junk, R.id.tv_sys_cache_size_item));
        assertEquals("1.00 KB", text(junk, R.id.tv_log_file_size_item));
        assertEquals("5.00 KB", text(junk, R.id.tv_download_size));
        ViewGroup files = junk.findViewById(R.id.ll_download_item);
        assertEquals(2, files.getChildCount());
        long curApp = util.getCurAppSize(app());
        // At first the cache, the log and the current app's own size are selected, while the
        // downloads are not.
        assertEquals("已选择 " + util.formatSize(2048 + 1024 + curApp), text(junk, R.id.tv_selected_file_size));

        junk.findViewById(R.id.cb_log_file_item).performClick();
        // Unchecking the log item takes its 1024 bytes off the total and also leaves the system
        // cache group box unchecked.
        assertEquals("已选择 " + util.formatSize(2048 + curApp), text(junk, R.id.tv_selected_file_size));
        assertFalse(((CheckBox) junk.findViewById(R.id.cb_sys_cache)).isChecked());
        junk.findViewById(R.id.ll_download_file).performClick();
        assertEquals(View.GONE, files.getVisibility());
        junk.findViewById(R.id.ll_download_file).performClick();
        assertEquals(View.VISIBLE, files.getVisibility());

        // Nothing selected: the cleanup is refused.
        junk.findViewById(R.id.cb_sys_cache).performClick();
        junk.findViewById(R.id.cb_sys_cache).performClick();
        assertEquals("已选择 0 B", text(junk, R.id.tv_selected_file_size));
        junk.findViewById(R.id.tv_onekey_cleanup).performClick();
        assertEquals("至少选择一个项目！", ShadowToast.getTextOfLatestToast());

        // Selects just the first download row; which file lands first is not fixed, so the clean
        // size is checked against both.
        files.getChildAt(0).findViewById(R.id.cb_item).performClick();
        junk.findViewById(R.id.tv_onekey_cleanup).performClick();
        Intent result = shadowOf(junk).getNextStartedActivity();
        assertEquals(CpuJwAnimActivity.class.getName(), result.getComponent().getClassName());
        // Cleanup hands over to the result screen as type 3 and finishes itself.
        assertEquals(3, result.getIntExtra("type", -1));
        assertTrue(util.cleanSize == 4096 || util.cleanSize == 1024);
        assertTrue(junk.isFinishing());
    }

    /** An installed app with a launcher activity. */
    private static ResolveInfo launcherApp(String label, String packageName, int flags) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.name = packageName + ".Main";
        app.activityInfo.packageName = packageName;
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = packageName;
        // FLAG_SYSTEM on the second app marks it as a system app, which the speedup list must
        // leave out.
        app.activityInfo.applicationInfo.flags = flags;
        app.nonLocalizedLabel = label;
        return app;
    }

    @Test
    public void phoneSpeedupListsTheUserAppsThenOpensItsResult() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(launcher, launcherApp("Game", "com.example.game", 0));
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(launcher, launcherApp("Settings", "com.android.settings", ApplicationInfo.FLAG_SYSTEM));

        PhoneSpeedupAct speedup = launch(PhoneSpeedupAct.class, new Intent());
        assertTrue(backIsBlocked(speedup));
        speedup.findViewById(R.id.tv_phone_speedup).performClick();
        // Pressed before the scan has found anything, speedup is refused with the same toast as
        // junk cleanup.
        assertEquals("至少选择一个项目！", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> Integer.parseInt(text(speedup, R.id.tv_major_time)) > 0);

        idle(3000);
        RecyclerView list = speedup.findViewById(R.id.twoWayView);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Of the two launcher apps, only the non-system one is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        idle(500);
        Intent result = shadowOf(speedup).getNextStartedActivity();
        // Without further input, 500 ms later the screen opens the result as type 1 and finishes.
        assertEquals(1, result.getIntExtra("type", -1));
        assertTrue(speedup.isFinishing());
    }

    @Test
    public void securityCheckCompletesItsRowsThenShowsSafeWifi() {
        ActivityController<AnquanMonitorAct> controller = resumed(AnquanMonitorAct.class, new Intent());
        AnquanMonitorAct check = controller.get();
        assertEquals("检测中...", text(check, R.id.tv_check_finish));
        assertEquals(View.GONE, check.findViewById(R.id.ll_itme1).getVisibility());
        assertTrue(backIsBlocked(check));
        // While checking, both the back key and the back button are ignored.
        check.findViewById(R.id.iv_back).performClick();
        assertFalse(check.isFinishing());

        show(controller);
        // Showing the screen plays the animations; after 1000 ms more, the first and last rows,
        // their scan icons and the last dash animation are visible, and the last spinner is gone.
        idle(1000);
        for (int id : new int[]{R.id.ll_itme1, R.id.ll_itme6, R.id.iv_wifi_scan1, R.id.iv_wifi_scan6, R.id.lt_wifi_dash5}) {
            assertEquals(View.VISIBLE, check.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, check.findViewById(R.id.spin_kit6).getVisibility());
        assertEquals("安全WI-FI", text(check, R.id.tv_check_finish));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_check_finish_).getVisibility());
        // No native ad loaded, so the rows stay in place of the ad container.
        assertEquals(View.VISIBLE, check.findViewById(R.id.ll_item).getVisibility());
        check.findViewById(R.id.iv_back).performClick();
        // Once the check is done, the back button finishes the screen.
        assertTrue(check.isFinishing());
    }

    @Test
    public void wifiSpeedupShowsTheConnectedNetworkWhenDone() {
        // The third argument is the link speed: the speed test below shows 144 for the same call
        // as 144 Mbps.
        TestSupport.connectTo("Home", -55, 72);
        ActivityController<WifiSpeedupActivity> controller = resumed(WifiSpeedupActivity.class, new Intent());
        WifiSpeedupActivity speedup = controller.get();
        assertEquals(View.GONE, speedup.findViewById(R.id.rl_speedup_finish_signal).getVisibility());
        assertEquals(View.GONE, speedup.findViewById(R.id.ll_itme1).getVisibility());
        assertTrue(backIsBlocked(speedup));

        show(controller);
        // Showing the screen runs every step, so the last row and the finished-signal view appear.
        for (int id : new int[]{R.id.ll_itme4, R.id.iv_wifi_scan4, R.id.lt_wifi_dash3, R.id.rl_speedup_finish_signal}) {
            assertEquals(View.VISIBLE, speedup.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, speedup.findViewById(R.id.spin_kit4).getVisibility());
        // The result names the connected network; the signal value after it is not fixed here, so
        // only the prefix is checked.
        assertTrue(text(speedup, R.id.tv_speedup_result).startsWith("Home 已加速，信号强度 "));
        // No interstitial to show: the native-ad dialog stands in, then closes itself.
        assertNotNull(speedup.getSupportFragmentManager().findFragmentByTag("cpNativeDialog"));
        // The native-ad dialog closes itself within 600 ms.
        idle(600);
        assertNull(speedup.getSupportFragmentManager().findFragmentByTag("cpNativeDialog"));
        speedup.findViewById(R.id.iv_back).performClick();
        assertTrue(speedup.isFinishing());
    }

    @Test
    public void speedTestShowsLinkSpeedAndSignalOrSaysItIsNotConnected() {
        TestSupport.connectTo("Home", -50, 144);
        ActivityController<NetCesuActivity> controller = resumed(NetCesuActivity.class, new Intent());
        assertEquals("测速中...", text(controller.get(), R.id.tv_speed));
        NetCesuActivity test = show(controller);
        assertEquals("144 Mbps", text(test, R.id.tv_speed));
        assertTrue(text(test, R.id.tv_signal).startsWith("信号强度 "));

        // A null network name means not connected, which the next screen must report instead of a
        // speed.
        TestSupport.connectTo(null, 0, 0);
        NetCesuActivity offline = show(resumed(NetCesuActivity.class, new Intent()));
        assertEquals("未连接WIFI", text(offline, R.id.tv_speed));
    }

    @Test
    public void resultScreenShowsEachTypesResultThenTheNextGuide() {
        // The sticky battery state feeds the result texts: level 40 of scale 50 is 80%, and
        // temperature 365 in tenths of a degree is 36.5.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40).putExtra("scale", 50).putExtra("temperature", 365));
        // 2048 bytes of cleaned junk is to be shown as 2.00 KB for type 3.
        util.cleanSize = 2048;
        String[] titles = {"CPU降温", "手机加速", "超强省电", "垃圾清理"};
        String[] results = {"CPU已降温，当前电池温度 36.5℃", "加速完成，可用内存 ", "省电完成，当前电量 80%", "已清理垃圾 2.00 KB"};
        String[] nextGuides = {"内存不足！", "耗电过高！", "垃圾文件！", "温度过高！"};
        // Types 0 to 3 each pick a title, a result text and the guide for the next task, all
        // indexed by type.
        for (int type = 0; type < 4; type++) {
            ActivityController<CpuJwAnimActivity> controller = resumed(CpuJwAnimActivity.class, new Intent().putExtra("type", type));
            CpuJwAnimActivity screen = controller.get();
            assertEquals(titles[type], text(screen, R.id.tv_title));
            assertEquals(titles[type] + "中...", text(screen, R.id.tv_hint));
            // The native ad found none to load: its container is hidden.
            idle();
            assertEquals(View.GONE, screen.findViewById(R.id.ad_container).getVisibility());
            show(controller);
            // The prefix is checked because some results, such as free memory, end with a value
            // that isn't fixed.
            assertTrue(text(screen, R.id.tv_hint), text(screen, R.id.tv_hint).startsWith(results[type]));
            // After its result, each type shows the function guide dialog for another task.
            androidx.fragment.app.Fragment guide = screen.getSupportFragmentManager().findFragmentByTag("func_guide_dialog");
            assertEquals(nextGuides[type], ((TextView) guide.getView().findViewById(R.id.tv_wifi_hint)).getText().toString());
        }
    }

    @Test
    public void rewardDetailListsTheGoldFromTheServerOrSaysThereIsNone() throws Exception {
        // One server serves the gold list file and the other serves a reply with status fail and
        // no data, for the empty case.
        BackendServer server = new BackendServer(0, Paths.get(BackendServer.GOLD_LIST));
        Path failing = Files.createTempFile("gold", ".json");
        Files.writeString(failing, "{\"status\":\"fail\",\"data\":[]}");
        BackendServer empty = new BackendServer(0, failing);
        try {
            System.setProperty(HttpClient.SERVER_PROPERTY, server.address());
            RewardDetailActivity detail = launch(RewardDetailActivity.class, new Intent());
            RecyclerView list = detail.findViewById(R.id.twoWayView);
            TestSupport.waitFor(() -> list.getAdapter() != null);
            assertEquals(View.GONE, detail.findViewById(R.id.borderLoading).getVisibility());
            // The list is measured and laid out by hand because view holders exist only after a
            // layout pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals(3, list.getAdapter().getItemCount());
            View first = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("签到奖励", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("+100金币", ((TextView) first.findViewById(R.id.tv_use_des)).getText().toString());
            // Each row's time is to be shown as year-month-day hour:minute:second.
            assertTrue(((TextView) first.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            assertEquals("-300金币", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_use_des)).getText().toString());
            detail.findViewById(R.id.iv_back).performClick();
            // The back button closes the page with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            assertTrue(detail.isFinishing());

            System.setProperty(HttpClient.SERVER_PROPERTY, empty.address());
            RewardDetailActivity none = launch(RewardDetailActivity.class, new Intent());
            RecyclerView noneList = none.findViewById(R.id.twoWayView);
            TestSupport.waitFor(() -> noneList.getAdapter() != null);
            noneList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            noneList.layout(0, 0, 1080, 1920);
            // With the failing reply, the list's single row is the no-records message.
            assertEquals("暂无奖励和消耗明细！", ((TextView) noneList.getChildAt(0)).getText().toString());
        } finally {
            // Both servers are stopped even when an assertion fails.
            server.stop();
            empty.stop();
        }
    }

    @Test
    public void relaunchSplashShowsItsHintAndClosesWithOkWhenTheAdFails() {
        NotFirstSplashActivity splash = launch(NotFirstSplashActivity.class, new Intent().putExtra("splash_hint", "正在加速"));
        idle(400);
        // After 400 ms the hint from the intent extra has begun its trailing dots.
        assertTrue(text(splash, R.id.tv_hint).startsWith("正在加速 ."));
        splash.onBackPressed();
        // Back is ignored while the splash waits.
        assertFalse(splash.isFinishing());
        idle(3500);
        // With no ad to show, the splash closes by itself with RESULT_OK within 3500 ms more.
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }

    @Test
    public void policyAgreementAndFeedbackPages() {
        PrivatePolicyAct policy = launch(PrivatePolicyAct.class, new Intent());
        assertEquals("隐私政策", text(policy, R.id.tv_title));
        assertEquals(app().getString(R.string.private_policy_content), text(policy, R.id.tv_content));
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
        UserAgreementAct agreement = launch(UserAgreementAct.class, new Intent());
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertEquals(app().getString(R.string.user_agreement_content), text(agreement, R.id.tv_content));

        FeedBackActivity feedback = launch(FeedBackActivity.class, new Intent());
        feedback.findViewById(R.id.tv_submit).performClick();
        // Submitting with an empty field shows a toast and starts nothing.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("列表刷新太慢");
        feedback.findViewById(R.id.tv_submit).performClick();
        // With text entered, submitting opens a mailto intent to the feedback address, with the
        // text as its body.
        Intent email = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + app().getString(R.string.feedback_email), email.getDataString());
        assertEquals("列表刷新太慢", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
