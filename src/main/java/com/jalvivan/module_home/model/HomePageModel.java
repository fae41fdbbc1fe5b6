/*
 * Requests the type 180 list with false for the order flag and reports loading, empty, content or
 * error to the attached HomePageView. The subscription is added to the base model's disposables.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.ApiException;
import com.tank.libdatarepository.DataRepository;

/**
 * Loads the home list (resource type 180) for HomePageFragment.
 */
public class HomePageModel extends BaseViewModel<HomePageView> {
    public static final String HOME_TYPE = "180";

    public void getResData(boolean isRefresh) {
        // A refresh skips showLoading, so only a first load shows the loading text.
        if (!isRefresh) {
            mView.showLoading("加载中...");
        }
        addDisposable(DataRepository.getInstance().getResList(HOME_TYPE, false).subscribe(list -> {
            if (list == null || list.isEmpty()) {
                mView.showEmpty("暂无数据");
            } else {
                mView.showContent(list);
            }
        }, e -> mView.showError(e.getMessage(), e instanceof ApiException ? ((ApiException) e).getCode() : -1)));
    }
}
