// Stand-in for the AnyThink ad SDK: rewarded video placements that load themselves and
// are ready once loaded; a show plays at once: start, end, reward, close; not the real SDK.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Activity activity, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            if (placements.add(id)) {
                load(id);
            }
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId, "rewarded_video");
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        }
        load(placementId);
    }

    private static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!placements.contains(placementId)) {
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                if (loadListener != null) {
                    loadListener.onRewardVideoAutoLoadFail(placementId, new AdError("4001", "no fill: empty placement id"));
                }
                return;
            }
            ready.add(placementId);
            if (loadListener != null) {
                loadListener.onRewardVideoAutoLoaded(placementId);
            }
        });
    }
}
