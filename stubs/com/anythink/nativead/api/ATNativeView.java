// Stand-in for the AnyThink ad SDK: the app's container for a native ad; not the real SDK.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeView extends FrameLayout {
    public ATNativeView(Context context) {
        super(context);
    }
}
