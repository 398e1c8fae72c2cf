/*
 * Lists launchable apps. It queries activities matching MAIN with CATEGORY_LAUNCHER, skips this
 * app's own package, and skips apps flagged FLAG_SYSTEM unless includeSystem is set. Each activity
 * left becomes a Programe with its label and icon, so an app with two launcher activities yields
 * two entries.
 */
package com.zs.ultrafastwifi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.zs.ultrafastwifi.entity.Programe;

import java.util.ArrayList;
import java.util.List;

/** The installed apps that can be launched, this one left out. */
public final class ProgramLoader {
    private ProgramLoader() {
    }

    public static List<Programe> load(Context context, boolean includeSystem) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<Programe> programs = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            if (app.packageName.equals(context.getPackageName())) continue;
            // This tests a single bit. Updated system apps keep FLAG_SYSTEM, so they are skipped
            // as well when includeSystem is false.
            if (!includeSystem && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            programs.add(new Programe(info.loadLabel(pm).toString(), info.loadIcon(pm)));
        }
        return programs;
    }
}
