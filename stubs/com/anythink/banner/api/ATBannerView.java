// Stand-in for the AnyThink ad SDK: a banner view that fills itself with a placeholder
// (or the app's custom render of a placeholder native ad); not the real SDK.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.ATPlaceholderFill;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;
    private ATAdSourceStatusListener statusListener;
    private ATNativeAdCustomRender customRender;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The extras are ignored here, while the real SDK reads settings such as the banner's size
     * from them.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        // The placeholder takes the size this view is given.
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        statusListener = listener;
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
        customRender = render;
    }

    /**
     * Fills at once on the main looper without any network request, so the listener gets loaded
     * and show but never a click or refresh.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            ATAdInfo adInfo = new ATAdInfo(placementId, "banner");
            AdError error = ATPlaceholderFill.load(placementId, adInfo, statusListener);
            if (error != null) {
                if (listener != null) {
                    listener.onBannerFailed(error);
                }
                return;
            }
            ATNativeAdInfo nativeAd = new ATNativeAdInfo("AD " + placementId, "Placeholder banner ad");
            View adView = ATPlaceholderFill.view(getContext(), customRender, nativeAd, adInfo);
            removeAllViews();
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(adInfo);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
