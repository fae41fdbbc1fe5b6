// Stand-in for ARouter: a navigation request to one route with its extras; not the real library.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class Postcard {

    private final Context context;
    private final String path;
    private final Class<?> target;
    private final Bundle extras = new Bundle();

    /** target is the activity registered for path, or null when none is. */
    public Postcard(Context context, String path, Class<?> target) {
        this.context = context;
        this.path = path;
        this.target = target;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Starts the route's activity with the extras; an unknown path only logs. */
    public void navigation() {
        if (target == null) {
            Log.w("ARouter", "no route for " + path);
            return;
        }
        context.startActivity(new Intent(context, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
