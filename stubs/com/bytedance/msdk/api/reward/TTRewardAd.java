// Stand-in for the ad mediation SDK (com.bytedance.msdk): a reward video slot; every load answers "no ad", nothing is shown.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.TTMediationAdSdk;

public class TTRewardAd extends TTBaseAd {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(TTRewardedAdLoadCallback callback) {
        TTMediationAdSdk.answerNoAd(callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        // isReady is always false in this stub, so every show reports show-fail and nothing else;
        // the real SDK shows a loaded video.
        if (!isReady()) listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad loaded"));
    }

    public void destroy() {
    }

    public interface TTRewardedAdLoadCallback {
        void onRewardVideoAdLoad();

        void onRewardVideoCached();

        void onRewardVideoLoadFail(AdError error);
    }

    public interface TTRewardedAdListener {
        void onRewardedAdShow();

        void onRewardedAdShowFail(AdError error);

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(RewardItem item);

        void onSkippedVideo();
    }
}
