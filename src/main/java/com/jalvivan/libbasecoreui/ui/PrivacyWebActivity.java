/*
 * Shows one document in a ProgressWebview, chosen by the type name that start puts into the
 * launching Intent. onCreate maps that name to a URL and a MyActionBar title, and for the user,
 * purchase and privacy pages it appends app and company names from PrivacyConstantsUtils as query
 * parameters. Back presses step through the web history first, and onDestroy releases the web
 * view.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

public class PrivacyWebActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate; the value stored is an enum constant's
     * name(), not the enum itself.
     */
    private final static String TYPE = "type";
    /**
     * The three base URLs ending in '?' take the formatted appname/company pair as their query
     * string.
     */
    private final static String privacyUrl = "http://docs.example/purchase/PrivacyPolicyGzm/个人信息保护政策.html?";
    private final static String userProtocolUrl = "http://docs.example/purchase/UserProtocol.html?";
    private final static String vipUrl = "http://docs.example/purchase/PurchaseNotes.html?";
    private final static String faqUrl = "http://docs.example/purchase/Problem.html";//常见问题
    private final static String APP_BEI_AN = "https://beian.miit.gov.cn/";
    private ProgressWebview webView;
    private MyActionBar myActionBar;
    /**
     * Holds the received type name; it is null when the extra is absent.
     */
    private String currentType = "";

    /**
     * 跳转方法传类型
     */
    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        // Storing name() keeps the extra a plain String, which onCreate compares with each
        // constant's name().
        intent.putExtra(TYPE, type.name());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        webView = findViewById(R.id.webView);
        myActionBar = findViewById(R.id.myActionBar);

        String url = "";
        // getStringExtra returns null when no type was passed; the name().equals(...) checks below
        // then all fail without throwing, and url stays empty.
        currentType = getIntent().getStringExtra(TYPE);

        if (PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL.name().equals(currentType)) {
            // With appName "Foo" and companyName "Bar" this gives the base URL followed by
            // appname=Foo&company=Bar; the names go in as they stand, so they must be set in
            // PrivacyConstantsUtils before start is called.
            url = userProtocolUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("用户协议");
            // Only the user-agreement and privacy branches store 5 under this MmkvUtils key.
            MmkvUtils.save("KEY_FREE_TIME_YS", 5);
        } else if (PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL.name().equals(currentType)) {
            url = vipUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("购买须知");
        } else if (PrivacyConstantsUtils.ProtocolType.PRIVACY.name().equals(currentType)) {
            url = privacyUrl + String.format("appname=%s&company=%s", PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
            myActionBar.setTitle("隐私政策");
            MmkvUtils.save("KEY_FREE_TIME_YS", 5);
        } else if (PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL.name().equals(currentType)) {
            myActionBar.setTitle("常见问题");
            url = faqUrl;
        } else if (PrivacyConstantsUtils.ProtocolType.BEI_AN.name().equals(currentType)) {
            // This page gets an empty title, and like the FAQ page its URL has no query
            // parameters.
            myActionBar.setTitle("");
            url = APP_BEI_AN;
        }
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Back walks the page's own navigation history first and closes the activity only when
        // there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed after the base teardown, and the field is then cleared to drop
        // the reference.
        super.onDestroy();
        webView.destroy();
        webView = null;
    }
}
