// Stand-in for the AnyThink ad SDK: the content of a native ad; not the real SDK.
package com.anythink.core.api;

public class ATNativeAdInfo {
    private final String title;
    private final String descriptionText;

    public ATNativeAdInfo(String title, String descriptionText) {
        this.title = title;
        this.descriptionText = descriptionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }
}
