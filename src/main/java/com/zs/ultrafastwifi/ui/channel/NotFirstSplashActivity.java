/*
 * Shows a re-launch splash screen with an animated hint text and a timed progress bar while a
 * full-screen video ad loads, then finishes with RESULT_OK. A background thread feeds progress
 * values to the main-thread handler, which closes the screen when the bar reaches 99. Ad callbacks
 * call stopProgress to freeze the bar, then schedule or cancel finishRunnable on the same handler,
 * so the last of them to post it decides when the screen closes. A check at 6 s closes the screen
 * when the mediation SDK config has not loaded, and onDestroy drops the queued callbacks.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinor.gromore3310.helper.FullVideoAdHelper;
import com.elrinor.gromore3310.listener.FullVideoAdListener;
import com.rallemex.uic.base.BaseActivity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.RewardItem;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.util.LogUtil;

/**
 * @describe 非首次开屏Activity
 */
public class NotFirstSplashActivity extends BaseActivity {

    ProgressBar progressBar;
    RelativeLayout rl_progress;
    private Message message;
    ValueAnimator valueAnimator;
    /**
     * Cycled by the animator: the animated value modulo 3 picks one, two or three dots to append
     * to loadingTxt.
     */
    private String[] dotText = new String[]{" . ", " . . "," . . ."};
    TextView tv_hint;
    /**
     * Default hint; getIntent replaces it with the splash_hint extra when that extra is present.
     */
    private String loadingTxt = "垃圾清理中";
    /**
     * Next value the worker thread sends, and the bar's starting value in initView.
     */
    private int progress = 0;
    private int startProgress = 1;
    /**
     * Gate for both the worker loop and the handler; once stopProgress clears it, incoming values
     * are ignored and the bar freezes where it is.
     */
    private boolean isLoad = true;
    FullVideoAdHelper gFullRewardVideoAdHelper;
    /**
     * Clamps each value to 99 and closes the screen when it gets there: from 0 at 120 ms per step
     * that takes about 99 × 120 ms ≈ 11.9 s, unless an ad callback stopped progress first.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(isLoad) {
                int pro = msg.what;
                if (pro >= 99) {
                    pro = 99;
                }
                progressBar.setProgress(pro);
                if (pro >= 99) {
                    stopProgress();
                    handler.post(finishRunnable);
                }
            }
        }
    };
    /**
     * Hands the counting to a new thread so the 120 ms sleeps never block the main thread.
     */
    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            new Thread(runnableThread).start();
        }
    };
    /**
     * 在后台线程中逐步推进进度，通过handler更新进度条
     */
    Runnable runnableThread = new Runnable() {
        @Override
        public void run() {
            if(isLoad) {
                message = handler.obtainMessage();
                try {
                    // Runs 100 times, sending 0..99 because progress starts at 0, so the last
                    // value reaches the handler's 99 limit.
                    for (int i = startProgress; i <= 100; i++) {
                        if(isLoad) {
                            message.what = progress++;
                            handler.sendEmptyMessage(message.what);
                            Thread.sleep(120);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Shared close action; the ad callbacks call removeCallbacks before postDelayed so only the
     * latest timeout stays queued.
     */
    private Runnable finishRunnable = new Runnable(){
        @Override
        public void run() {
            LogUtil.log("非首次开屏： finish");
            NotFirstSplashActivity.this.setResult(Activity.RESULT_OK);
            NotFirstSplashActivity.this.finish();
        }
    };

    /**
     * Runs 6 s after initData; if the mediation SDK has not loaded its config by then, the screen
     * closes at once instead of waiting for the ad.
     */
    Runnable continuRunnable = new Runnable() {
        @Override
        public void run() {
            if(!TTMediationAdSdk.configLoadSuccess()){
                if(handler != null){
                    handler.post(finishRunnable);
                }
            }

        }
    };

    /**
     * Only flips the flag; the worker thread keeps looping but sends nothing more.
     */
    private void stopProgress(){
        isLoad = false;
    }

    @Override
    protected void initView() {
        tv_hint = findViewById(R.id.tv_hint);
        progressBar = findViewById(R.id.progress_splash);
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        if (valueAnimator == null){
            valueAnimator = ValueAnimator.ofInt(0,3).setDuration(1000);
//        参数用来表明由0增加到3
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
//        ValueAnimator从0将值计算到3，我们利用ValueAnimator的AnimatorUpdateListener，在回调中拿到当前计算到的整型值。
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int index = (int)animation.getAnimatedValue();
                    // The animator can yield 3, past the array's end, so modulo wraps it: 3 % 3 =
                    // 0 shows one dot again.
                    tv_hint.setText(loadingTxt + dotText[index%dotText.length]);
                }
            });
        }

        valueAnimator.start();
        loadSplashAd();
    }

    private void loadSplashAd() {
        gFullRewardVideoAdHelper = new FullVideoAdHelper();
        gFullRewardVideoAdHelper.load(this, "YOUR_AD_SLOT_ID", new FullVideoAdListener() {
            @Override
            public void onFullVideoAdClick() {
                // 记录点击广告.
                if(gFullRewardVideoAdHelper.getAd()!=null) {
                    // The click report carries the loaded ad's network platform id, rit id and
                    // pre-eCPM; it is skipped when getAd() returns null.
                    AdEventTracker.reportAdEvent(NotFirstSplashActivity.this, "ad_click_action", "", "2", "YOUR_AD_SLOT_ID", "", String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId()), gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                }
            }

            // Closes at once after the ad is dismissed, with no remaining timeout.
            @Override
            public void onFullVideoAdClosed() {
                LogUtil.log("非首次开屏： onFullVideoAdClosed");
                if(handler != null){
                    handler.post(finishRunnable);
                }
            }

            // Freezes the bar and replaces any pending close with an 11 s timeout, so the screen
            // still closes if no show or close callback follows.
            @Override
            public void onFullVideoAdLoad() {
                LogUtil.log("非首次开屏： onFullVideoAdLoad");
                stopProgress();
                if(handler != null){
                    handler.removeCallbacks(finishRunnable);
                    handler.postDelayed(finishRunnable ,11000);
                }
            }

            // Cancels any queued close so the screen stays up while the ad plays;
            // onFullVideoAdClosed then posts the close.
            @Override
            public void onFullVideoAdShow() {
                LogUtil.log("非首次开屏： onFullVideoAdShow");
                stopProgress();
                if(handler != null){
                    handler.removeCallbacks(finishRunnable);
                }
                if(gFullRewardVideoAdHelper.getAd()!=null){
                    AdEventTracker.reportAdEvent(NotFirstSplashActivity.this, "ad_show_page", "", "2", "YOUR_AD_SLOT_ID", "", String.valueOf(gFullRewardVideoAdHelper.getAd().getAdNetworkPlatformId()), gFullRewardVideoAdHelper.getAd().getAdNetworkRitId(), "1", gFullRewardVideoAdHelper.getAd().getPreEcpm());
                }
            }

            // A show failure, like a load failure below, closes after 3.5 s instead of the 11 s
            // timeout.
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                LogUtil.log("非首次开屏： onFullVideoAdShowFail");
                stopProgress();
                if(handler != null){
                    handler.removeCallbacks(finishRunnable);
                    handler.postDelayed(finishRunnable ,3500);
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                LogUtil.log("非首次开屏： onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                LogUtil.log("非首次开屏： onVideoComplete");
            }

            @Override
            public void onVideoError() {
                LogUtil.log("非首次开屏： onVideoError");
            }

            // Only freezes the bar; any close already queued stays as it is.
            @Override
            public void onFullVideoCached() {
                LogUtil.log("非首次开屏： onFullVideoCached");
                stopProgress();
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                LogUtil.log("非首次开屏： onFullVideoLoadFail");
                stopProgress();
                if(handler != null){
                    handler.removeCallbacks(finishRunnable);
                    handler.postDelayed(finishRunnable ,3500);
                }
            }
        });
    }

    @Override
    protected void getIntent(Intent intent) {
        super.getIntent(intent);
        // Keeps the default hint when there is no intent or no splash_hint extra.
        if(intent!= null && intent.getStringExtra("splash_hint")!=null){
            loadingTxt = intent.getStringExtra("splash_hint");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_not_first_splash;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        AdEventTracker.reportPage(this,"re_launch_page","","2");
        // Queued before loadRunnable, so the SDK check fires 6 s later however far the progress
        // has got.
        handler.postDelayed(continuRunnable ,6000);
        LogUtil.log("非首次开屏： onCreate");
        handler.post(loadRunnable);
    }

    /**
     * Empty override: the back key does nothing, so within this class the screen leaves only
     * through finishRunnable.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the queued close and the SDK check so neither runs after destroy, and stops the
        // endless dot animation.
        if(handler != null){
            handler.removeCallbacks(finishRunnable);
            handler.removeCallbacks(continuRunnable);
        }
        if(valueAnimator != null){
            valueAnimator.cancel();
        }
        if(gFullRewardVideoAdHelper != null){
            gFullRewardVideoAdHelper.destroy();
        }
        LogUtil.log("非首次开屏： onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log("非首次开屏： onNewIntent");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies sticky immersive full screen each time the window regains focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void removeStatusBar() {
        super.removeStatusBar();
        remove();
    }
}
