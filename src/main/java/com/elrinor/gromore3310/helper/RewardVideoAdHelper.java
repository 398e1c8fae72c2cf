/*
 * Loads a reward video for a slot and forwards the load events to a RewardVideoAdListener. showAd
 * is read when the load ends. If it is on, show is called with the activity given to loadAd. show
 * passes its own listener with the show call, so show events arrive only after that. With showAd
 * off, nothing here shows the ad; getRewardAd hands it to the caller.
 */
package com.elrinor.gromore3310.helper;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.elrinor.gromore3310.listener.RewardVideoAdListener;

/** Loads a reward video for a slot and, while show-ad is on (the default), shows it once it has loaded. */
public class RewardVideoAdHelper {
    private TTRewardAd ad;
    private boolean showAd = true;

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void loadAd(final Activity activity, String codeId, final RewardVideoAdListener listener) {
        ad = new TTRewardAd(activity, codeId);
        ad.loadRewardAd(new TTRewardAd.TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                listener.onRewardVideoAdLoad();
                // The ad is shown in the activity given to loadAd.
                if (showAd) show(activity, listener);
            }

            @Override
            public void onRewardVideoCached() {
                listener.onRewardVideoCached();
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // A failed load is reported only as a load failure. No show failure follows,
                // whatever showAd is.
                listener.onRewardVideoLoadFail(error);
            }
        });
    }

    private void show(Activity activity, final RewardVideoAdListener listener) {
        // Each show event is forwarded one to one to the listener given to loadAd.
        ad.showRewardAd(activity, new TTRewardAd.TTRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                listener.onRewardedAdShow();
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                listener.onRewardedAdShowFail(error);
            }

            @Override
            public void onRewardClick() {
                listener.onRewardClick();
            }

            @Override
            public void onRewardedAdClosed() {
                listener.onRewardedAdClosed();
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
            public void onRewardVerify(RewardItem item) {
                listener.onRewardVerify(item);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
    }

    public TTRewardAd getRewardAd() {
        return ad;
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        // After destroy, getRewardAd returns null and a second destroy does nothing.
        ad = null;
    }
}
