package com.rallemex.uic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A number that rolls up from 0 to its value; text that is not a whole number is shown as it is. */
public class NumberRollingView extends AppCompatTextView {
    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        final long target;
        try {
            target = Long.parseLong(content.trim());
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.addUpdateListener(a -> setText(String.valueOf(Math.round(target * (float) a.getAnimatedValue()))));
        animator.start();
    }
}
