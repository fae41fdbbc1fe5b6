/*
 * Hosts one CourseItemFragment for type 181 at index 0 in the container that BaseActivity
 * provides.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.module_home.fragment.CourseItemFragment;

/**
 * All courses (type 181) under a title bar; opened from the Course tab's "更多".
 */
public class CourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent("全部课程");
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CourseItemFragment.newInstance("181", 0))
                    .commit();
        }
    }
}
