/*
 * InterstitialAdHelper calls these from the ad's load and show listeners. onInterstitialShowFail
 * also follows a failed load while auto-show is on.
 */
package com.elrinor.gromore3310.listener;

import com.bytedance.msdk.api.AdError;

/** What InterstitialAdHelper reports of an interstitial ad. */
public interface InterstitialAdCallback {
    void onInterstitialLoad();

    void onInterstitialLoadFail(AdError error);

    void onInterstitialShow();

    void onInterstitialShowFail(AdError error);

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
