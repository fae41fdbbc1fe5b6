// Stand-in for part of the AnyThink ad SDK's core: fills an offer's fields into its ad params; not the real SDK.
package com.anythink.core.common.util;

import com.anythink.core.common.model.AdOffer;
import com.anythink.core.common.model.AdParams;

public class ParamUtil {
    public static void fillAdParams(AdParams adParams, AdOffer adOffer, int requestIndex, boolean refresh) {
        adParams.unitId = adOffer.getUnitId();
        adParams.networkId = adOffer.getNetworkId();
        adParams.requestIndex = requestIndex;
        adParams.refresh = refresh;
    }
}
