// Stand-in for the ad mediation SDK (com.bytedance.msdk): a full-screen (interstitial) slot; every load answers "no ad", nothing is shown.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.TTMediationAdSdk;

public class GMInterstitialFullAd extends TTBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        TTMediationAdSdk.answerNoAd(callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        // isReady is always false here, so only show-fail is ever reported, and nothing at all
        // without a listener; the real SDK shows loaded ads.
        if (!isReady() && listener != null) {
            listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad loaded"));
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface GMInterstitialFullAdLoadCallback {
        void onInterstitialFullAdLoad();

        void onInterstitialFullCached();

        void onInterstitialFullLoadFail(AdError error);
    }
}
