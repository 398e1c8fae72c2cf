/*
 * Runs a timed speed-up screen: a counter thread ticks a number upward for about 3 s while a scan
 * icon spins, then a background load fills the app list and, if it has entries, moves on to
 * CpuJwAnimActivity with type 1. The counter and loader threads post to main-thread handlers;
 * exec, cleared in onDestroy, stops the counter and keeps the delayed load from starting. While
 * the scan animation is attached, both the back key and the back icon are ignored, and clearing it
 * in mHandler enables them again.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.rallemex.uic.util.DensityUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.ProgramLoader;
import com.zs.ultrafastwifi.entity.Programe;
import com.zs.ultrafastwifi.ui.adapter.AppListAdapter;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lucasr.twowayview.widget.TwoWayView;

/**
 * @provide @手机加速页面
 */
public class PhoneSpeedupAct extends IBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_major_time)
    TextView tv_major_time;

    @BindView(R.id.tv_cleanup_scaning)
    ImageView tv_cleanup_scaning;

    @BindView(R.id.twoWayView)
    TwoWayView twoWayView;

    @BindView(R.id.tv_phone_speedup)
    TextView tv_phone_speedup;

    /**
     * Run flag read by the counter thread and by the 3 s delayed task.
     */
    private boolean exec = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced as a whole by the loader thread before it sends what = 0, so mHandler sees the new
     * list.
     */
    private List<Programe> programeList = new ArrayList();
    AppListAdapter appListAdapter;

    Message message;
    /**
     * Counter value; it is never reset, so it starts from 0 only on the first speedup call.
     */
    int value = 0;
    /**
     * Handles the loader's what = 0 message on the main thread; other what values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //动画结束，显示内容
                tv_cleanup_scaning.clearAnimation();

                if (programeList != null && programeList.size() > 0) {
                    // 60 dp per row sizes the list to show every entry, e.g. 5 apps → 300 dp
                    // converted to pixels.
                    int height = (DensityUtil.dp2px(PhoneSpeedupAct.this, 60)) * programeList.size();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    twoWayView.setLayoutParams(layoutParams);
                    twoWayView.setHasFixedSize(true);
                    appListAdapter = new AppListAdapter(PhoneSpeedupAct.this, programeList);
                    twoWayView.setAdapter(appListAdapter);
                }
                // Waits 500 ms so the filled list is visible briefly before moving on; an empty
                // list leaves the user on this page with the speed-up button.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (programeList != null && programeList.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(CpuJwAnimActivity.class, bundle);
                            finish();
                        }
                    }
                }, 500);
            }
        }
    };
    /**
     * Shows each counter value the thread sends as msg.what.
     */
    private Handler counterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tv_major_time.setText(String.valueOf(msg.what));
        }
    };

    private void speedup() {
        tv_major_time.setText("0");
        Random random = new Random();
        // maxCount is 50 to 64. The thread shows 0..maxCount in maxCount + 1 steps of
        // 3000 / maxCount ms each (integer division). For example, maxCount = 60 → 61 × 50 ms ≈ 3 s,
        // in step with the 3 s delay in initData.
        int maxCount = random.nextInt(15) + 50;
        new Thread(new Runnable() {
            @Override
            public void run() {
                message = counterHandler.obtainMessage();
                for (int i = 0; i <= maxCount; i++) {
                    // After onDestroy clears exec the loop keeps running but sends nothing.
                    if (exec) {
                        try {
                            message.what = value++;
                            counterHandler.sendEmptyMessage(message.what);
                            Thread.sleep(3000 / maxCount);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        speedup();
        // This attached animation is what onKeyDown and the back icon test for, until mHandler
        // clears it.
        Animation rotate = AnimationUtils.loadAnimation(PhoneSpeedupAct.this, R.anim.anim_rotate_infinite);
        tv_cleanup_scaning.startAnimation(rotate);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the app scan when the activity was destroyed during the 3 s wait.
                if (!exec) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loaded off the main thread; the list is then read on the main thread
                        // through mHandler and the button click.
                        programeList = ProgramLoader.load(PhoneSpeedupAct.this, false);
                        Message message = new Message();
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }
                }).start();
            }
        }, 3000);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_speedup;
    }

    @Override
    protected void initListener() {
        /**返回键*/
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon works only after the scan animation has been cleared.
                if (tv_cleanup_scaning.getAnimation() == null) {
                    finish();
                }
            }
        });

        tv_phone_speedup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off as the automatic path; an empty or not yet loaded list shows a
                // toast instead.
                if (programeList != null && programeList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startActivity(CpuJwAnimActivity.class, bundle);
                    finish();
                } else {
                    Toast.makeText(PhoneSpeedupAct.this, "至少选择一个项目！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the counter thread's sends and keeps the pending scan from starting.
        exec = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 扫描动画进行中时屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && tv_cleanup_scaning.getAnimation() != null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
