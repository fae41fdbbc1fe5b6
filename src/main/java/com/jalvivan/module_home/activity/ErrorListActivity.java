/*
 * Only sets the title on top of BaseActivity's setup; the screen adds no content of its own.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 我的错题 screen: its title bar.
 */
public class ErrorListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("我的错题");
    }
}
