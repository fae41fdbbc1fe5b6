// Stand-in for the AnyThink ad SDK: interstitial placements that load themselves and are
// ready once loaded; a show reports show and close at once; not the real SDK.
package com.anythink.interstitial.api;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAutoLoadPlacements;

public class ATInterstitialAutoAd {
    private static final ATAutoLoadPlacements placements = new ATAutoLoadPlacements();

    public static void init(Activity activity, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        placements.setCallback((id, error) -> {
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onInterstitialAutoLoaded(id);
            } else {
                listener.onInterstitialAutoLoadFail(id, error);
            }
        });
        placements.add(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        placements.add(placementIds);
    }

    public static void removePlacementId(String... placementIds) {
        placements.remove(placementIds);
    }

    public static boolean isAdReady(String placementId) {
        return placements.isReady(placementId);
    }

    /**
     * Never sends onInterstitialAdVideoStart, onInterstitialAdVideoEnd or a click, which the real
     * SDK can send for interstitials.
     */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!placements.take(placementId)) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId, "interstitial");
        if (listener != null) {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        }
    }
}
