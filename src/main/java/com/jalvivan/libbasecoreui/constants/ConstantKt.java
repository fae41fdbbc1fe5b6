package com.jalvivan.libbasecoreui.constants;

import com.jalvivan.libbasecoreui.user.UserInfoUtils;

/**
 * App-wide switches (named like the Kotlin file class it replaces).
 */
public class ConstantKt {

    /**
     * Ads are shown to users who are not VIP.
     */
    public static boolean isShowAd() {
        return !UserInfoUtils.getInstance().isVip();
    }
}
