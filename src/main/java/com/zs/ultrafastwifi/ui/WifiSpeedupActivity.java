/*
 * Runs the Wi-Fi speed-up screen. initView hides the finish panel, starts the main Lottie, and
 * schedules each row's entrance and completion on a main-looper handler. initData loads the native
 * ad and preloads the full-screen ad when ads are on. When the main Lottie ends, the listener sets
 * isEndAnim, swaps the progress text for the finish panel holding result(), and with ads on
 * replaces the row list with the ad container and shows the interstitial. isEndAnim is shared by
 * that listener and both back paths, so the back icon and back key do nothing until the animation
 * ends. onDestroy drops row callbacks still pending.
 */
package com.zs.ultrafastwifi.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rallemex.uic.util.AnimUtils;
import com.rallemex.uic.util.DensityUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.NativeAndInterAdBaseActivity;
import com.zs.ultrafastwifi.ui.fragment.dialog.CpNativeDialog;
import com.zs.ultrafastwifi.util.AppConfig;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;

/**
 * Wi-Fi speed-up: its four rows appear one by one and complete while the Lottie plays; then the finish
 * panel shows the connected network and its signal strength. Back is blocked until then.
 */
public class WifiSpeedupActivity extends NativeAndInterAdBaseActivity {
    /**
     * initView and the listeners use these views without null checks, so each must already hold a
     * view of activity_wifi_speedup when they run.
     */
    ImageView iv_back;
    TextView tv_title;
    LottieAnimationView lt_wifi_speedup;
    TextView tv_speeduping;
    RelativeLayout rl_speedup_finish_signal;
    TextView tv_speedup_result;
    LinearLayout ll_item;
    LinearLayout ll_itme1;
    LinearLayout ll_itme2;
    LinearLayout ll_itme3;
    LinearLayout ll_itme4;
    ImageView iv_wifi_scan1;
    ImageView iv_wifi_scan2;
    ImageView iv_wifi_scan3;
    ImageView iv_wifi_scan4;
    SpinKitView spin_kit1;
    SpinKitView spin_kit2;
    SpinKitView spin_kit3;
    SpinKitView spin_kit4;
    LottieAnimationView lt_wifi_dash1;
    LottieAnimationView lt_wifi_dash2;
    LottieAnimationView lt_wifi_dash3;
    FrameLayout ad_container;

    private static final String NATIVE_CODE = "102205021";
    /**
     * Preloaded in initData and shown when the speed-up animation ends; both calls pass the
     * location "29".
     */
    private static final String FULL_VIDEO_CODE = "102204765";
    /**
     * Bound to the main looper so the delayed row updates touch views on the UI thread; onDestroy
     * clears its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False until the main Lottie's onAnimationEnd sets it; nothing resets it afterwards.
     */
    private boolean isEndAnim;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_speedup;
    }

    @Override
    protected void initView() {
        tv_title.setText("WiFi加速");
        // The finish panel stays hidden until the main animation ends.
        rl_speedup_finish_signal.setVisibility(View.GONE);
        AnimUtils.playLottie(this, lt_wifi_speedup, "lottie/wifi_speedup.json");
        // These are parallel arrays indexed by row. dashes has one entry fewer, because it sits
        // between rows.
        final LinearLayout[] rows = {ll_itme1, ll_itme2, ll_itme3, ll_itme4};
        final ImageView[] done = {iv_wifi_scan1, iv_wifi_scan2, iv_wifi_scan3, iv_wifi_scan4};
        final SpinKitView[] spinners = {spin_kit1, spin_kit2, spin_kit3, spin_kit4};
        final LottieAnimationView[] dashes = {lt_wifi_dash1, lt_wifi_dash2, lt_wifi_dash3};
        // INVISIBLE rather than GONE, so each dash keeps its space before it plays.
        for (LottieAnimationView dash : dashes) dash.setVisibility(View.INVISIBLE);
        for (int i = 0; i < rows.length; i++) {
            final int row = i;
            // GONE, so a row takes no space until its entrance callback runs.
            rows[row].setVisibility(View.GONE);
            // Row i appears at (i + 1) * 500 ms and completes 750 ms later.
            handler.postDelayed(() -> {
                rows[row].setVisibility(View.VISIBLE);
                AnimUtils.translateIn(rows[row], 0f, DensityUtil.dp2px(this, 1.0), 500);
            }, (row + 1) * 500L);
            // Completion swaps the row's spinner for its done icon.
            handler.postDelayed(() -> {
                done[row].setVisibility(View.VISIBLE);
                AnimUtils.animateIn(done[row], 500);
                spinners[row].setVisibility(View.GONE);
                // The fourth row (row 3) has no dash, and this check keeps dashes[row] in range.
                if (row < dashes.length) {
                    dashes[row].setVisibility(View.VISIBLE);
                    AnimUtils.playLottie(this, dashes[row], "lottie/wifi_dash_flashpoint.json");
                }
            }, (row + 1) * 500L + 750);
        }
    }

    @Override
    protected void initData() {
        // AppConfig.isAdEnabled returns true unconditionally, so this branch runs each time.
        if (AppConfig.isAdEnabled()) {
            cpNativeDialog = new CpNativeDialog(this);
            nativePointLocation = "29";
            loadNative(this, NATIVE_CODE, ad_container, R.layout.native_ad_1);
            preLoadAds(this, FULL_VIDEO_CODE, "29");
        }
    }

    @Override
    protected void initListener() {
        // Taps before the animation ends are ignored rather than queued.
        iv_back.setOnClickListener(v -> {
            if (isEndAnim) finish();
        });
        lt_wifi_speedup.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isEndAnim = true;
                tv_speeduping.setVisibility(View.GONE);
                rl_speedup_finish_signal.setVisibility(View.VISIBLE);
                // Reads the connection only now, so the text reflects the network at the end of
                // the animation.
                tv_speedup_result.setText(result());
                if (AppConfig.isAdEnabled()) {
                    // With ads, the ad container takes the row list's place on the finish screen.
                    ll_item.setVisibility(View.GONE);
                    ad_container.setVisibility(View.VISIBLE);
                    showInterstitial(WifiSpeedupActivity.this, FULL_VIDEO_CODE, "29");
                }
            }
        });
    }

    /** The connected network and its signal strength, from the real connection info. */
    private String result() {
        String ssid = CurrentWifiUtil.getCurrentSsid(this);
        // An empty SSID counts as not connected and returns before WifiManager is queried.
        if (ssid.isEmpty()) return "未连接WIFI";
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // calculateSignalLevel with 100 levels yields 0 to 99, so the figure tops out at 99%.
        return ssid + " 已加速，信号强度 " + WifiManager.calculateSignalLevel(info.getRssi(), 100) + "%";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes callbacks for rows not yet shown or completed, so they cannot touch views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the animation runs, super is skipped, so the back key does not reach the
        // activity's default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isEndAnim) return false;
        return super.onKeyDown(keyCode, event);
    }
}
