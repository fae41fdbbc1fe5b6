// Stand-in for the AnyThink ad SDK: a splash ad that fills at once with a placeholder
// (or the app's custom render of a placeholder native ad), shows it and is dismissed; not the real SDK.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.ATPlaceholderFill;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    /** Dismiss type reported when the shown ad has run its course. */
    private static final int DISMISS_TYPE_FINISHED = 1;
    private final Context context;
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATSplashAdListener listener;
    private ATAdSourceStatusListener statusListener;
    private ATNativeAdCustomRender customRender;
    private View adView;

    /**
     * This stub ignores fetchAdTimeout and never calls onAdLoadTimeout, unlike the AnyThink SDK,
     * which ends a load that runs past that timeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        adInfo = new ATAdInfo(placementId, "splash");
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // The placeholder takes the size of its container.
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATSplashAdDownloadListener listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        statusListener = listener;
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
        customRender = render;
    }

    public boolean isAdReady() {
        return adView != null;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = ATPlaceholderFill.load(placementId, adInfo, statusListener);
            if (error == null) {
                ATNativeAdInfo nativeAd = new ATNativeAdInfo("AD " + placementId, "Placeholder splash ad");
                adView = ATPlaceholderFill.view(context, customRender, nativeAd, adInfo);
            }
            if (listener != null) {
                if (error == null) {
                    listener.onAdLoaded(false);
                } else {
                    listener.onNoAdError(error);
                }
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        View view = adView;
        adView = null;
        if (view == null || container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow(adInfo);
        }
        // This stub posts the dismissal right after the show, while the AnyThink SDK dismisses a
        // splash ad only after its countdown ends or the user skips it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo(DISMISS_TYPE_FINISHED));
            }
        });
    }
}
