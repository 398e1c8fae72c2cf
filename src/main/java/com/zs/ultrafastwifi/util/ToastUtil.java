/*
 * Builds a Toast through the platform's makeText and returns it unshown; the caller must call
 * show().
 */
package com.zs.ultrafastwifi.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
