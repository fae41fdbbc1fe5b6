package com.tank.libcore.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Fragment whose data comes from a request; its page manager shows the request's states over
 * {@link #getPageManagerView()}, and a tap on the error state asks again.
 */
public abstract class BaseRequestDataFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMVVMFragment<VM, B> {
    protected PageManager mPageManage;

    @Override
    public void initView() {
        mPageManage = new PageManager(getPageManagerView(), this::onRefreshNetData);
    }

    public abstract void onRequestNetData();

    public void requestNetData() {
        onRequestNetData();
    }

    public void onRefreshNetData() {
        requestNetData();
    }

    protected View getPageManagerView() {
        return mBinding.getRoot();
    }
}
