/*
 * Loads a full-screen ad per load call and forwards the ad's events to a FullVideoAdListener. load
 * clears the stored outcome, creates a new ad and starts loading. The load callback records loaded
 * or loadError, then calls show if showWhenReady is on. show attaches the show listener and shows
 * in the activity load saved. setShowWhenReady(true) after the load has finished replays the
 * stored outcome. destroy drops the listener and activity.
 */
package com.elrinor.gromore3310.helper;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.elrinor.gromore3310.listener.FullVideoAdListener;

/**
 * Loads a full-screen video ad for a slot. With show-when-ready on (the default) it shows the ad as soon
 * as it loads; asked to show after its load failed, it reports the show as failed.
 */
public class FullVideoAdHelper {
    private GMInterstitialFullAd ad;
    private FullVideoAdListener listener;
    private Activity activity;
    private boolean showWhenReady = true;
    private boolean loaded;
    private AdError loadError;

    public void setShowWhenReady(boolean showWhenReady) {
        this.showWhenReady = showWhenReady;
        // Turning the flag on after a successful load shows the ad now, and after a failed load
        // reports the stored error as a show failure. While the load is still running, the load
        // callback does the showing. A null listener means load has not run, or destroy has.
        if (!showWhenReady || listener == null) return;
        if (loaded) show();
        else if (loadError != null) listener.onFullVideoAdShowFail(loadError);
    }

    public void load(Activity activity, String codeId, final FullVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        loaded = false;
        loadError = null;
        ad = new GMInterstitialFullAd(activity, codeId);
        ad.loadAd(new GMInterstitialFullAd.GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                loaded = true;
                // The load callbacks use the listener passed to this call. show uses the field,
                // which the latest load set.
                listener.onFullVideoAdLoad();
                if (showWhenReady) show();
            }

            @Override
            public void onInterstitialFullCached() {
                listener.onFullVideoCached();
            }

            @Override
            public void onInterstitialFullLoadFail(AdError error) {
                loadError = error;
                listener.onFullVideoLoadFail(error);
                // With showing on, a failed load is reported twice, first as a load failure and
                // then as a show failure. A caller waiting for the show still gets an answer.
                if (showWhenReady) listener.onFullVideoAdShowFail(error);
            }
        });
    }

    public GMInterstitialFullAd getAd() {
        return ad;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    private void show() {
        // The listener is attached before showAd so the show events are caught. Leaving the app
        // and opening have no counterpart in the listener and are dropped.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                listener.onFullVideoAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                listener.onFullVideoAdShowFail(adError);
            }

            @Override
            public void onInterstitialFullClick() {
                listener.onFullVideoAdClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                listener.onFullVideoAdClosed();
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onVideoError() {
                listener.onVideoError();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                listener.onRewardVerify(rewardItem);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        ad.showAd(activity);
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        listener = null;
        activity = null;
    }
}
