package com.zs.ultrafastwifi.utils;

import android.content.Context;

import com.rallemex.uic.prefs.StringPrefsHelper;

/** The user id that the news feed is requested with. */
public final class UserIdStore {
    private static final String KEY = "user_id";

    private UserIdStore() {
    }

    public static String getUserId(Context context) {
        return StringPrefsHelper.getString(context, KEY, "");
    }

    public static void saveUserId(Context context, String userId) {
        StringPrefsHelper.put(context, KEY, userId);
    }
}
