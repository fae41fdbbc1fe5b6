package com.jalvivan.libbasecoreui.utils;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {

    /**
     * The timestamp of the first local midnight after now (a day later when now is a midnight).
     */
    public static long getZeroClockTimestamp(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Milliseconds as "HH:mm:ss", e.g. 75000 gives "00:01:15".
     */
    public static String msecToTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
