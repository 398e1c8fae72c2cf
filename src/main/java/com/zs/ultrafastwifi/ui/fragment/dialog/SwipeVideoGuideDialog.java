/*
 * Plays a looping swipe-up hint over a full-screen layout until the user taps anywhere, which
 * dismisses the dialog. A background thread posts one cycle every 2.6 s to the main-looper
 * handler. In each cycle the tail image becomes visible and grows from 0 to 180 dp over 2.5 s
 * while the gesture icon slides up 175 dp, and the tail is hidden at 2.5 s. When onDestroy clears
 * the shared open flag, the loop ends and the pending runnables are removed.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallemex.uic.util.AnimUtils;
import com.rallemex.uic.util.DensityUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

public class SwipeVideoGuideDialog extends IBaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swipe_video_guide_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    ImageView iv_gesture;

    private boolean open = true;

    ImageView iv_tailing;

    @Override
    protected void init(View view) {

        iv_tailing = view.findViewById(R.id.iv_tailing);
        // Positions are set in code. The tail sits 200 dp above the parent's bottom, and the hint
        // text and gesture icon sit 150 dp above it, so the tail's bottom edge is above the text.
        RelativeLayout.LayoutParams tailingLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tailingLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        tailingLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tailingLayoutParams.bottomMargin = DensityUtil.dp2px(getActivity(),200.0);
        iv_tailing.setLayoutParams(tailingLayoutParams);

        TextView ft_swipekey = view.findViewById(R.id.ft_swipekey);
        RelativeLayout.LayoutParams swipekeyLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        swipekeyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        swipekeyLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        swipekeyLayoutParams.bottomMargin = DensityUtil.dp2px(getActivity(),150.0);
        ft_swipekey.setLayoutParams(swipekeyLayoutParams);

        iv_gesture = view.findViewById(R.id.iv_gesture);

        RelativeLayout.LayoutParams gestureLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gestureLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        gestureLayoutParams.bottomMargin = DensityUtil.dp2px(getActivity(),150.0);
        // Puts the icon's left edge 9 dp left of the screen center. On a 1080 px screen at density
        // 3 that is about 540 − 27 = 513 px.
        gestureLayoutParams.leftMargin = DensityUtil.getScreenWidth(getActivity()) / 2  - DensityUtil.dp2px(getActivity(),9.0);
        iv_gesture.setLayoutParams(gestureLayoutParams);



        RelativeLayout ly_main = view.findViewById(R.id.ly_main);
        ly_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass queues a show now and a hide at 2,500 ms, then sleeps 2,600 ms. This
                // leaves about 100 ms with the tail hidden before the next show.
                while (open) {
                    try {
                        handler.post(showTailRunnable);
                        handler.postDelayed(hideTailRunnable, 2500);
                        Thread.sleep(2600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable showTailRunnable = new Runnable() {
        @Override
        public void run() {
            iv_tailing.setVisibility(View.VISIBLE);
            // The final height of the tail image.
            int tailHeight = DensityUtil.dp2px(getActivity(),180.0);
            // The tail's layout height changes on every frame, so the image grows rather than
            // fading in.
            ValueAnimator valueAnimator = getAnimator(iv_tailing, 0, tailHeight);
            valueAnimator.setDuration(2500);
            valueAnimator.start();
            // The gesture moves in step with the tail: the same 2,500 ms, and 175 dp upward.
            AnimUtils.animateTranslate(iv_gesture,0.0F,0.0F,0.0F,-DensityUtil.dp2px(getActivity(),175.0),2500);
        }
    };

    private Runnable hideTailRunnable = new Runnable() {
        @Override
        public void run() {
            iv_tailing.setVisibility(View.GONE);
        }
    };

    /**
     * Linear interpolation. For example, fraction 0.5 between 0 and 540 gives 0 + 0.5 × 540 = 270;
     * the int cast truncates toward zero.
     */
    private Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        return (int) (startInt + fraction * (endValue - startInt));

    }

    /**
     * @param target      执行动画的View
     * @param start       TypeEvaluator的第一个值
     * @param end         TypeEvaluator的第二个值
     * @return {@link ValueAnimator}
     */
    private ValueAnimator getAnimator(final ImageView target,
                                      final int start, final int end) {
        // ofInt(1) is used only for its animated fraction. The listener maps that fraction onto
        // start..end through evaluate, writes the result as the target's height and requests a
        // layout. The caller sets the duration.
        ValueAnimator indexAnimator = ValueAnimator.ofInt(1);
        indexAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();
                Integer currentValue  =evaluate(fraction, start, end);
                target.getLayoutParams().height = currentValue;
                target.requestLayout();
            }
        });
        return indexAnimator;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The worker sees the cleared flag after its current sleep and exits. Removing both
        // runnables drops any show or hide already queued.
        open = false;
        if (handler != null) {
            handler.removeCallbacks(showTailRunnable);
            handler.removeCallbacks(hideTailRunnable);
        }
    }
}
