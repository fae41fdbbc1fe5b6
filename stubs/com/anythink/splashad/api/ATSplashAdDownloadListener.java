// Stand-in for the AnyThink ad SDK: app download callbacks; the stand-in starts no downloads, so it has none; not the real SDK.
package com.anythink.splashad.api;

public interface ATSplashAdDownloadListener {
}
