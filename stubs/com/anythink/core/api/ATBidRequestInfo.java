// Stand-in for part of the AnyThink ad SDK's core: the bid info a network adapter hands back; not the real SDK.
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
