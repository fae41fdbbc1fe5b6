// Stand-in for part of the AnyThink ad SDK's core: a resolved network adapter, or why there is none; not the real SDK.
package com.anythink.core.common.model;

import com.anythink.core.api.ATBaseAdAdapter;

public class AdapterHolder {
    public ATBaseAdAdapter adapter;
    public String error;

    public String buildErrorMessage(String message) {
        return error == null ? message : message + " " + error;
    }
}
