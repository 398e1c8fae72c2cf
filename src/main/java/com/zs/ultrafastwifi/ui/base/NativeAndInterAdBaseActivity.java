/*
 * Loads native feed ads into a container, and preloads and shows a full-screen interstitial for a
 * screen. Every show and click is reported to AdEventTracker with the ad's network platform id,
 * network rit id and pre-eCPM. preLoadAds has to run before showInterstitial, because the
 * interstitial helper it creates is the one showInterstitial reads. When a full-screen ad closes
 * or fails to show, the flow moves on to cpNativeDialog if a subclass has set it, otherwise to the
 * funcGuideIsShow hook. onDestroy stops the handler flag and destroys whichever helpers exist.
 */
package com.zs.ultrafastwifi.ui.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elrinor.gromore3310.helper.FullVideoAdHelper;
import com.elrinor.gromore3310.helper.NativeAdHelper;
import com.elrinor.gromore3310.listener.FullVideoAdListener;
import com.elrinor.gromore3310.listener.GromoreNativeAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.ui.fragment.dialog.CpNativeDialog;

import java.util.List;

public class NativeAndInterAdBaseActivity extends IBaseActivity{
    private Handler adHandler = new Handler(Looper.getMainLooper());

    protected CpNativeDialog cpNativeDialog;
    /**
     * Defaults to empty and is sent as the point-location argument of native-ad events, so a
     * subclass has to set it before those callbacks fire.
     */
    protected String nativePointLocation = "";
    protected FullVideoAdHelper gFullRewardVideoAdHelper;
    NativeAdHelper gNativeAdHellper;
    /**
     * Set true on each loadNative call and false in onDestroy.
     */
    boolean handlerExec = true;

    /**
     * Each call builds a new helper and stores it in the field. Later callbacks, and onDestroy,
     * always work with the most recent helper.
     */
    public void loadNative(Activity activity,String codeId, FrameLayout adContainer, int adType) {
        handlerExec = true;
        // 1. 初始化 NativeAdHelper
        gNativeAdHellper = new NativeAdHelper();
        // 2. 开始加载广告
        gNativeAdHellper.load(
                activity,
                codeId,
                adContainer,
                adType,
                new GromoreNativeAdListener() {
                    @Override
                    public void onAdLoaded(List<TTNativeAd> ttNativeAds) {
                        // 信息流广告加载成功
                    }

                    @Override
                    public void onAdLoadedFial(AdError adError) {
                        // 信息流广告加载失败
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClick() {
                        // 信息流广告被点击
                        if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null){
                            String adNetworkPlatformId = String.valueOf(gNativeAdHellper.getAd().getAdNetworkPlatformId());
                            // The arguments are the event name, an empty string, the point
                            // location, the code id, another empty string, the platform id as
                            // text, the rit id, "1" and the pre-eCPM. The same order is used for
                            // every event in this class.
                            AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_click_action","",nativePointLocation,codeId,"", adNetworkPlatformId,
                                    gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
                        }
                        // A native-ad click closes this activity, and the click is reported first.
                        finish();
                    }

                    @Override
                    public void onAdShow() {
                        // 信息流广告展示
                        if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null){
                            String adNetworkPlatformId = String.valueOf(gNativeAdHellper.getAd().getAdNetworkPlatformId());
                            AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_show_page","",nativePointLocation,codeId,"", adNetworkPlatformId,
                                    gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        // 信息流视频广告开始回调
                    }

                    @Override
                    public void onVideoPause() {
                        // 信息流视频广告暂停回调
                    }

                    @Override
                    public void onVideoResume() {
                        // 信息流视频广告继续回调
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // 信息流视频广告播放失败回调
                    }

                    @Override
                    public void onVideoCompleted() {
                        // 信息流视频广告播放完成回调
                    }
                }
        );
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared before the helpers are destroyed. A helper that was never created is skipped.
        handlerExec = false;
        if(gFullRewardVideoAdHelper != null){
            gFullRewardVideoAdHelper.destroy();
        }
        if(gNativeAdHellper != null){
            gNativeAdHellper.destroy();
        }
    }

    /**
     * Loads with showWhenReady false, so the ad is only cached here; showInterstitial decides when
     * it appears. pointLocation is captured by this listener for its reports.
     */
    public void preLoadAds(Activity activity, String codeId, String pointLocation) {
        gFullRewardVideoAdHelper = new FullVideoAdHelper();
        gFullRewardVideoAdHelper.setShowWhenReady(false);
        gFullRewardVideoAdHelper.load(activity, codeId, new FullVideoAdListener() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onFullVideoAdShow() {
                if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null){
                    String adNetworkPlatformId = String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId());
                    AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_show_page","",pointLocation, codeId,"", adNetworkPlatformId,
                            gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // A show failure takes the same follow-up path as a close, so the screen flow
                // continues whether or not the ad displayed. The dialog is added under the tag
                // "cpNativeDialog".
                if (cpNativeDialog != null){
                    cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                } else {
                    funcGuideIsShow();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onFullVideoAdClick() {
                if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null){
                    String adNetworkPlatformId = String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId());
                    AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_click_action","",pointLocation, codeId,"", adNetworkPlatformId,
                            gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                // After the ad closes, the dialog is shown if set, otherwise funcGuideIsShow is
                // called.
                if (cpNativeDialog != null){
                    cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                } else {
                    funcGuideIsShow();
                }
            }
        });
    }

    /**
     * Empty hook for subclasses, reached whenever a full-screen ad ends or fails and no
     * cpNativeDialog is set.
     */
    protected void funcGuideIsShow() {

    }

    /**
     * Does nothing if preLoadAds has not run. The ad is shown directly only when the helper
     * reports it loaded and the ad is non-null and ready.
     */
    public void showInterstitial(Activity activity,String codeId, String pointLocation) {
        if (gFullRewardVideoAdHelper != null) {
            GMInterstitialFullAd ad = gFullRewardVideoAdHelper.getAd();
            if (gFullRewardVideoAdHelper.isAdLoaded() && ad!= null && ad.isReady()){
                // This listener captures this call's pointLocation, which can differ from the one
                // given to preLoadAds, and reports events with it.
                ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                        if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null){
                            String adNetworkPlatformId = String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId());
                            AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_show_page","",pointLocation, codeId,"", adNetworkPlatformId,
                                    gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                        }
                    }

                    @Override
                    public void onInterstitialFullShowFail(@NonNull AdError adError) {
                        // This follows the same fallback as the preload listener: the dialog if it
                        // is set, otherwise funcGuideIsShow.
                        if (cpNativeDialog != null){
                            cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                        } else {
                            funcGuideIsShow();
                        }
                    }

                    @Override
                    public void onInterstitialFullClick() {
                        if (gFullRewardVideoAdHelper != null && gFullRewardVideoAdHelper.getAd() != null){
                            String adNetworkPlatformId = String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId());
                            AdEventTracker.reportAdEvent(NativeAndInterAdBaseActivity.this,"ad_click_action","",pointLocation, codeId,"", adNetworkPlatformId,
                                    gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                        }
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        if (cpNativeDialog != null){
                            cpNativeDialog.show(getSupportFragmentManager(), "cpNativeDialog");
                        } else {
                            funcGuideIsShow();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                // The listener is attached before showAd, so the show callback for this display
                // goes to it.
                ad.showAd(activity);
            }else {
                // 广告尚未就绪，加载完成后再展示
                gFullRewardVideoAdHelper.setShowWhenReady(true);
            }
        }
    }
}
