// Stand-in for part of the AnyThink ad SDK's core: writes the common fields of a bid request; not the real SDK.
package com.anythink.core.bid.param;

import com.anythink.core.common.model.AdOffer;
import com.anythink.core.common.model.AdRequestContext;

import org.json.JSONException;
import org.json.JSONObject;

public class BidParamWriter {
    public static void writeParams(JSONObject json, String configId, AdOffer adOffer, AdRequestContext context) throws JSONException {
        json.put("config_id", configId);
        json.put("pl_id", context.placementId);
        json.put("req_id", context.requestId);
        json.put("bid_source_type", adOffer.getBidSourceType());
    }
}
