package com.jalvivan.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Drops taps that come too soon after the last accepted one.
 */
public class QuickClickUtils {

    private static final long MIN_DELAY = 500;

    private static long lastClickTime = -MIN_DELAY;

    /**
     * True when the last accepted tap is less than 500 ms ago; otherwise this tap becomes the
     * accepted one. A last tap that lies ahead of the clock (a clock set back) does not count.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClickTime && now - lastClickTime < MIN_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
