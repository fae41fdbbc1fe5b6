// Stand-in for the AnyThink ad SDK: the Pangle (toutiao) network setup; not the real SDK.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private boolean openDirectDownload = true;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
        openDirectDownload = open;
    }

    public boolean isOpenDirectDownload() {
        return openDirectDownload;
    }
}
