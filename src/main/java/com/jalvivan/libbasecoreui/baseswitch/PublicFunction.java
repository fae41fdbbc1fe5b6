package com.jalvivan.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

public class PublicFunction {

    /**
     * True when payment is off or the user is VIP. Otherwise opens the VIP page (logged in) or the
     * phone login (not logged in) and returns false.
     */
    public static boolean checkCanNext() {
        UserInfoUtils user = UserInfoUtils.getInstance();
        if (!MmkvUtils.get("key_pay", false) || user.isVip()) {
            return true;
        }
        ARouter.getInstance().build(user.isLogin() ? "/usermodule/route/USER_VIP_ACTIVITY"
                : "/usermodule/route/USER_PHONE_LOGIN").navigation();
        return false;
    }
}
