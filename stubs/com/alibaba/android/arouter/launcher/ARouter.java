// Stand-in for ARouter: a route table built from the manifest's activities that carry @Route; not the real library.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Application app;

    /** Reads the app's activities from its manifest and registers each one carrying @Route. */
    public static void init(Application application) {
        app = application;
        routes.clear();
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                Class<?> cls = Class.forName(activity.name, false, application.getClassLoader());
                Route route = cls.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), cls);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e(TAG, "route table not built", e);
        }
    }

    /**
     * Returns the instance even before init, unlike ARouter, which throws when init has not been
     * called first.
     */
    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(app, path, routes.get(path));
    }
}
