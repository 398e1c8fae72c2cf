package com.rallemex.uic.anim;

import android.view.View;
import android.view.animation.ScaleAnimation;

/** A panel's entrance: it grows from 80% to its full size around its centre. */
public final class ViewAnimUtil {
    private ViewAnimUtil() {
    }

    public static void animate(View view, long ms) {
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ms);
        view.startAnimation(animation);
    }
}
