// Stand-in for the AnyThink ad SDK: a download confirmation; the stand-in starts no downloads; not the real SDK.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
