package com.jalvivan.libbasecoreui.constants;

/**
 * The app's settings: company shown on the About page, ad SDK keys and the content server.
 */
public class AppConfigInfo {

    public static final String APP_COMPANY = "YOUR_COMPANY_NAME";

    public static final boolean AD_DEBUG = false;

    public static final String AD_CHANNEL = "YOUR_CHANNEL";

    public static final String AD_APP_ID = "YOUR_AD_APP_ID";

    public static final String AD_APP_KEY = "YOUR_AD_APP_KEY";

    /**
     * Base URL of the content server; the start command and the tests point it at the local
     * stand-in.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
