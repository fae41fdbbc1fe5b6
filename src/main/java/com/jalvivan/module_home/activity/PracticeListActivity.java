package com.jalvivan.module_home.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A practice list: title bar with the title over the resources of the type.
 */
public class PracticeListActivity extends RegisterGuideActivity {

    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, PracticeListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
