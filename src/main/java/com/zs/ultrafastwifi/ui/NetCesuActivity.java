/*
 * Reads the current Wi-Fi link rate and signal once and holds them in fields. They are written to
 * the screen only when the Lottie animation ends, so the animation fills the test time.
 */
package com.zs.ultrafastwifi.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.util.AnimUtils;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;

/** Speed test of the connected Wi-Fi: while the animation runs it reads the link, then shows speed and signal. */
public class NetCesuActivity extends IBaseActivity {
    private TextView tvSpeed;
    private TextView tvSignal;
    private LottieAnimationView ltCesu;
    private String speed;
    private String signal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_cesu;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("网络测速");
        tvSpeed = findViewById(R.id.tv_speed);
        tvSignal = findViewById(R.id.tv_signal);
        ltCesu = findViewById(R.id.lt_cesu);
        // Placeholder text, replaced when the animation ends.
        tvSpeed.setText("测速中...");
        AnimUtils.playLottie(this, ltCesu, "lottie/net_cesu.json");
    }

    @Override
    protected void initData() {
        // An empty SSID is taken as no Wi-Fi connection, so the link is not read and the signal
        // line stays blank.
        if (CurrentWifiUtil.getCurrentSsid(this).isEmpty()) {
            speed = "未连接WIFI";
            signal = "";
            return;
        }
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // This is the link rate the Wi-Fi manager reports, not a measured transfer.
        speed = info.getLinkSpeed() + " Mbps";
        // calculateSignalLevel with 100 levels returns 0 to 99, so the shown percentage tops out
        // at 99.
        signal = "信号强度 " + WifiManager.calculateSignalLevel(info.getRssi(), 100) + "%";
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The results appear only through this end event; until it fires, the placeholder stays.
        ltCesu.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvSpeed.setText(speed);
                tvSignal.setText(signal);
            }
        });
    }
}
