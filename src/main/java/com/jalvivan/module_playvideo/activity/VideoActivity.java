/*
 * Registered under its route path so ARouter can open it by path; on create it only sets its title
 * over BaseActivity's setup.
 */
package com.jalvivan.module_playvideo.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 视频播放 screen: its title bar.
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO")
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("视频播放");
    }
}
