// Stand-in for the AnyThink ad SDK: the SDK setup, which only records its settings; not the real SDK.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean networkLogDebug;
    private static String channel;
    private static String appId;
    private static String appKey;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context context) {
        // Nothing to check: the stand-in has no networks.
    }

    public static void setChannel(String channelName) {
        channel = channelName;
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }
}
