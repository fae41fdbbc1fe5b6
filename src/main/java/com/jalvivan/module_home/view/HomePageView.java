package com.jalvivan.module_home.view;

import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

/**
 * What HomePageModel reports while it loads the home list.
 */
public interface HomePageView {
    void showLoading(String msg);

    void showError(String msg, int code);

    void showEmpty(String msg);

    void showContent(List<ResExtBean> resExtBeans);
}
