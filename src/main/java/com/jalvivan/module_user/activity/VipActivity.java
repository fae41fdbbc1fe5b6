/*
 * Registered under its route path so ARouter can open it by path; on create it only sets its title
 * over BaseActivity's setup.
 */
package com.jalvivan.module_user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 开通会员 screen: its title bar.
 */
@Route(path = "/usermodule/route/USER_VIP_ACTIVITY")
public class VipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("开通会员");
    }
}
