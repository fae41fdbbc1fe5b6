/*
 * Sets the content view through DataBindingUtil with the subclass's layout id, keeps the binding
 * in mBinding, then calls the initView hook.
 */
package com.tank.libcore.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity whose content view is a data-bound layout.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends FragmentActivity {
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because an override of initView can use mBinding only after
        // this assignment.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    public void initView() {
    }
}
