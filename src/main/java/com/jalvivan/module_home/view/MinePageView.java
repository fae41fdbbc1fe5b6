package com.jalvivan.module_home.view;

import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The Mine page: its rows' taps (from the layout) and the user data MinePageModel delivers.
 */
public interface MinePageView {
    void onLogin();

    void onVip();

    void onFeedback();

    void onYszc();

    void onYhxy();

    void onCjwt();

    void onAboutAs();

    void returnToken(String token);

    void returnUserInfo(UserInfoBean userInfo);
}
