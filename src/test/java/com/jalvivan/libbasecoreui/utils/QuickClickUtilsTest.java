package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuickClickUtilsTest {

    @Test
    public void tapWithin500msOfTheAcceptedOneIsFast() {
        QuickClickUtils.isFastClick(); // whatever earlier tests left behind
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertFalse(QuickClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertTrue(QuickClickUtils.isFastClick());
        // 500 ms after the accepted tap: the fast one did not move the window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(QuickClickUtils.isFastClick());
    }
}
