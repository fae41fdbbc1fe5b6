// Stand-in for the AnyThink ad SDK: the view a native ad puts into its container; not the real SDK.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
