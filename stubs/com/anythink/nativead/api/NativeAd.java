// Stand-in for the AnyThink ad SDK: a loaded native ad whose view is a placeholder text; not the real SDK.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdInfo;

public class NativeAd {
    private final ATNativeAdInfo info;
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;
    private ATNativeAdView adView;

    protected NativeAd(String placementId) {
        info = new ATNativeAdInfo("AD " + placementId, "Placeholder native ad");
        adInfo = new ATAdInfo(placementId, "native");
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        // The placeholder has no close button, so it is never disliked.
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        attach(view);
    }

    public void prepare(ATNativeView view, FrameLayout.LayoutParams layoutParams) {
        attach(view);
        if (eventListener != null) {
            eventListener.onAdImpressed(adView, adInfo);
        }
    }

    public void onPause() {
        // A text placeholder has nothing to pause or resume.
    }

    public void onResume() {
    }

    public void destory() {
        detach();
    }

    private void attach(ATNativeView view) {
        if (adView == null) {
            adView = new ATNativeAdView(view.getContext());
            TextView text = new TextView(view.getContext());
            text.setText(info.getTitle() + "\n" + info.getDescriptionText());
            adView.addView(text);
        }
        if (adView.getParent() != view) {
            detach();
            view.addView(adView);
        }
    }

    private void detach() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
