/*
 * Shows a guide dialog that, for an integer type from 0 to 3, fills in a title, message, button
 * label, picture and Lottie animation, then loads a native ad into a container. The type travels
 * in the fragment arguments, and init reads it back before filling the views. The action button
 * forwards the same type to CpuJwAnimActivity and closes the dialog, while the close icon only
 * dismisses. Ad show and click callbacks report events with the loaded ad's network details, and
 * the ad helper is destroyed along with the fragment.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinor.gromore3310.helper.NativeAdHelper;
import com.elrinor.gromore3310.listener.GromoreNativeAdListener;
import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.base.BaseDialogFragment;
import com.rallemex.uic.util.AnimUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;

import java.util.List;

public class FuncGuideActivity extends BaseDialogFragment {

    private FrameLayout ad_container;

    RelativeLayout rl_uninstall;
    TextView tv_wifi_hint;//标题描述
    TextView tv_content_hint;//内容描述
    TextView tv_speedup;//优化按钮
    ImageView iv_title_hint;//上面一张图
    private ImageView iv_close;//关闭

    LottieAnimationView lottie;//动画特效

    NativeAdHelper gNativeAdHellper;

    private int type;//0:cpu优化，1:内存不足，2:耗电过高，3:垃圾文件
    boolean handlerExec = true;
    private Handler handler = new Handler(Looper.getMainLooper());

    /** Used by the system when it recreates the guide; the type comes back from the arguments. */
    public FuncGuideActivity() {
    }

    /**
     * Stores the type both in the field and in the arguments under "type"; init overwrites the
     * field from the arguments, so the bundle value is the one that counts.
     */
    public FuncGuideActivity(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init(View view) {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor works only when the system restores the arguments saved earlier.
        type = requireArguments().getInt("type");
        ad_container = view.findViewById(R.id.ad_container);
        rl_uninstall = view.findViewById(R.id.rl_uninstall);
        tv_wifi_hint = view.findViewById(R.id.tv_wifi_hint);
        tv_content_hint = view.findViewById(R.id.tv_content_hint);
        tv_speedup = view.findViewById(R.id.tv_speedup);
        iv_title_hint = view.findViewById(R.id.iv_title_hint);
        iv_close = view.findViewById(R.id.iv_close);
        lottie = view.findViewById(R.id.lottie);
        // A type outside 0 to 3 leaves the layout's default texts and picture and plays no
        // animation, but the listeners and the ad load still run.
        if (type == 0) {//CPU优化
            tv_wifi_hint.setText("温度过高！");
            tv_content_hint.setText("检测到您的手机当前cpu温度过高，马\n上帮您优化CPU温度？");
            tv_speedup.setText("立即优化");
            iv_title_hint.setBackgroundResource(R.drawable.icon_cpu_guide);
            AnimUtils.playLottie(getActivity(), lottie, "lottie/lt_guide_jw.json");
        } else if (type == 1) {
            tv_wifi_hint.setText("内存不足！");
            tv_content_hint.setText("检测到您的手机当前比较卡顿，马上帮\n您优化内存提升速度？");
            tv_speedup.setText("立即优化");
            iv_title_hint.setBackgroundResource(R.drawable.icon_mem_guide);
            AnimUtils.playLottie(getActivity(), lottie, "lottie/lt_guide_phone_cleanup.json");
        } else if (type == 2) {
            tv_wifi_hint.setText("耗电过高！");
            tv_content_hint.setText("检测到您的手机当前电耗过高，马上帮\n您优化耗电应用？");
            tv_speedup.setText("立即优化");
            iv_title_hint.setBackgroundResource(R.drawable.icon_ranked_guide);
            AnimUtils.playLottie(getActivity(), lottie, "lottie/lt_guide_battery_major.json");
        } else if (type == 3) {
            tv_wifi_hint.setText("垃圾文件！");
            tv_content_hint.setText("检测到您的手机当前有大量垃圾文件，\n马上帮您清理？");
            tv_speedup.setText("立即清理");
            iv_title_hint.setBackgroundResource(R.drawable.icon_mem_guide);
            AnimUtils.playLottie(getActivity(), lottie, "lottie/lt_guide_junk_cleanup.json");
        }
        // Must follow the lookups above, since the listeners dereference iv_close and tv_speedup.
        initListener();
        initData();
    }

    protected void initData() {
        handlerExec = true;
        loadNative();
    }

    protected void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_speedup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen type is passed on in the extras under the same "type" key; any result
                // goes to the host activity with request code 666, not to this fragment.
                Intent intent = new Intent(getActivity(), CpuJwAnimActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 666);
                dismiss();
                // When the dialog was shown from CpuJwAnimActivity itself, that activity is
                // finished, so the newly started one replaces it instead of stacking on top.
                if(getActivity() instanceof CpuJwAnimActivity)
                    getActivity().finish();
            }
        });
    }

    private void loadNative() {
        // A new helper is made on each load; the listener below reads the loaded ad back through
        // getAd.
        gNativeAdHellper = new NativeAdHelper(40, 340);
        gNativeAdHellper.load(getActivity(), "102205021", ad_container, R.layout.activity_native_ad, giNativeAd);
    }

    /**
     * Only onAdShow and onAdClick act; load failures and all video callbacks are ignored here.
     */
    private GromoreNativeAdListener giNativeAd = new GromoreNativeAdListener() {
        @Override
        public void onAdLoaded(List<TTNativeAd> ttNativeAds) {}

        @Override
        public void onAdLoadedFial(AdError adError) {}

        @Override
        public void onAdShow() {
            // Reporting needs both the helper and a loaded ad; the event carries the platform id
            // as a string, plus the values of getAdNetworkRitId and getPreEcpm.
            if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null) {
                String adnCode = String.valueOf( gNativeAdHellper.getAd().getAdNetworkPlatformId());
                AdEventTracker.reportAdEvent(getActivity(), "ad_show_page", "", "13", "102205021", "", adnCode, gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
            }
        }

        @Override
        public void onAdClick() {
            // Same report as onAdShow, but under the click event name.
            if (gNativeAdHellper != null && gNativeAdHellper.getAd() != null) {
                String adnCode = String.valueOf( gNativeAdHellper.getAd().getAdNetworkPlatformId());
                AdEventTracker.reportAdEvent(getActivity(), "ad_click_action", "", "13", "102205021", "", adnCode, gNativeAdHellper.getAd().getAdNetworkRitId(), "1", gNativeAdHellper.getAd().getPreEcpm());
            }
        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoError(AdError adError) {

        }

        @Override
        public void onVideoCompleted() {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handlerExec = false;
        // The helper is null if the view was never initialised, so the check avoids a crash when
        // the fragment is torn down early.
        if (gNativeAdHellper != null)
            gNativeAdHellper.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancel turned off, back presses and outside taps leave the dialog open, so only the
        // close icon or the action button can close it; this is applied again on every start.
        setCancelable(false);
        initWindowSize();
    }
}
