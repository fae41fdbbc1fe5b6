// Stand-in for the AnyThink ad SDK: the placements of an auto-loading ad format (interstitial,
// rewarded video), each ready once loaded on the main looper; not the real SDK.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ATAutoLoadPlacements {

    /** Told of each load: loaded, or failed with the error. */
    public interface LoadCallback {
        void onLoad(String placementId, AdError error);
    }

    private final Set<String> placements = new HashSet<>();
    private final Set<String> ready = new HashSet<>();
    private LoadCallback callback;

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void add(String... placementIds) {
        for (String id : placementIds) {
            if (placements.add(id)) {
                load(id);
            }
        }
    }

    public void remove(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Takes the placement's ready ad for a show and loads the next; false when none is ready. */
    public boolean take(String placementId) {
        if (!ready.remove(placementId)) {
            return false;
        }
        load(placementId);
        return true;
    }

    private void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!placements.contains(placementId)) {
                return;
            }
            AdError error = TextUtils.isEmpty(placementId) ? new AdError("4001", "no fill: empty placement id") : null;
            if (error == null) {
                ready.add(placementId);
            }
            if (callback != null) {
                callback.onLoad(placementId, error);
            }
        });
    }
}
