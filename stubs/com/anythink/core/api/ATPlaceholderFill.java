// Stand-in for the AnyThink ad SDK: how a placement fills with a placeholder ad, shared by the
// banner and splash formats; not the real SDK.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ATPlaceholderFill {

    /** The no-fill error of an empty placement id, else null; told to the source-status listener. */
    public static AdError load(String placementId, ATAdInfo adInfo, ATAdSourceStatusListener statusListener) {
        AdError error = TextUtils.isEmpty(placementId) ? new AdError("4001", "no fill: empty placement id") : null;
        if (statusListener != null) {
            statusListener.onAdSourceAttempt(adInfo);
            if (error == null) {
                statusListener.onAdSourceLoadFilled(adInfo);
            } else {
                statusListener.onAdSourceLoadFail(adInfo, error);
            }
        }
        return error;
    }

    /** The view of the placeholder ad: the custom render's, else its title. */
    public static View view(Context context, ATNativeAdCustomRender render, ATNativeAdInfo nativeAd, ATAdInfo adInfo) {
        View adView = render == null ? null : render.getMediationViewFromNativeAd(nativeAd, adInfo);
        if (adView == null) {
            TextView text = new TextView(context);
            text.setText(nativeAd.getTitle());
            adView = text;
        }
        return adView;
    }
}
