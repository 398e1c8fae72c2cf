/*
 * Displays a preloaded native ad in a non-cancelable dialog. The Activity constructor starts
 * loading the ad. init runs when the dialog's view is built, then renders the loaded ad into the
 * container, choosing the express or native path by the ad's type. With no ad to render, the
 * dialog dismisses itself after 500 ms and fires the ClickCallback, just as the close icon does.
 * One shared listener reports show and click events and closes the dialog on a click.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrinor.gromore3310.helper.NativeAdHelper;
import com.elrinor.gromore3310.listener.GromoreNativeAdListener;
import com.rallemex.uic.base.BaseDialogFragment;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;

import java.util.List;

public class CpNativeDialog extends BaseDialogFragment {

    public CpNativeDialog() {

    }


    /**
     * Bound to the main looper, so the delayed auto-dismiss runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.dialog_native_cp_layout;
    }

    FrameLayout frameLayout;

    /**
     * Only the Activity constructor creates it. With the empty constructor it stays null, and init
     * goes straight to the delayed dismiss.
     */
    NativeAdHelper cpNativeAd;

    @Override
    protected void init(View view) {

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies, so the callback runs after the dismiss has been
                // requested.
                dismiss();
                if (onClickCallback != null)
                    onClickCallback.onClick();
            }
        });

        frameLayout = view.findViewById(R.id.fl_cp_container);
        // The ad is rendered only when the loader has an ad that has not been shown yet.
        // Otherwise the dialog closes itself.
        if (cpNativeAd != null && cpNativeAd.getAd() != null && !cpNativeAd.getAd().isHasShown()) {
            if (cpNativeAd.getAd().isExpressAd()) {
                cpNativeAd.showExpress(this.getActivity(), frameLayout, R.layout.express_native_dialog_1, cpNativeAd.getAd(), giNativeAd);
            } else {
                cpNativeAd.showNative(this.getActivity(), frameLayout, R.layout.express_native_dialog_1, cpNativeAd.getAd(), giNativeAd);
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    if (onClickCallback != null) onClickCallback.onClick();
                }
            }, 500);
        }
    }

    public interface ClickCallback {
        void onClick();
    }

    /**
     * Starts the load at construction, before init, so an ad that has loaded by then can be
     * rendered as soon as the view is built.
     */
    public CpNativeDialog(Activity activity) {
        preloadNative(activity);
    }

    public ClickCallback onClickCallback;

    private void preloadNative(Activity activity) {
        cpNativeAd = new NativeAdHelper();
        cpNativeAd.setShowOnLoad(false);
        cpNativeAd.load(activity, "102205021", frameLayout, R.layout.express_native_dialog_1, giNativeAd);
    }

    /** A close within the 500 ms, or an early destroy, drops the pending auto-dismiss. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    /**
     * The same listener instance is passed to load and to both render paths. Show and click each
     * report one event built from the same fixed page and ad-unit strings plus the loaded ad's
     * network platform id, its getAdNetworkRitId value and its pre-ECPM. Both skip reporting when
     * no ad is loaded.
     */
    private GromoreNativeAdListener giNativeAd = new GromoreNativeAdListener() {
        @Override
        public void onAdShow() {
            if (!(cpNativeAd == null || cpNativeAd.getAd() == null)) {
                                String platformId = String.valueOf(cpNativeAd.getAd().getAdNetworkPlatformId());
                AdEventTracker.reportAdEvent(getActivity(),
                        "ad_show_page",
                        "",
                        "13",
                        "102205021",
                        "",
                        platformId,
                        cpNativeAd.getAd().getAdNetworkRitId(),
                        "1",
                        cpNativeAd.getAd().getPreEcpm());
            }

        }

        @Override
        public void onAdClick() {
            if (!(cpNativeAd == null || cpNativeAd.getAd() == null)) {
                                String platformId = String.valueOf(cpNativeAd.getAd().getAdNetworkPlatformId());
                AdEventTracker.reportAdEvent(getActivity(),
                        "ad_click_action",
                        "",
                        "13",
                        "102205021",
                        "",
                        platformId,
                        cpNativeAd.getAd().getAdNetworkRitId(),
                        "1",
                        cpNativeAd.getAd().getPreEcpm());
            }
            // A click closes the dialog even when nothing was reported, but unlike the close icon
            // it does not fire onClickCallback.
            CpNativeDialog.this.dismiss();
        }

        // The video and load callbacks do nothing here; init reads the load result later through
        // getAd.
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoError(AdError adError) {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoCompleted() {
        }

        @Override
        public void onAdLoadedFial(AdError adError) {
        }

        @Override
        public void onAdLoaded(List<TTNativeAd> list) {
        }
    };

    public void setOnClickCallback(ClickCallback clickCallback) {
        onClickCallback = clickCallback;
    }


}
