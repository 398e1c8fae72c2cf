/*
 * Hosts the app's bottom-tab home screen and routes shortcut launches into feature screens.
 * initView builds the tabs, and each tab selection swaps the matching fragment into the container
 * and restyles every tab. onNewIntent reads a shortcut's "doaction" extra, stores it in curAction
 * and posts a delayed launch that runs only while execHandler is true. If the user is returning
 * after pressing home, a splash screen is shown first, and its result (request 2000) replays
 * curAction. When a launched feature screen returns with reqCode, an interstitial ad is shown if
 * one is ready, and then a daily feature guide dialog follows.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elrinor.gromore3310.helper.InterstitialAdHelper;
import com.elrinor.gromore3310.listener.InterstitialAdCallback;
import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.util.AnimUtils;
import com.rallemex.uic.base.BaseDialogFragment;
import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.prefs.StringPrefsHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.flags.ForegroundFlag;
import com.zs.ultrafastwifi.flags.StartupFlag;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.util.AppConfig;
import com.zs.ultrafastwifi.util.DateUtils;
import com.zs.ultrafastwifi.util.SessionUtils;
import com.zs.ultrafastwifi.ui.WifiSpeedupActivity;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;
import com.zs.ultrafastwifi.ui.channel.fragment.FreeWifiAdFragment;

public class MainAct extends IBaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Bound to the main looper, so the delayed shortcut launches run on the UI thread and can
     * start activities and touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private Fragment[] mFragments;
    /**
     * Tracks the fragment last chosen by onTabItemSelected; the free-wifi shortcut task checks its
     * type before using its adapter.
     */
    private Fragment curFragment;
    public static final int GOTO_WITHREDBAG_REQUESTCODE = 0x1;
    /**
     * Starts true after initView and turns false the first time any tab loses selection.
     */
    public boolean isShowSigninDialog = true;
    @BindView(R.id.ll_main_root)
    LinearLayout ll_main_root;
    InterstitialAdHelper backMainInterstitialAdHelper;
    /**
     * A final field set to a literal is a compile-time constant, which is what lets
     * onActivityResult use it as a case label.
     */
    public final int reqCode = 666;
    /**
     * Holds the last shortcut action received by onNewIntent so that the request 2000 result can
     * replay it after the splash closes; it starts empty, which falls to the default branch there.
     */
    private String curAction = "";

    //home键监听
    private HomeKeyReceiver mHomeKeyMonitorReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Loading the ad now means it can already be ready when a feature screen returns with
        // reqCode.
        preLoadBackMainInterstitialAd();

        AdEventTracker.reportPage(this, "home_page", "1", "");

        try {
            MobclickAgent.onEvent(this, "app_start_main_open");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        mFragments = MainTabs.createFragments();

        // With a null or empty array, curFragment stays null, and no fragment is shown until a tab
        // is selected.
        if (mFragments != null && mFragments.length > 0) {
            curFragment = mFragments[0];
        }

        mTabLayout = findViewById(R.id.tab_layout);

        // The listener must be in place before the tabs are added below: adding the first tab to
        // an empty TabLayout selects it, which fires onTabSelected(0) and loads the first
        // fragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabItemSelected(tab.getPosition());

                //处理tab动画
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View tabView = mTabLayout.getTabAt(i).getCustomView();
                    final ImageView icon = tabView.findViewById(R.id.tab_bottom_icon);
                    TextView text = tabView.findViewById(R.id.tab_bottom_title);
                    LottieAnimationView lottieView = tabView.findViewById(R.id.lottie_tab);

                    // Only the selected tab plays its animation and gets white text and the tab's
                    // colour on the root layout; every other tab shows its static icon. The
                    // MainTabs arrays are indexed by tab position, so each one needs at least as
                    // many entries as there are tabs.
                    if (i == tab.getPosition()) {
                        icon.setVisibility(View.GONE);
                        lottieView.setVisibility(View.VISIBLE);

                        AnimUtils.playLottie(MainAct.this, lottieView, MainTabs.tabAnimations[i]);

                        text.setTextColor(MainAct.this.getResources().getColor(R.color.white_fff));

                        ll_main_root.setBackgroundColor(MainAct.this.getResources().getColor(MainTabs.tabColors[i]));

                    } else {
                        icon.setVisibility(View.VISIBLE);
                        lottieView.setVisibility(View.GONE);

                        icon.setImageResource(MainTabs.tabIcons[i]);
                        text.setTextColor(MainAct.this.getResources().getColor(R.color.black_768));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                isShowSigninDialog = false;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // One tab is added per fragment, so tab position i always maps to mFragments[i].
        for (int index = 0; index < mFragments.length; index++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(MainTabs.createTabView(this, index)));
        }

        isShowSigninDialog = true;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reports an activation at most once a minute and stores the report time before it reports.
     * The value sent is "1" while the first-open pref is still "1", and "2" otherwise. The
     * callbacks ignore the outcome.
     */
    private void active() {
        // 判断上报时间
        long curTime = (long) PrefsHelper.get(MainAct.this, "service_report_active", 0l);

        long opDvalueTime = System.currentTimeMillis() - curTime;
        // Example: if the last report was 30 000 ms ago, the method returns without reporting. If
        // it was 90 000 ms ago, it stores the current time and goes on to report. If no time is
        // stored, the 0 default makes the gap large, so it reports.
        if (opDvalueTime > 60 * 1000) {
            PrefsHelper.put(MainAct.this, "service_report_active", System.currentTimeMillis());
        } else {
            return;
        }

        if (PrefsHelper.get(MainAct.this, "sp_first_open_app", "1").equals("1")) {
            AdEventTracker.reportActive(this, "1", new AdEventTracker.PageCallback() {
                @Override
                public void success() {
                }

                @Override
                public void onFail() {
                }
            });
        } else {
            AdEventTracker.reportActive(this, "2", new AdEventTracker.PageCallback() {
                @Override
                public void success() {
                }

                @Override
                public void onFail() {
                }
            });
        }

    }

    private void onTabItemSelected(int position) {
        Fragment fragment = null;
        // Only positions 0 to 3 map to a fragment; any other position leaves fragment null, and
        // nothing is replaced.
        switch (position) {
            case 0:
                fragment = mFragments[0];
                curFragment = mFragments[0];
                break;
            case 1:
                fragment = mFragments[1];
                curFragment = mFragments[1];
                break;
            case 2:

                fragment = mFragments[2];
                curFragment = mFragments[2];
                break;
            case 3:

                fragment = mFragments[3];
                curFragment = mFragments[3];
                break;
        }

        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace removes whatever fragment is in the container, so only one tab's fragment is
            // attached at a time.
            transaction.replace(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void getIntent(Intent intent) {
        super.getIntent(intent);
        // Reports an activation when there are no extras, or when "fromAct" names a source other
        // than "splash". Launches that come from the splash, or that carry extras without
        // "fromAct", report nothing here.
        if (intent == null || intent.getExtras() == null) {
            active();
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getString("fromAct") != null && !bundle.getString("fromAct").equals("splash")) {
            active();
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered once and is kept until onDestroy, so home presses are still
        // seen while this screen is in the background.
        if (mHomeKeyMonitorReceiver == null) {
            registerHomeKeyMonitor(this);
        }

        // The key starts with today's date, so it marks only that the app was opened on the
        // current day.
        StringPrefsHelper.putBoolean(this, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "-open_app", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing the flag makes any delayed shortcut task that is still queued do nothing once
        // the activity is gone.
        execHandler = false;
        unregisterHomeKeyMonitor(this);
        if (backMainInterstitialAdHelper != null) {
            backMainInterstitialAdHelper.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing this activity, so the tab
        // state is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time the window regains focus, for example
        // after a dialog or another activity.
        if (hasFocus) {
            // 沉浸式全屏，隐藏导航栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Back after the home key: the re-launch splash shows first.
        boolean backFromHome = ForegroundFlag.inForeground;
        // The flag is set by HomeKeyReceiver on the first home press and is cleared here, so only
        // the first new intent after a home press triggers the splash.
        ForegroundFlag.inForeground = false;

        // When SessionUtils says to skip, the whole intent is ignored: no splash, no activation
        // report and no shortcut handling.
        if (!SessionUtils.shouldSkip(this)) {
            execHandler = true;
            if (backFromHome) {
                // A shortcut's launch queued below waits; case 2000 replays it once the splash closes.
                execHandler = false;
                startActivityForResult(new Intent(this, NotFirstSplashActivity.class), 2000);
            }
        } else {
            return;
        }
        // Same reporting rule as getIntent; an intent that reports an activation here is never
        // handled as a shortcut.
        if (intent == null || intent.getExtras() == null) {
            active();
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getString("fromAct") != null && !bundle.getString("fromAct").equals("splash")) {
            active();
            return;
        }

        //快捷方式操作
        if (bundle != null && bundle.getString("doaction", "").equals("wifi_speedup")) {
            // Each shortcut branch below follows the same pattern: it records the action for a
            // possible replay, turns off StartupFlag, and posts a launch for 1000 ms later that
            // runs only if execHandler is still true.
            curAction = "wifi_speedup";

            StartupFlag.enabled = false;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (execHandler) {
                        Intent it = new Intent(MainAct.this, WifiSpeedupActivity.class);
                        startActivityForResult(it, reqCode);
                    }
                }
            }, 1000);
        } else if (bundle != null && bundle.getString("doaction", "").equals("junk_cleanup")) {
            curAction = "junk_cleanup";

            StartupFlag.enabled = false;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (execHandler) {
                        Bundle data = new Bundle();
                        // The "type" extra chooses which variant CpuJwAnimActivity runs; these
                        // shortcuts pass 3, 1 and 2.
                        data.putInt("type", 3);
                        startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                    }
                }
            }, 1000);
        } else if (bundle != null && bundle.getString("doaction", "").equals("phone_speedup")) {
            curAction = "phone_speedup";

            StartupFlag.enabled = false;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (execHandler) {
                        Bundle data = new Bundle();
                        data.putInt("type", 1);
                        startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                    }
                }
            }, 1000);
        } else if (bundle != null && bundle.getString("doaction", "").equals("battery_major")) {
            curAction = "battery_major";

            StartupFlag.enabled = false;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (execHandler) {
                        Bundle data = new Bundle();
                        data.putInt("type", 2);
                        startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                    }
                }
            }, 1000);
        } else if (bundle != null && bundle.getString("doaction", "").equals("freewifi_connect")) {
            curAction = "freewifi_connect";

            StartupFlag.enabled = false;

            // Selecting tab 0 first makes curFragment the free-wifi fragment before the delayed
            // task checks it.
            mTabLayout.getTabAt(0).select();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This task does nothing when the current fragment is not a
                    // FreeWifiAdFragment. When the fragment is one but has no adapter yet, a toast
                    // is shown instead.
                    if (execHandler && curFragment instanceof FreeWifiAdFragment) {
                        if (((FreeWifiAdFragment) curFragment).adapter != null) {
                            String curSsid = StringPrefsHelper.getString(MainAct.this, "outside_guide_freewifi_connect_ssid", "");
                            // When no stored SSID exists, a fixed label is passed to unlockWifi in
                            // its place.
                            if (TextUtils.isEmpty(curSsid)) {
                                ((FreeWifiAdFragment) curFragment).adapter.unlockWifi("免费WIFI");
                            } else {
                                ((FreeWifiAdFragment) curFragment).adapter.unlockWifi(curSsid);
                            }

                        } else {
                            Toast.makeText(MainAct.this, "扫描周边wifi失败，稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            }, 1000);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        gotoSetWallpager = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results for these request codes need no handling here.
            case 1:
            case 2:
            case 1000:
                break;

            // Replays the last shortcut action after 300 ms. The exceptions are freewifi_connect,
            // which waits 1000 ms and opens WifiSpeedupActivity, and an unknown or empty action,
            // which also opens WifiSpeedupActivity.
            case 2000:
                // The splash has closed, so delayed launches may run again; this also lets any
                // 1000 ms task queued by onNewIntent run if it has not fired yet.
                execHandler = true;
                if (curAction.equals("wifi_speedup")) {
                    StartupFlag.enabled = false;

                    // Switches to the second tab before the speedup screen opens.
                    mTabLayout.getTabAt(1).select();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Intent it = new Intent(MainAct.this, WifiSpeedupActivity.class);
                                startActivityForResult(it, reqCode);
                            }
                        }
                    }, 300);
                } else if (curAction.equals("junk_cleanup")) {
                    StartupFlag.enabled = false;

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Bundle data = new Bundle();
                                data.putInt("type", 3);
                                startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                            }
                        }
                    }, 300);
                } else if (curAction.equals("phone_speedup")) {
                    StartupFlag.enabled = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Bundle data = new Bundle();
                                data.putInt("type", 1);
                                startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                            }
                        }
                    }, 300);
                } else if (curAction.equals("battery_major")) {
                    StartupFlag.enabled = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Bundle data = new Bundle();
                                data.putInt("type", 2);
                                startActivityForResult(CpuJwAnimActivity.class, data, reqCode);
                            }
                        }
                    }, 300);
                } else if (curAction.equals("freewifi_connect")) {
                    StartupFlag.enabled = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Intent it = new Intent(MainAct.this, WifiSpeedupActivity.class);
                                startActivityForResult(it, reqCode);
                            }
                        }
                    }, 1000);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (execHandler) {
                                Intent it = new Intent(MainAct.this, WifiSpeedupActivity.class);
                                startActivityForResult(it, reqCode);
                            }
                        }
                    }, 300);
                }

                break;

            // Reached when a feature screen started with reqCode returns, whatever its result
            // code.
            case reqCode:
                showBackMainInterstitialAd();
        }
    }

    /**
     * Auto-show is off, so the ad appears only from showBackMainInterstitialAd(). Each close
     * releases the old helper and loads a fresh one for the next return.
     */
    private void preLoadBackMainInterstitialAd() {
        // Releases the previous helper before creating a new one, so only one interstitial is held
        // at a time.
        if (backMainInterstitialAdHelper != null) backMainInterstitialAdHelper.destroy();
        backMainInterstitialAdHelper = new InterstitialAdHelper();
        backMainInterstitialAdHelper.setAutoShow(false);
        backMainInterstitialAdHelper.loadAd(this, "YOUR_AD_UNIT_ID", new InterstitialAdCallback() {
            @Override
            public void onInterstitialLoad() {

            }

            @Override
            public void onInterstitialLoadFail(AdError error) {

            }

            @Override
            public void onInterstitialShow() {
                // Both callbacks report ad details only while the helper and its loaded ad still
                // exist.
                if (backMainInterstitialAdHelper != null && backMainInterstitialAdHelper.getInterstitialAd() != null) {
                    AdEventTracker.reportAdEvent(MainAct.this, "ad_show_page", "", "6", "YOUR_AD_UNIT_ID", "", String.valueOf(backMainInterstitialAdHelper.getInterstitialAd().getAdNetworkPlatformId()), backMainInterstitialAdHelper.getInterstitialAd().getAdNetworkRitId(),"1",backMainInterstitialAdHelper.getInterstitialAd().getPreEcpm());
                }
            }

            @Override
            public void onInterstitialShowFail(AdError error) {
                // If the ad fails to show, the guide appears at once; a closed ad leads to the
                // same guide in onInterstitialClosed.
                funcGuide();
            }

            @Override
            public void onInterstitialClosed() {
                // Reloading as soon as the ad closes means the next return with reqCode can show a
                // fresh ad.
                preLoadBackMainInterstitialAd();
                funcGuide();
            }

            @Override
            public void onInterstitialAdClick() {
                if (backMainInterstitialAdHelper != null && backMainInterstitialAdHelper.getInterstitialAd() != null) {
                    AdEventTracker.reportAdEvent(MainAct.this, "ad_click_action", "", "6", "YOUR_AD_UNIT_ID", "", String.valueOf(backMainInterstitialAdHelper.getInterstitialAd().getAdNetworkPlatformId()), backMainInterstitialAdHelper.getInterstitialAd().getAdNetworkRitId(),"1",backMainInterstitialAdHelper.getInterstitialAd().getPreEcpm());
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    private void showBackMainInterstitialAd() {
        // Each path that does not show an ad calls funcGuide directly, so the guide appears
        // without an ad. When an ad is shown, the guide waits for the ad's close or show-fail
        // callback.
        if (backMainInterstitialAdHelper == null) {
            funcGuide();
            return;
        } else if (backMainInterstitialAdHelper.getInterstitialAd() == null) {
            funcGuide();
            return;
        }
        GMInterstitialFullAd interstitialFullAd = backMainInterstitialAdHelper.getInterstitialAd();

        // The ad is shown only when the helper reports it loaded and the ad itself reports ready;
        // a loaded ad that is not yet ready falls through to the guide.
        if (backMainInterstitialAdHelper.isAdLoaded()) {
            if (interstitialFullAd != null && interstitialFullAd.isReady()) {
                interstitialFullAd.showAd(this);
                return;
            }
        }

        funcGuide();

    }


    /**
     * 注册home键监听
     */
    private void registerHomeKeyMonitor(Context mContext) {
        try {
            // The close-system-dialogs broadcast is filtered here, and HomeKeyReceiver picks out
            // home presses by its "reason" extra.
            mHomeKeyMonitorReceiver = new HomeKeyReceiver();
            IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            mContext.registerReceiver(mHomeKeyMonitorReceiver, homeFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解注册home键监听
     */
    private void unregisterHomeKeyMonitor(Context mContext) {
        try {
            // The null check lets onDestroy call this when registration never happened.
            if (mHomeKeyMonitorReceiver != null) {
                mContext.unregisterReceiver(mHomeKeyMonitorReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at today's flags func_guide_index0 to 6 and picks the first one not set. For example,
     * with index 0 and 1 set and 2 unset, guideIndex is 2 and FuncGuideActivity(2) is shown. The keys
     * carry the date, so the scan starts over each day.
     */
    private void funcGuide() {
        BaseDialogFragment dialog = null;

        // The starting value of 1 is always replaced: by the first unset index, or by -1 when all
        // seven are already set today.
        int guideIndex = 1;
        boolean isSet = false;
        for (int i = 0; i < 7; i++) {
            Boolean guideShown = (Boolean) PrefsHelper.get(this, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "func_guide_index" + i, false);
            if (!guideShown) {
                guideIndex = i;
                isSet = true;
                // Marks this index as run, so the next return today moves on to the next one.
                PrefsHelper.put(this, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "func_guide_index" + i, true);
                break;
            }
        }

        // Example: with all seven flags set, isSet stays false, guideIndex becomes -1, and no
        // dialog is shown.
        if (!isSet) {
            guideIndex = -1;
        }

        // Seven indices share four guide screens: 0→0, 1 and 5→1, 2→2, 3 and 6→3. Index 4 and -1
        // show nothing, although index 4 still uses up that day's slot.
        if (guideIndex == 0) {
            dialog = new FuncGuideActivity(0);
        } else if (guideIndex == 1 || guideIndex == 5) {
            dialog = new FuncGuideActivity(1);
        } else if (guideIndex == 2) {
            dialog = new FuncGuideActivity(2);
        } else if (guideIndex == 3 || guideIndex == 6) {
            dialog = new FuncGuideActivity(3);
        }

        if(dialog != null){
            dialog.show(getSupportFragmentManager(), "func_guide_dialog");
        }
    }

    /** 监听home键的receiver.  */
    class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the "homekey" reason counts; other reasons for closing system dialogs are
            // ignored.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {

                    // Only the first home press since the last onNewIntent records the timestamp
                    // and sets the flag; later presses leave the stored time as it is.
                    if(!ForegroundFlag.inForeground){
                        long timeMillis = System.currentTimeMillis();

                        PrefsHelper.put(MainAct.this, "sp_gohome_cur_timestamp", timeMillis);

                        ForegroundFlag.inForeground = true;
                    }

                    // Called on every home press, including ones after the flag is already set.
                    AppConfig.onHomeKeyPressed();
                }
            }
        }
    }
}
