/*
 * Loads native ads for a slot through TTUnifiedNativeAd and keeps the first one. show inflates the
 * given layout and can resize its root to widthDp by heightDp. It then puts the view in the
 * container in place of whatever was there. Clicks on that view go to the listener. showExpress
 * and showNative store the ad they are given and then run the same show.
 */
package com.elrinor.gromore3310.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.elrinor.gromore3310.listener.GromoreNativeAdListener;

import java.util.List;

/**
 * Loads one native ad for a slot and shows it in a container, in the given layout. By default it shows
 * the ad as soon as it loads; with show-on-load off the caller shows it later.
 */
public class NativeAdHelper {
    /**
     * Zero or a negative value leaves that dimension as the layout sets it.
     */
    private final int widthDp;
    private final int heightDp;
    private TTUnifiedNativeAd nativeAd;
    private TTNativeAd ad;
    private boolean showOnLoad = true;

    public NativeAdHelper() {
        this(0, 0);
    }

    /** An ad of the given size in dp; 0 keeps the layout's own size. */
    public NativeAdHelper(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public void setShowOnLoad(boolean showOnLoad) {
        this.showOnLoad = showOnLoad;
    }

    public void load(final Activity activity, String codeId, final FrameLayout container, final int layout, final GromoreNativeAdListener listener) {
        nativeAd = new TTUnifiedNativeAd(activity, codeId);
        nativeAd.loadAd(new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // An empty list leaves ad null. The listener still gets the list, but nothing is
                // shown.
                ad = ads.isEmpty() ? null : ads.get(0);
                listener.onAdLoaded(ads);
                // A null container means nothing is shown on load, even with show-on-load on.
                if (showOnLoad && ad != null && container != null) {
                    show(activity, container, layout, listener);
                }
            }

            @Override
            public void onAdLoadedFail(AdError error) {
                listener.onAdLoadedFial(error);
            }
        });
    }

    public TTNativeAd getAd() {
        return ad;
    }

    public void showExpress(Activity activity, FrameLayout container, int layout, TTNativeAd ad, GromoreNativeAdListener listener) {
        this.ad = ad;
        show(activity, container, layout, listener);
    }

    public void showNative(Activity activity, FrameLayout container, int layout, TTNativeAd ad, GromoreNativeAdListener listener) {
        this.ad = ad;
        show(activity, container, layout, listener);
    }

    private void show(Activity activity, FrameLayout container, int layout, final GromoreNativeAdListener listener) {
        // Inflating against the container without attaching gives the root the layout's
        // LayoutParams, which the next lines change.
        View view = LayoutInflater.from(activity).inflate(layout, container, false);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes go from dp to pixels and are truncated: 101 dp at density 1.5 is 151.5, which
        // becomes 151 px.
        if (widthDp > 0) view.getLayoutParams().width = (int) (widthDp * density);
        if (heightDp > 0) view.getLayoutParams().height = (int) (heightDp * density);
        view.setOnClickListener(v -> listener.onAdClick());
        // Clearing first makes each show replace the previous ad view instead of stacking a new
        // one.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        // onAdShow means the view was added and the container made visible.
        listener.onAdShow();
    }

    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        ad = null;
    }
}
