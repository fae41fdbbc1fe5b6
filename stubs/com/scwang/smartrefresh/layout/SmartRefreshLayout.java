// Stand-in for SmartRefreshLayout 1.x: the pull-to-refresh container, handing the gesture to AndroidX SwipeRefreshLayout; not the real library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A pull calls the listener's onRefresh with this layout. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
    }

    /** Ends the refresh animation. */
    @Override
    public void finishRefresh(boolean success) {
        setRefreshing(false);
    }
}
