// Stand-in for part of the AnyThink ad SDK's core: the app's ad request, which the stand-in bid strategy passes along; not the real SDK.
package com.anythink.core.api;

public class ATAdRequest {
}
