/*
 * Reads the title and type extras that PracticeListActivity.start puts on the intent, and shows a
 * CourseItemFragment for that type at index 0.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.module_home.fragment.CourseItemFragment;

/**
 * Title bar with the "title" extra over the resources of the "type" extra.
 */
public class RegisterGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent(getIntent().getStringExtra("title"));
        // Skipped on recreation so the restored fragment is not added a second time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CourseItemFragment.newInstance(getIntent().getStringExtra("type"), 0))
                    .commit();
        }
    }
}
