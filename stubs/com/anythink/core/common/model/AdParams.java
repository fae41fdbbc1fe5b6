// Stand-in for part of the AnyThink ad SDK's core: the ad source fields of a request; not the real SDK.
package com.anythink.core.common.model;

public class AdParams {
    public String unitId;
    public int networkId;
    public int requestIndex;
    public boolean refresh;
}
