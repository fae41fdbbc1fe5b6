// Stand-in for part of the AnyThink ad SDK's core: puts ad params into a request's params; not the real SDK.
package com.anythink.core.common.util;

import com.anythink.core.common.model.AdParams;

import java.util.Map;

public class ParamFiller {
    public static void putAdParams(Map<String, Object> params, AdParams adParams) {
        params.put("ad_source_id", adParams.unitId);
        params.put("nw_firm_id", adParams.networkId);
        params.put("req_index", adParams.requestIndex);
        params.put("is_refresh", adParams.refresh ? 1 : 0);
    }
}
