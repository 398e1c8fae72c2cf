/*
 * Runs a front-end countdown before revealing a dialog's close control, and ties that countdown to
 * the fragment lifecycle. The countdown is paused in onPause, resumed in onResume and cancelled in
 * onDestroy, which also clears the three display flags.
 */
package com.zs.ultrafastwifi.ui.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rallemex.uic.countdown.CountDownHelper;
import com.rallemex.uic.countdown.CountDownListener;
import com.rallemex.uic.base.BaseDialogFragment;
import com.rallemex.uic.util.AnimUtils;

public abstract class IBaseDialogFragment extends BaseDialogFragment {
    protected Handler myHandler = new Handler(Looper.getMainLooper());

    /**
     * All three flags start true and only onDestroy sets them false, so a check on them after
     * destruction sees false.
     */
    boolean canShow = true;
    boolean nativeCanShow = true;
    boolean bannerCanShow = true;

    /**
     * Stays null until startCloseCountDown runs, which is why every lifecycle method null-checks
     * it.
     */
    CountDownHelper countDownTimerSupport; // 关闭按钮倒计时

    @Override
    public void onDestroy() {
        super.onDestroy();
        canShow = false;
        nativeCanShow = false;
        bannerCanShow = false;
        // Only a countdown that is still running is cancelled and dropped; a finished one keeps
        // its reference.
        if (countDownTimerSupport != null && countDownTimerSupport.isRunning()) {
            countDownTimerSupport.cancel();
            countDownTimerSupport = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimerSupport != null) {
            countDownTimerSupport.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownTimerSupport != null) {
            countDownTimerSupport.resume();
        }
    }


    protected void onClickNativeAd() {

    }
    /**
     * 纯前端倒计时
     */
    protected void startCloseCountDown(TextView closeText, View closeView) {
        // UI初始化
        closeText.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.GONE);

        // 创建并启动倒计时
        countDownTimerSupport = new CountDownHelper(3000, 1000);
        countDownTimerSupport.setCallback(new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                closeText.setText(seconds + " s");
            }

            @Override
            public void onFinish() {
                // When time runs out, the label and the close view swap visibility, and the close
                // view is animated in with a duration argument of 1000.
                closeText.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
                AnimUtils.animateIn(closeView, 1000);
            }
        });
        countDownTimerSupport.start();
    }
}
