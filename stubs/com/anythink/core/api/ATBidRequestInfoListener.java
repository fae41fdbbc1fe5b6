// Stand-in for part of the AnyThink ad SDK's core: the listener of an adapter's bid info; not the real SDK.
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo bidRequestInfo);

    void onFailed(String errorMessage);
}
