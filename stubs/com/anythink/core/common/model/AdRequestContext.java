// Stand-in for part of the AnyThink ad SDK's core: the state of one placement's ad request; not the real SDK.
package com.anythink.core.common.model;

import android.content.Context;

import com.anythink.core.api.ATAdRequest;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;

import java.util.HashMap;
import java.util.Map;

public class AdRequestContext {
    public Map<String, Object> localExtras;
    public AdRequestProvider adRequestProvider;
    public StrategyHolder strategyHolder;
    public PlacementStrategy placementStrategy;
    public String placementId;
    public String requestId;
    public Context appContext;
    public int configId;
    public int offerRequestType;
    public ATAdxBidFloorInfo bidFloorInfo;

    public interface AdRequestProvider {
        ATAdRequest getAdRequest();
    }

    public interface StrategyHolder {
        Strategy getStrategy();
    }

    public static class Strategy {
        private final double exchangeRate;

        public Strategy(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public Map<String, Object> buildRequestParams(String placementId, String requestId, AdOffer adOffer, ATAdRequest adRequest) {
            Map<String, Object> params = new HashMap<>();
            params.put("placement_id", placementId);
            params.put("request_id", requestId);
            return params;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }
    }

    public static class PlacementStrategy {
        private final boolean bidFloorEnabled;

        public PlacementStrategy(boolean bidFloorEnabled) {
            this.bidFloorEnabled = bidFloorEnabled;
        }

        public AdParams createAdParams() {
            return new AdParams();
        }

        public boolean isBidFloorEnabled() {
            return bidFloorEnabled;
        }
    }
}
