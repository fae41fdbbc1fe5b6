/*
 * Runs once per process, before any screen, and prepares the shared helpers. Utils.init goes first
 * because MmkvUtils reads its store through Utils.getApp, and user state is built on that store.
 */
package com.jalvivan.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * Sets up the utilities, the route table, the agreement pages' names and the ad SDK.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        // These are static fields, so the names hold for the whole process.
        PrivacyConstantsUtils.appName = getString(R.string.app_name);
        PrivacyConstantsUtils.companyName = AppConfigInfo.APP_COMPANY;
        AdShowUtils.getInstance().initSdk(this, AppConfigInfo.AD_DEBUG, AppConfigInfo.AD_CHANNEL,
                AppConfigInfo.AD_APP_ID, AppConfigInfo.AD_APP_KEY);
    }
}
