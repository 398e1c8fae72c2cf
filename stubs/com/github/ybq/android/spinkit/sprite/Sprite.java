// Stand-in for SpinKit (com.github.ybq.android.spinkit): a plain arc in one colour that turns with the
// drawable's level, which ProgressBar animates for an indeterminate drawable.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class Sprite extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Sprite() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float stroke = Math.max(2f, Math.min(getBounds().width(), getBounds().height()) / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(getBounds());
        oval.inset(stroke, stroke);
        // Levels 0 to 10000 turn the arc's start from 0 to 360 degrees, so 2500 starts at 90; real
        // SpinKit sprites animate their own shapes.
        canvas.drawArc(oval, getLevel() * 360f / 10000f, 270f, false, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
