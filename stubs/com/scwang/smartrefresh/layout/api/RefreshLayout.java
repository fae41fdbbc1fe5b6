// Stand-in for SmartRefreshLayout 1.x: the refresh layout type its listeners receive; not the real library.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(boolean success);
}
