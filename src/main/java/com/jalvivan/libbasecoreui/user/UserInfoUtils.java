package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The signed-in user's token and info. The token lives in MmkvUtils; the info in memory, with a
 * copy saved locally.
 */
public class UserInfoUtils {

    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_USER_INFO = "key_user_info";
    private static final UserInfoUtils instance = new UserInfoUtils();

    private final Gson gson = new Gson();
    private UserInfoBean userInfo;

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public void setToken(String token) {
        MmkvUtils.save(KEY_TOKEN, token);
    }

    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The user held in memory, else the locally saved one, else null.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        }
        return gson.fromJson(MmkvUtils.get(KEY_USER_INFO, ""), UserInfoBean.class);
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        MmkvUtils.save(KEY_USER_INFO, gson.toJson(userInfo));
    }

    public boolean isVip() {
        UserInfoBean user = getUserInfo();
        return user != null && user.level > 0;
    }
}
