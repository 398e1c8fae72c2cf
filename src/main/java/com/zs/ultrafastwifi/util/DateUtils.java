/*
 * Formats a Date, or the current time, with one of the two patterns that DateFormatType holds.
 * Each call builds a new SimpleDateFormat with Locale.US, so digits stay ASCII whatever the device
 * locale.
 */
package com.zs.ultrafastwifi.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public enum DateFormatType {
        ONLY_DAY("yyyy-MM-dd"),
        ALL_TIME("yyyy-MM-dd HH:mm:ss");

        final String pattern;

        DateFormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateUtils() {
    }

    /** Now, in the given format. */
    public static String format(DateFormatType type) {
        return formatDate(new Date(), type);
    }

    public static String formatDate(Date date, DateFormatType type) {
        return new SimpleDateFormat(type.pattern, Locale.US).format(date);
    }
}
