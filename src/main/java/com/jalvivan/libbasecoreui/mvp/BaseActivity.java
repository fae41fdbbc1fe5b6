package com.jalvivan.libbasecoreui.mvp;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * Base of the app's plain screens.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Shows the title bar layout (title bar over R.id.container) with the given title.
     */
    protected void setTitleContent(String title) {
        setContentView(R.layout.activity_title);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(title);
    }
}
