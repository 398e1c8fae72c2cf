/*
 * Converts dp to pixels and reads the screen width in pixels from the display metrics.
 */
package com.rallemex.uic.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, double dp) {
        // Adding 0.5 before truncation rounds: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
