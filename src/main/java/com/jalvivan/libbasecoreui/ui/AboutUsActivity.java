/*
 * Shows the about screen: it styles the system bars, fills in the company name, app version, icon
 * and app name, and wires two links that open PrivacyWebActivity with the PRIVACY or BEI_AN
 * document type. All setup runs in initView, after the base class's own initView, through the view
 * binding held in mBinding.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBinding;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.tank.libcore.base.BaseCommonActivity;

public class AboutUsActivity extends BaseCommonActivity<ActivityAboutUsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        super.initView();

        // Status bar and navigation bar colours come from colour resources, fitsSystemWindows
        // keeps content from sitting under the status bar, and dark status bar icons are
        // requested.
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)

                .navigationBarColor(R.color.gray_f8)

                .fitsSystemWindows(true)

                .statusBarDarkFont(true, 0.2f)

                .init();

        // Opens the privacy policy on every tap, with no QuickClickUtils check here.
        mBinding.stPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyWebActivity.start(AboutUsActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });

        // Set before the try, so the company name shows even if the package lookup fails.
        mBinding.tvCompanyName.setText(AppConfigInfo.APP_COMPANY);
        // The lookup uses this app's own package name; if it throws NameNotFoundException, the
        // version, icon and name steps after it are all skipped and the layout's defaults stay.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            mBinding.appVersion.setText(info.versionName);
            Drawable iconDrawable = AppUtils.getAppIcon();
            // Icon and name are replaced only when AppUtils returns a non-null icon and a
            // non-empty name; otherwise the layout defaults remain.
            if (iconDrawable != null) {
                mBinding.icon.setImageDrawable(iconDrawable);
            }
            String name = AppUtils.getAppName();
            if (!TextUtils.isEmpty(name)) {
                mBinding.appName.setText(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mBinding.tvBaNum.setOnClickListener(view -> {
            // When isFastClick returns true the tap is dropped, so rapid repeat taps don't start
            // several pages.
            if (QuickClickUtils.isFastClick()) return;
            PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BEI_AN);
        });
    }
}
