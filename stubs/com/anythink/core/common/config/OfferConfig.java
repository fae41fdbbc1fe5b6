// Stand-in for part of the AnyThink ad SDK's core: the offer settings; not the real SDK.
package com.anythink.core.common.config;

public class OfferConfig {
    private static final OfferConfig INSTANCE = new OfferConfig();
    private volatile int ecpOffer;

    public static OfferConfig getInstance() {
        return INSTANCE;
    }

    public int getEcpOffer() {
        return ecpOffer;
    }

    public void setEcpOffer(int ecpOffer) {
        this.ecpOffer = ecpOffer;
    }
}
