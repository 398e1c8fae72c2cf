/*
 * Runs a timed, animated security-check screen. A Lottie animation plays while six check rows
 * slide in one after another, and each row is later marked done. When that animation ends, a fixed
 * result text appears along with ads. Every reveal step is posted on one main-thread Handler and
 * guarded by handlerExec, which onDestroy clears so late callbacks change nothing. When ads are
 * enabled, initData starts a native ad and preloads an interstitial; the end-of-animation listener
 * swaps the item list for the native ad if one is present, shows the interstitial and falls back
 * to cpNativeDialog when it closes or fails.
 */
package com.zs.ultrafastwifi.ui;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.elrinor.gromore3310.helper.FullVideoAdHelper;
import com.elrinor.gromore3310.helper.NativeAdHelper;
import com.elrinor.gromore3310.listener.FullVideoAdListener;
import com.elrinor.gromore3310.listener.GromoreNativeAdListener;
import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.util.AnimUtils;
import com.rallemex.uic.util.DensityUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;
import com.zs.ultrafastwifi.ui.fragment.dialog.CpNativeDialog;
import com.zs.ultrafastwifi.util.AppConfig;

import java.util.List;

public class AnquanMonitorAct extends IBaseActivity {
    /**
     * Assigned only in load, so it stays null when ads are disabled; onAnimationEnd and onDestroy
     * read it.
     */
    NativeAdHelper gNativeAdHellper;
    /**
     * Fallback shown after the interstitial closes or fails to show; it stays null when ads are
     * disabled, which both show calls check.
     */
    CpNativeDialog cpNativeDialog;
    @BindView(R.id.ad_container)
    FrameLayout ad_container;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_itme1)
    LinearLayout ll_itme1;
    @BindView(R.id.ll_itme2)
    LinearLayout ll_itme2;
    @BindView(R.id.ll_itme3)
    LinearLayout ll_itme3;
    @BindView(R.id.ll_itme4)
    LinearLayout ll_itme4;
    @BindView(R.id.ll_itme5)
    LinearLayout ll_itme5;
    @BindView(R.id.ll_itme6)
    LinearLayout ll_itme6;
    @BindView(R.id.spin_kit1)
    SpinKitView spin_kit1;
    @BindView(R.id.spin_kit2)
    SpinKitView spin_kit2;
    @BindView(R.id.spin_kit3)
    SpinKitView spin_kit3;
    @BindView(R.id.spin_kit4)
    SpinKitView spin_kit4;
    @BindView(R.id.spin_kit5)
    SpinKitView spin_kit5;
    @BindView(R.id.spin_kit6)
    SpinKitView spin_kit6;
    @BindView(R.id.iv_wifi_scan1)
    ImageView iv_wifi_scan1;
    @BindView(R.id.iv_wifi_scan2)
    ImageView iv_wifi_scan2;
    @BindView(R.id.iv_wifi_scan3)
    ImageView iv_wifi_scan3;
    @BindView(R.id.iv_wifi_scan4)
    ImageView iv_wifi_scan4;
    @BindView(R.id.iv_wifi_scan5)
    ImageView iv_wifi_scan5;
    @BindView(R.id.iv_wifi_scan6)
    ImageView iv_wifi_scan6;
    @BindView(R.id.lt_wifi_speedup)
    LottieAnimationView lt_wifi_speedup;
    @BindView(R.id.lt_wifi_dash1)
    LottieAnimationView lt_wifi_dash1;
    @BindView(R.id.lt_wifi_dash2)
    LottieAnimationView lt_wifi_dash2;
    @BindView(R.id.lt_wifi_dash3)
    LottieAnimationView lt_wifi_dash3;
    @BindView(R.id.lt_wifi_dash4)
    LottieAnimationView lt_wifi_dash4;
    @BindView(R.id.lt_wifi_dash5)
    LottieAnimationView lt_wifi_dash5;
    @BindView(R.id.tv_check_finish)
    TextView tv_check_finish;
    @BindView(R.id.tv_check_finish_)
    TextView tv_check_finish_;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    /**
     * Bound to the main looper so every posted reveal step runs on the UI thread and may touch
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cleared in onDestroy; every posted runnable checks it first, so steps still queued after
     * destroy run but change nothing.
     */
    private boolean handlerExec = true;
    /**
     * Set only when the main Lottie animation ends; until then both iv_back and the back key are
     * ignored.
     */
    boolean isEndAnim = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anquan_check;
    }

    @Override
    protected void initData() {
        if (AppConfig.isAdEnabled()) {
            cpNativeDialog = new CpNativeDialog(this);
            // The native ad loads into ad_container; onAnimationEnd decides whether the container
            // replaces the item list, and load's failure callback hides it.
            load(this, "102205021", ad_container, R.layout.native_ad_1);
            // Preload only; the interstitial is shown later by showInterstitial with the same
            // position "28".
            preLoadAds(this, "", "28");
        }
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the animation ends are ignored, matching onKeyDown.
                if (isEndAnim)
                    finish();
            }
        });

        lt_wifi_speedup.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The final state: the result text, the ad container in place of the item list
                // when a native ad loaded, and the interstitial. A cancel or repeat changes
                // nothing here.
                isEndAnim = true;
                tv_check_finish.setText("安全WI-FI");
                tv_check_finish_.setVisibility(View.VISIBLE);
                if (AppConfig.isAdEnabled()) {
                    // gNativeAdHellper is assigned in initData under the same isAdEnabled check,
                    // so it is read here only on that path; with no ad from getAd, the item list
                    // stays on screen.
                    if (gNativeAdHellper.getAd() != null) {
                        ll_item.setVisibility(View.GONE);
                        ad_container.setVisibility(View.VISIBLE);// 进入统一显示广告大容器
                    }
                    // Called whether or not a native ad is present; if the interstitial isn't
                    // ready, showInterstitial sets the helper's show-when-ready flag instead of
                    // showing it.
                    showInterstitial(AnquanMonitorAct.this, "", "28");
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void initView() {
        tv_title.setText("安全监测");
        // tv_check_finish is hidden here and shown again below with the in-progress text, while
        // tv_check_finish_ stays hidden until the animation ends.
        tv_check_finish.setVisibility(View.GONE);
        tv_check_finish_.setVisibility(View.GONE);
        // The end of this animation drives the final state through the listener set in
        // initListener; the row reveals below run on their own timers, not on its progress.
        AnimUtils.playLottie(this, lt_wifi_speedup,
                "lottie/freewifi_anquan_monitor.json");

        ll_itme1.setVisibility(View.GONE);
        ll_itme2.setVisibility(View.GONE);
        ll_itme3.setVisibility(View.GONE);
        ll_itme4.setVisibility(View.GONE);
        ll_itme5.setVisibility(View.GONE);
        ll_itme6.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps each dash view's space in the layout, so rows don't
        // shift when it appears.
        lt_wifi_dash1.setVisibility(View.INVISIBLE);
        lt_wifi_dash2.setVisibility(View.INVISIBLE);
        lt_wifi_dash3.setVisibility(View.INVISIBLE);
        lt_wifi_dash4.setVisibility(View.INVISIBLE);
        lt_wifi_dash5.setVisibility(View.INVISIBLE);
        tv_check_finish.setVisibility(View.VISIBLE);
        tv_check_finish.setText("检测中...");
        // Fades in the whole list over 1000 ms while every row inside it is still GONE.
        AnimUtils.animateIn(ll_item, 1 * 1000);
        // 逐项显示检测条目，随后依次标记为完成
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delays below count from this run, which is 1000 ms after initView. Rows appear
                // every 250 ms: row1 at 0, row2 at 250, up to row6 at 1250. Rows are marked done
                // every 750 ms: row1 at 750, row2 at 1500, up to row6 at 4500. The last row is
                // therefore done 5500 ms after initView, and editing one delay can mark a row
                // before it shows.
                if (handlerExec) {
                    ll_itme1.setVisibility(View.VISIBLE);
                    // dp2px converts the 1 dp offset to pixels, so the slide is the same physical
                    // distance on any screen density; the slide lasts 500 ms.
                    AnimUtils.translateIn(ll_itme1, 0.f, DensityUtil.dp2px(
                            AnquanMonitorAct.this, 1.0), 500);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                // Marks row 1 done: the spinner is removed, the scan icon fades in
                                // over 500 ms and the dash animation next to it starts.
                                iv_wifi_scan1.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan1, 500);
                                spin_kit1.setVisibility(View.GONE);
                                lt_wifi_dash1.setVisibility(View.VISIBLE);
                                AnimUtils.playLottie(AnquanMonitorAct.this,
                                        lt_wifi_dash1,
                                        "lottie/wifi_dash_flashpoint.json");
                            }
                        }
                    }, 1500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                ll_itme2.setVisibility(View.VISIBLE);
                                AnimUtils.translateIn(ll_itme2, 0.f, DensityUtil.dp2px(
                                        AnquanMonitorAct.this, 1.0), 500);
                            }
                        }
                    }, 500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                iv_wifi_scan2.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan2, 500);
                                spin_kit2.setVisibility(View.GONE);
                                lt_wifi_dash2.setVisibility(View.VISIBLE);
                                AnimUtils.playLottie(AnquanMonitorAct.this,
                                        lt_wifi_dash2,
                                        "lottie/wifi_dash_flashpoint.json");
                            }
                        }
                    }, 3000 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                ll_itme3.setVisibility(View.VISIBLE);
                                AnimUtils.translateIn(ll_itme3, 0.f, DensityUtil.dp2px(
                                        AnquanMonitorAct.this, 1.0), 500);
                            }
                        }
                    }, 1000 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                iv_wifi_scan3.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan3, 500);
                                spin_kit3.setVisibility(View.GONE);
                                lt_wifi_dash3.setVisibility(View.VISIBLE);
                                AnimUtils.playLottie(AnquanMonitorAct.this,
                                        lt_wifi_dash3,
                                        "lottie/wifi_dash_flashpoint.json");
                            }
                        }
                    }, 4500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                ll_itme4.setVisibility(View.VISIBLE);
                                AnimUtils.translateIn(ll_itme4, 0.f, DensityUtil.dp2px(
                                        AnquanMonitorAct.this, 1.0), 500);
                            }
                        }
                    }, 1500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                iv_wifi_scan4.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan4, 500);
                                spin_kit4.setVisibility(View.GONE);
                                lt_wifi_dash4.setVisibility(View.VISIBLE);
                                AnimUtils.playLottie(AnquanMonitorAct.this,
                                        lt_wifi_dash4,
                                        "lottie/wifi_dash_flashpoint.json");
                            }
                        }
                    }, 6000 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                ll_itme5.setVisibility(View.VISIBLE);
                                AnimUtils.translateIn(ll_itme5, 0.f, DensityUtil.dp2px(
                                        AnquanMonitorAct.this, 1.0), 500);
                            }
                        }
                    }, 2000 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                iv_wifi_scan5.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan5, 500);
                                spin_kit5.setVisibility(View.GONE);
                                lt_wifi_dash5.setVisibility(View.VISIBLE);
                                AnimUtils.playLottie(AnquanMonitorAct.this,
                                        lt_wifi_dash5,
                                        "lottie/wifi_dash_flashpoint.json");
                            }
                        }
                    }, 7500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                ll_itme6.setVisibility(View.VISIBLE);
                                AnimUtils.translateIn(ll_itme6, 0.f, DensityUtil.dp2px(
                                        AnquanMonitorAct.this, 1.0), 500);
                            }
                        }
                    }, 2500 / 2);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (handlerExec) {
                                // Row 6 has no dash animation, since there are five dash views for
                                // six rows; its completion only swaps the spinner for the icon.
                                iv_wifi_scan6.setVisibility(View.VISIBLE);
                                AnimUtils.animateIn(iv_wifi_scan6, 500);
                                spin_kit6.setVisibility(View.GONE);
                            }
                        }
                    }, 9000 / 2);
                }
            }
        }, 1 * 1000);

    }

    //安全监测广告点
    public void load(Activity activity, String advertId,
                     FrameLayout container, int layout) {
        // Each call creates a fresh helper and stores it in gNativeAdHellper, which the
        // end-of-animation listener and onDestroy use.
        gNativeAdHellper = new NativeAdHelper();
        gNativeAdHellper.load(activity, advertId, container, layout, new GromoreNativeAdListener() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ad) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoCompleted() {

            }

            @Override
            public void onVideoError(AdError error) {

            }

            @Override
            public void onAdLoadedFial(AdError error) {
                // Only a failed load touches the view here; putting a loaded ad on screen is left
                // to onAnimationEnd.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow() {
                // Reports native-ad events with position "27", distinct from the "28" used for the
                // interstitial; the null checks skip reporting when the helper holds no ad.
                if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null)
                    AdEventTracker.reportAdEvent(AnquanMonitorAct.this, "ad_show_page", "", "27", advertId, "", gNativeAdHellper.getAd().getAdNetworkPlatformId() + "", gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
            }

            @Override
            public void onAdClick() {
                if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null)
                    AdEventTracker.reportAdEvent(AnquanMonitorAct.this, "ad_click_action", "", "27", advertId, "", gNativeAdHellper.getAd().getAdNetworkPlatformId() + "", gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
                // Clicking the native ad closes this screen after the click is reported.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlerExec = false;
        // Each helper exists only if initData created it with ads enabled, hence the null checks
        // before destroy.
        if (gNativeAdHellper != null) gNativeAdHellper.destroy();
        if (gFullRewardVideoAdHelper != null) gFullRewardVideoAdHelper.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 动画完成前不允许点击返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK && !isEndAnim)
            return false;
        // Other keys, and back once isEndAnim is set, get the default handling; before that, back
        // returns false without reaching super, so the key does not close the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus gain, so immersive full screen returns after another window,
        // such as the interstitial or the dialog, has had focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    // 该类专门处理插屏广告，只有插屏广告
    FullVideoAdHelper gFullRewardVideoAdHelper;

    //插屏广告预加载
    public void preLoadAds(Activity activity, String ecpm, String position) {
        // Creates a new helper on each call with the show-when-ready flag false; showInterstitial
        // sets it to true only when the ad isn't ready at animation end.
        gFullRewardVideoAdHelper = new FullVideoAdHelper();
        gFullRewardVideoAdHelper.setShowWhenReady(false);
        gFullRewardVideoAdHelper.load(activity, "102204765", new FullVideoAdListener() {
            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {

            }

            @Override
            public void onFullVideoCached() {

            }

            @Override
            public void onFullVideoAdShow() {
                // Reports with the caller's position and the same unit id passed to load.
                if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null)
                    AdEventTracker.reportAdEvent(activity, "ad_show_page", "", position, "102204765", "", gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId() + "", gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
            }

            @Override
            public void onFullVideoAdClick() {
                if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null)
                    AdEventTracker.reportAdEvent(activity, "ad_click_action", "", position, "102204765", "", gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId() + "", gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
            }

            @Override
            public void onFullVideoAdClosed() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }
        });
    }

    //展示插屏广告，未加载完成时改为加载后再显示
    public void showInterstitial(Activity activity, String ecpm, String position) {
        // Does nothing when preLoadAds never ran, which is the case when ads are disabled.
        if (gFullRewardVideoAdHelper != null) {
            GMInterstitialFullAd mttFullVideoAd = gFullRewardVideoAdHelper.getAd();
            // Shows only when the helper reports loaded and the ad itself is ready; otherwise the
            // else branch sets the show-when-ready flag.
            if (gFullRewardVideoAdHelper.isAdLoaded() && mttFullVideoAd != null && mttFullVideoAd.isReady()) {
                // The listener is attached just before showAd, so a close or a show failure falls
                // back to cpNativeDialog.
                mttFullVideoAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onInterstitialFullClick() {
                        if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null)
                            AdEventTracker.reportAdEvent(activity, "ad_click_action", "", position, "102204765", "", gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId() + "", gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                    }

                    @Override
                    public void onInterstitialFullShow() {
                        if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null)
                            AdEventTracker.reportAdEvent(activity, "ad_show_page", "", position, "102204765", "", gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId() + "", gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                    }

                    @Override
                    public void onInterstitialFullShowFail(@NonNull AdError adError) {
                        // Same fallback as on close, so cpNativeDialog appears whether the
                        // interstitial closes normally or cannot show.
                        if (cpNativeDialog != null)
                            cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        if (cpNativeDialog != null)
                            cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    }
                });
                // In the shown code the only caller is onAnimationEnd, which passes this activity.
                mttFullVideoAd.showAd(activity);
            } else {
                gFullRewardVideoAdHelper.setShowWhenReady(true);
            }
        }
    }

}
