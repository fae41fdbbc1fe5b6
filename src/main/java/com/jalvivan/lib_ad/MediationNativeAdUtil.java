package com.jalvivan.lib_ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdInfo;

/**
 * Custom rendering of native ads that the SDK delivers to splash and banner slots: the ad's title
 * over its description text. The banner variant puts them side by side in one row.
 */
public class MediationNativeAdUtil {

    /**
     * @param isSplash true for the full-screen splash slot: content centred, larger title
     */
    public static View getViewFromNativeAd(Context context, ATNativeAdInfo nativeAd, ATAdInfo entity, boolean isSplash) {
        return buildView(context, nativeAd, LinearLayout.VERTICAL, isSplash);
    }

    public static View getViewFromBannerNativeAd(Context context, ATNativeAdInfo nativeAd, ATAdInfo entity, boolean isSplash) {
        return buildView(context, nativeAd, LinearLayout.HORIZONTAL, isSplash);
    }

    private static View buildView(Context context, ATNativeAdInfo nativeAd, int orientation, boolean isSplash) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(isSplash ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = UIUtils.dp2px(context, 8);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(nativeAd.getTitle());
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(isSplash ? 24 : 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);

        TextView description = new TextView(context);
        description.setText(nativeAd.getDescriptionText());
        description.setTextColor(Color.parseColor("#999999"));
        description.setTextSize(isSplash ? 16 : 13);
        description.setPadding(orientation == LinearLayout.HORIZONTAL ? padding : 0, 0, 0, 0);
        layout.addView(description);
        return layout;
    }
}
