// Stand-in for the AnyThink ad SDK: native ad requests that fill on the main looper;
// getNativeAd hands out the loaded ads one by one; not the real SDK.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.AdError;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Queue<NativeAd> loaded = new ArrayDeque<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        // The placeholder takes the size of its container.
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError("4001", "no fill: empty placement id"));
                }
                return;
            }
            loaded.add(new NativeAd(placementId));
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        return loaded.poll();
    }
}
