/*
 * Feedback screen: after super.onCreate, setTitleContent makes the shared title bar layout its
 * whole content.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;

import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 意见反馈 screen: its title bar.
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("意见反馈");
    }
}
