/*
 * Plays one of four tool animations chosen by the "type" extra, then shows a result read from the
 * device and the full-screen ad. getIntent clamps type into 0..3, because it indexes TITLES and
 * ANIMATIONS and sets the ad location 30 + type. When the Lottie ends, the listener writes
 * result() into the hint and calls showInterstitial. funcGuideIsShow opens the guide for the next
 * type, wrapping after the last.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.util.AnimUtils;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.NativeAndInterAdBaseActivity;
import com.zs.ultrafastwifi.utils.util;

import java.util.Locale;

/**
 * The result screen of a tool, by "type": 0 CPU cooling, 1 phone speed-up, 2 battery saving, 3 junk
 * cleanup. After its animation it shows a result read from the device, then the interstitial, then the
 * guide to another tool.
 */
public class CpuJwAnimActivity extends NativeAndInterAdBaseActivity {
    ImageView iv_back;
    TextView tv_title;
    LottieAnimationView lt_anim;
    TextView tv_hint;
    FrameLayout ad_container;

    /**
     * TITLES and ANIMATIONS are parallel, and TITLES.length is the bound that getIntent checks
     * type against.
     */
    private static final String[] TITLES = {"CPU降温", "手机加速", "超强省电", "垃圾清理"};
    private static final String[] ANIMATIONS = {"lottie/lt_guide_jw.json", "lottie/lt_guide_phone_cleanup.json",
            "lottie/lt_guide_battery_major.json", "lottie/lt_guide_junk_cleanup.json"};
    private static final String FULL_VIDEO_CODE = "102204765";
    private int type;

    @Override
    protected void getIntent(Intent intent) {
        super.getIntent(intent);
        // A missing intent or missing extra gives type 0.
        type = intent == null ? 0 : intent.getIntExtra("type", 0);
        // Out-of-range values such as -1 or 7 fall back to 0, so the array lookups cannot
        // overflow.
        if (type < 0 || type >= TITLES.length) type = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpu_jw_anim;
    }

    @Override
    protected void initView() {
        tv_title.setText(TITLES[type]);
        tv_hint.setText(TITLES[type] + "中...");
        AnimUtils.playLottie(this, lt_anim, ANIMATIONS[type]);
    }

    @Override
    protected void initData() {
        // For example, type 2 gives location "32", which is also passed to preLoadAds and
        // showInterstitial.
        nativePointLocation = String.valueOf(30 + type);
        loadNative(this, "102205021", ad_container, R.layout.activity_native_ad);
        preLoadAds(this, FULL_VIDEO_CODE, nativePointLocation);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(v -> finish());
        lt_anim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_hint.setText(result());
                showInterstitial(CpuJwAnimActivity.this, FULL_VIDEO_CODE, nativePointLocation);
            }
        });
    }

    /** The result, read from the device. */
    private String result() {
        // With a null receiver, registerReceiver returns the current sticky battery intent and
        // registers nothing; null here falls through to the defaults below.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        switch (type) {
            case 0:
                int tenths = battery == null ? 0 : battery.getIntExtra("temperature", 0);
                // The extra is in tenths of a degree: 312 becomes 31.2℃.
                return String.format(Locale.US, "CPU已降温，当前电池温度 %.1f℃", tenths / 10f);
            case 1:
                ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
                ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
                // availMem is in bytes; for example, 1610612736 prints as "1.50 GB".
                return "加速完成，可用内存 " + util.formatSize(memory.availMem);
            case 2:
                int level = battery == null ? 0 : battery.getIntExtra("level", 0);
                int scale = battery == null ? 100 : battery.getIntExtra("scale", 100);
                // The multiplication comes first so integer division keeps the percentage: level
                // 9, scale 10 gives 90 rather than 0.
                return "省电完成，当前电量 " + level * 100 / scale + "%";
            default:
                // Type 3 ends here, since getIntent keeps type within 0..3.
                return "已清理垃圾 " + util.formatSize(util.cleanSize);
        }
    }

    /** After the interstitial: the guide to the next tool. */
    @Override
    protected void funcGuideIsShow() {
        // Worked example: type 3 gives (3 + 1) % 4 = 0, wrapping back to the CPU tool.
        new FuncGuideActivity((type + 1) % TITLES.length).show(getSupportFragmentManager(), "func_guide_dialog");
    }
}
