// Stand-in for part of the AnyThink ad SDK's core: the base of network adapters; not the real SDK.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    public abstract void internalGetBidRequestInfo(Context context, Map<String, Object> params, Map<String, Object> extras, ATBidRequestInfoListener listener);
}
