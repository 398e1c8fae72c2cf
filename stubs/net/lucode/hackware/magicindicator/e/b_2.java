// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): its dp to px helper (the name is the one the code calls).
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
