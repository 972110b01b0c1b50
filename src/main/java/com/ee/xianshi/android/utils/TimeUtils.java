/*
 * Formats epoch milliseconds with a caller-given SimpleDateFormat pattern in the default locale
 * and time zone, building a new formatter on every call.
 */
package com.ee.xianshi.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    public static String getTimeString(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
