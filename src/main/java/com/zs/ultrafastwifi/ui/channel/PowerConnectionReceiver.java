/*
 * Computes and logs the battery percentage from a battery-changed broadcast; nothing is stored or
 * passed on.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zs.ultrafastwifi.util.LogUtil;

public class PowerConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
            LogUtil.log("ScreenManager","batteryReceiver ACTION_BATTERY_CHANGED");
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 100);
            int mBatteryLevel;
            synchronized (this) {
                // Scales level to 0..100 by integer division, e.g. 45 of 50 → 90; missing extras
                // fall back to 0 of 100, which gives 0.
                mBatteryLevel = level * 100 / scale;
            }
            LogUtil.log("ScreenManager","mBatteryLevel = "+mBatteryLevel+" %");
        }
    }
}
