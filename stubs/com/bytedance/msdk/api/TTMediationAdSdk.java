// Stand-in for the ad mediation SDK (com.bytedance.msdk): no ad configuration is ever fetched here.
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

public final class TTMediationAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TTMediationAdSdk() {
    }

    /** Whether the ad configuration has loaded; the stand-in has none, so it never has. */
    public static boolean configLoadSuccess() {
        return false;
    }

    /** Every load of the stand-in ends like this: "no ad", answered on the main thread as the SDK answers. */
    public static void answerNoAd(NoAdCallback callback) {
        MAIN.post(() -> callback.onNoAd(new AdError(AdError.ERROR_CODE_NO_AD, "no ad")));
    }

    public interface NoAdCallback {
        void onNoAd(AdError error);
    }
}
