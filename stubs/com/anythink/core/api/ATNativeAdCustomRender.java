// Stand-in for the AnyThink ad SDK: the app's own view for a native ad; not the real SDK.
package com.anythink.core.api;

import android.view.View;

public interface ATNativeAdCustomRender {
    View getMediationViewFromNativeAd(ATNativeAdInfo nativeAd, ATAdInfo entity);
}
