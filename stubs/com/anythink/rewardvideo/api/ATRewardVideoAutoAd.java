// Stand-in for the AnyThink ad SDK: rewarded video placements that load themselves and
// are ready once loaded; a show plays at once: start, end, reward, close; not the real SDK.
package com.anythink.rewardvideo.api;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAutoLoadPlacements;

public class ATRewardVideoAutoAd {
    private static final ATAutoLoadPlacements placements = new ATAutoLoadPlacements();

    public static void init(Activity activity, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        placements.setCallback((id, error) -> {
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onRewardVideoAutoLoaded(id);
            } else {
                listener.onRewardVideoAutoLoadFail(id, error);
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
     * The AnyThink SDK opens a full-screen video and reports these callbacks as it plays, while
     * this stub fires start, end, reward and close at once, inside show, and ignores the activity.
     */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!placements.take(placementId)) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId, "rewarded_video");
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        }
    }
}
