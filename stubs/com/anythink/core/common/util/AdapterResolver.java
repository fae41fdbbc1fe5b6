// Stand-in for part of the AnyThink ad SDK's core: finds an offer's network adapter by its class name; not the real SDK.
package com.anythink.core.common.util;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.model.AdOffer;
import com.anythink.core.common.model.AdapterHolder;

public class AdapterResolver {
    /** Null when the offer names no adapter; a holder without adapter when it cannot be made. */
    public static AdapterHolder resolveAdapter(AdOffer adOffer) {
        String name = adOffer.getAdapterClassName();
        if (name == null || name.isEmpty()) return null;
        AdapterHolder holder = new AdapterHolder();
        try {
            holder.adapter = (ATBaseAdAdapter) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            holder.error = e.toString();
        }
        return holder;
    }
}
