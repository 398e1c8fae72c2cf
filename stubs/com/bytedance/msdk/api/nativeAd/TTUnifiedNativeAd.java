// Stand-in for the ad mediation SDK (com.bytedance.msdk): loads native ads for one slot; every load answers "no ad".
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.TTMediationAdSdk;

public class TTUnifiedNativeAd {
    public TTUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(TTNativeAdLoadCallback callback) {
        TTMediationAdSdk.answerNoAd(callback::onAdLoadedFail);
    }

    public void destroy() {
    }
}
