/*
 * Registered under its route path so ARouter can open it by path; on create it only sets its title
 * over BaseActivity's setup.
 */
package com.jalvivan.module_user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 个人信息 screen: its title bar.
 */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("个人信息");
    }
}
