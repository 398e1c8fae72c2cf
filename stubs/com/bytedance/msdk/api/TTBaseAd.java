// Stand-in for the ad mediation SDK (com.bytedance.msdk): what every full-screen ad slot reports of the
// network that filled it. The stand-in never fills a slot, so nothing is ever ready.
package com.bytedance.msdk.api;

public class TTBaseAd {
    private final String adUnitId;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return false;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
