/*
 * Logs package install, uninstall and upgrade broadcasts under the ScreenManager tag, with the
 * intent's data string naming the package; other actions are ignored.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zs.ultrafastwifi.util.LogUtil;

public class PackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)){
            LogUtil.log("ScreenManager", "安装了:" + intent.getDataString() + "包名的程序");
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)){
            LogUtil.log("ScreenManager", "卸载了:" + intent.getDataString() + "包名的程序");
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)){
            LogUtil.log("ScreenManager", "升级了:" + intent.getDataString() + "包名的程序");
        } else if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)){
            LogUtil.log("ScreenManager", "升级了:" + intent.getDataString() + "包名的程序");
        }
    }
}
