// Stand-in for part of the AnyThink ad SDK's core: one ad source of a placement; not the real SDK.
package com.anythink.core.common.model;

public class AdOffer {
    private final String adapterClassName;
    private final String unitId;
    private final int networkId;
    private final int bidSourceType;
    private final int bidMode;
    private final int admobBidType;

    public AdOffer(String adapterClassName, String unitId, int networkId, int bidSourceType, int bidMode, int admobBidType) {
        this.adapterClassName = adapterClassName;
        this.unitId = unitId;
        this.networkId = networkId;
        this.bidSourceType = bidSourceType;
        this.bidMode = bidMode;
        this.admobBidType = admobBidType;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getBidSourceType() {
        return bidSourceType;
    }

    public int getBidMode() {
        return bidMode;
    }

    public int getAdmobBidType() {
        return admobBidType;
    }
}
