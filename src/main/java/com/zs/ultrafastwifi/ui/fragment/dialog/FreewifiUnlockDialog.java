/*
 * Shows a simulated unlock progress bar for one SSID and tells the UnlockListener when the bar
 * reaches 99. startProgress posts loadRunnable, which starts a worker thread running runnable.
 * That thread advances progress by one every 55 ms and sends each value to the handler, which
 * draws it on the seek bar on the handler's thread. The isLoad flag is shared by both sides:
 * onDestroy clears it so the worker stops sending. The SSID is kept in the arguments so a
 * recreated instance shows it too.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.uic.base.BaseDialogFragment;
import com.rallemex.uic.view.SaundSeekBar;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.LogUtil;

import java.util.Random;

/**
 * 免费wifi解锁弹框
 */
public class FreewifiUnlockDialog extends BaseDialogFragment {
    private Message message;
    /**
     * The next value the worker sends, incremented in place by the worker. Its starting value of 5
     * matches the bar position set in init.
     */
    private int progress = 5;
    private int startProgress = 6;
    private boolean isLoad = true;

    private String ssid;

    SaundSeekBar mSaundSeekBar;

    /** Used by the system when it recreates the dialog; the ssid comes back from the arguments. */
    public FreewifiUnlockDialog() {
    }

    public FreewifiUnlockDialog(String ssid) {
        this.ssid = ssid;
        Bundle args = new Bundle();
        args.putString("ssid", ssid);
        setArguments(args);
    }


    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            new Thread(runnable).start();
        }
    };

    private void startProgress() {
        if (handler == null) {
            return;
        }

        if (progress <= 99) {
            isLoad = true;
            // With progress at 5, the loop runs i from 6 to 100. That is 95 steps, sending 5
            // through 99 over about 5.2 s (95 × 55 ms).
            startProgress = progress + 1;
            handler.post(loadRunnable);
        }
    }

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (isLoad) {
                message = handler.obtainMessage();
                try {
                    for (int i = startProgress; i <= 100; i++) {
                        if (isLoad) {
                            // Each step sends the current value and then advances it, so the last
                            // message carries 99.
                            message.what = progress++;
                            handler.sendEmptyMessage(message.what);
                            Thread.sleep(55);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_freewifi_unlock_layout;
    }

    @Override
    protected void init(View view) {
        ssid = requireArguments().getString("ssid");
        TextView ft_loadssid = view.findViewById(R.id.ft_loadssid);
        ft_loadssid.setText("正在解锁" + ssid);

        TextView ft_hinttime = view.findViewById(R.id.ft_hinttime);
        Random random = new Random();
        // The upper bound falls in 30..59, because nextInt(30) returns 0..29.
        int time = random.nextInt(30) + 30;
        ft_hinttime.setText("大约需要5-" + time + "秒");
        mSaundSeekBar = view.findViewById(R.id.saunNewSeekBar);
        mSaundSeekBar.setMax(100);
        mSaundSeekBar.setProgress(progress);
        // Consuming every touch stops the user from dragging the bar.
        mSaundSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        startProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker from sending more values. Its loop then runs out its remaining
        // iterations without sleeping.
        isLoad = false;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int finalProgress = msg.what;
            // Values of 99 or more are drawn as 99 and signal completion. With the worker's
            // sequence this happens once, on the final message.
            if (msg.what >= 99) {
                finalProgress = 99;
            }
            mSaundSeekBar.setProgress(finalProgress);
            if (msg.what >= 99) {
                LogUtil.log("test-------->" + finalProgress);
                if (iClickListener != null) {
                    iClickListener.onUnlockFinished();
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    public interface UnlockListener {
        void onUnlockFinished();
    }

    private UnlockListener iClickListener;

    public void setiClickListener(UnlockListener iClickListener) {
        this.iClickListener = iClickListener;
    }

}
