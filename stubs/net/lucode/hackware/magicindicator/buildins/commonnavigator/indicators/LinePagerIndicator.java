// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a line under the selected title that slides
// from the old title to the new one, its left edge on the start interpolator and its right edge on the end one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float left;
    private float right;
    private ValueAnimator animator;
    private View target;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /** The first colour is the line's. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPageSelected(final View title) {
        final float fromLeft = left;
        final float fromRight = right;
        target = title;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            left = fromLeft + (title.getLeft() - fromLeft) * startInterpolator.getInterpolation(f);
            right = fromRight + (title.getRight() - fromRight) * endInterpolator.getInterpolation(f);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target != null && !animator.isRunning()) {
            // Settled: follow the title itself, which may have been laid out after it was selected.
            left = target.getLeft();
            right = target.getRight();
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
