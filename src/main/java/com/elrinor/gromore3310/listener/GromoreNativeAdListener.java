/*
 * The events NativeAdHelper calls are onAdLoaded, onAdLoadedFial, onAdShow and onAdClick. onAdShow
 * means the ad's view was added to the container.
 */
package com.elrinor.gromore3310.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;

import java.util.List;

/** What NativeAdHelper reports of a native ad. */
public interface GromoreNativeAdListener {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);

    void onAdShow();

    void onAdClick();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoError(AdError adError);

    void onVideoCompleted();
}
