package com.zs.ultrafastwifi.utils;

import android.content.Context;
import android.os.Environment;

import com.zs.ultrafastwifi.entity.DownloadFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Sizes of the junk that the cleanup screen finds. */
public final class util {
    /** The size that the last cleanup removed, shown by the result screen. */
    public static long cleanSize;

    private util() {
    }

    /** The size as a number and one unit: B below 1 KB, then KB, MB and GB with two decimals. */
    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        if (size < 1024L * 1024) return String.format(Locale.US, "%.2f KB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024));
        return String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024));
    }

    /** The app's cache folders. */
    public static long getCacheSize(Context context) {
        return sizeOf(context.getCacheDir(), null) + sizeOf(context.getExternalCacheDir(), null);
    }

    /** The *.log files under the app's files folders. */
    public static long getLogSize(Context context) {
        return sizeOf(context.getFilesDir(), ".log") + sizeOf(context.getExternalFilesDir(null), ".log");
    }

    /** The installed APK and the app's data folder, less the cache and *.log files that their own rows count. */
    public static long getCurAppSize(Context context) {
        return sizeOf(new File(context.getApplicationInfo().sourceDir), null)
                + sizeOf(new File(context.getApplicationInfo().dataDir), null)
                - sizeOf(context.getCacheDir(), null) - sizeOf(context.getFilesDir(), ".log");
    }

    /** The files in the public Downloads folder. */
    public static List<DownloadFileBean> getDownloadFiles() {
        List<DownloadFileBean> files = new ArrayList<>();
        File[] list = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (list == null) return files;
        for (File file : list) {
            if (file.isFile()) files.add(new DownloadFileBean(file.getName(), file.length()));
        }
        return files;
    }

    /** The bytes of file, or of the files under it whose names end with suffix (all when null). */
    private static long sizeOf(File file, String suffix) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return suffix == null || file.getName().endsWith(suffix) ? file.length() : 0;
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child, suffix);
        }
        return size;
    }
}
