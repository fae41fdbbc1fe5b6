// Stand-in for part of the AnyThink ad SDK's core: ad constants; not the real SDK.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { USD, RMB, RMB_CENT }
}
