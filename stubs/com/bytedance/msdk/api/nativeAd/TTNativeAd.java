// Stand-in for the ad mediation SDK (com.bytedance.msdk): one loaded native ad.
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAd {
    int getAdNetworkPlatformId();

    String getAdNetworkRitId();

    String getPreEcpm();

    boolean isHasShown();

    boolean isExpressAd();
}
