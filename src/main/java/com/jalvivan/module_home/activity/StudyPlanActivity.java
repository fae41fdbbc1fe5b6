/*
 * Only sets the title on top of BaseActivity's setup; the screen adds no content of its own.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * The 学习计划 screen: its title bar.
 */
public class StudyPlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("学习计划");
    }
}
