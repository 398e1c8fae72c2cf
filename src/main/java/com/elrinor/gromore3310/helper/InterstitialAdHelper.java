/*
 * Loads an interstitial for a slot and forwards its events to an InterstitialAdCallback. The show
 * listener is attached before loading begins. Its events therefore reach the callback whether the
 * helper shows the ad on load or the caller shows getInterstitialAd() later. autoShow is read when
 * the load ends, so changing it while loading still counts.
 */
package com.elrinor.gromore3310.helper;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.elrinor.gromore3310.listener.InterstitialAdCallback;

/**
 * Loads an interstitial ad for a slot and reports its events to the callback. With auto-show on it shows
 * the ad as soon as it loads (and reports the show as failed when the load fails); off, the caller shows
 * getInterstitialAd() itself.
 */
public class InterstitialAdHelper {
    private GMInterstitialFullAd ad;
    private boolean autoShow = true;
    private boolean loaded;

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void loadAd(final Activity activity, String codeId, final InterstitialAdCallback callback) {
        loaded = false;
        ad = new GMInterstitialFullAd(activity, codeId);
        // Video and reward events have no counterpart in InterstitialAdCallback and are dropped.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                callback.onInterstitialShow();
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                callback.onInterstitialShowFail(adError);
            }

            @Override
            public void onInterstitialFullClick() {
                callback.onInterstitialAdClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                callback.onInterstitialClosed();
            }

            @Override
            public void onAdOpened() {
                callback.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                callback.onAdLeftApplication();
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
            public void onRewardVerify(RewardItem rewardItem) {
            }
        });
        ad.loadAd(new GMInterstitialFullAd.GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                loaded = true;
                callback.onInterstitialLoad();
                // The ad is shown in the activity passed to loadAd.
                if (autoShow) ad.showAd(activity);
            }

            @Override
            public void onInterstitialFullCached() {
            }

            @Override
            public void onInterstitialFullLoadFail(AdError error) {
                callback.onInterstitialLoadFail(error);
                // With auto-show on, a failed load is reported again as a show failure, so a
                // caller waiting for the show still hears back.
                if (autoShow) callback.onInterstitialShowFail(error);
            }
        });
    }

    public GMInterstitialFullAd getInterstitialAd() {
        return ad;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        // After destroy, getInterstitialAd returns null and a second destroy does nothing.
        // isAdLoaded keeps its last value.
        ad = null;
    }
}
