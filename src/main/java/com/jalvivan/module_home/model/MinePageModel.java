/*
 * Requests the user info for the token that UserInfoUtils holds and passes the result to the
 * attached MinePageView. A failure is only logged, so the view gets no call.
 */
package com.jalvivan.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.DataRepository;

/**
 * Fetches the user of the held token for MinePageFragment.
 */
public class MinePageModel extends BaseViewModel<MinePageView> {

    public void getUserInfo() {
        addDisposable(DataRepository.getInstance().getUserInfo(UserInfoUtils.getInstance().getToken())
                .subscribe(user -> mView.returnUserInfo(user), e -> LogUtils.e("getUserInfo", e.getMessage())));
    }
}
