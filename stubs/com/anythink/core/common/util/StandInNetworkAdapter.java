// Stand-in for part of the AnyThink ad SDK's core: a network adapter whose bid info is its request params as JSON; not the real SDK.
package com.anythink.core.common.util;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;

import org.json.JSONObject;

import java.util.Map;

public class StandInNetworkAdapter extends ATBaseAdAdapter {
    @Override
    public void internalGetBidRequestInfo(Context context, final Map<String, Object> params, Map<String, Object> extras, ATBidRequestInfoListener listener) {
        listener.onSuccess(new ATBidRequestInfo() {
            @Override
            public JSONObject toRequestJSONObject() {
                return new JSONObject(params);
            }
        });
    }
}
