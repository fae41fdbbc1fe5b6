/*
 * Checks TimeUtils in the local time zone: getZeroClockTimestamp returns the next local midnight,
 * and msecToTime formats milliseconds as hh:mm:ss.
 */
package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeUtilsTest {

    private static long local(int day, int h, int m, int s) {
        return new GregorianCalendar(2024, Calendar.MARCH, day, h, m, s).getTimeInMillis();
    }

    @Test
    public void nextMidnight() {
        assertEquals(local(10, 0, 0, 0), TimeUtils.getZeroClockTimestamp(local(9, 23, 59, 59)));
        // At exactly midnight the result is the following midnight, a full day later.
        assertEquals(local(11, 0, 0, 0), TimeUtils.getZeroClockTimestamp(local(10, 0, 0, 0)));
    }

    @Test
    public void msecToTime() {
        assertEquals("00:01:15", TimeUtils.msecToTime(75_000));
        // 86,399,999 ms is one millisecond short of a day, so the leftover part is dropped and the
        // text stays at the last second.
        assertEquals("23:59:59", TimeUtils.msecToTime(86_399_999));
    }
}
