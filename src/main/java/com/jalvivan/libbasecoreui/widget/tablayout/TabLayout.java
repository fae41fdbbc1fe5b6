/*
 * Each Tab owns a FrameLayout that addTab appends with weight 1 to a horizontal strip filling the
 * scroll view, so the tabs split the width. Taps and Tab.select both go to selectTab, which
 * records selectedTab, toggles the views' selected state and notifies listeners: the old tab's
 * unselect, then the new tab's select. Selecting the current tab again fires only onTabReselected.
 * A listener added after the first addTab misses that first selection.
 */
package com.jalvivan.libbasecoreui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs sharing the width equally. Exactly one tab is selected once any is added: the
 * first one added, then the last one tapped or selected.
 */
public class TabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the strip to the scroll view's width, so the weights have the
        // full width to share.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        // Positions follow the order tabs are added and are never renumbered; removed tabs keep
        // their old value.
        tab.position = tabs.size();
        tabs.add(tab);
        // Width 0 with weight 1 splits the strip equally; for example, three tabs on 1080 px get
        // 360 px each.
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The first tab added becomes selected, which fires the listeners registered so far.
        if (selectedTab == null) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        // Listeners stay registered, and because selectedTab is null, the next addTab selects its
        // tab again.
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException.
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    private void selectTab(Tab tab) {
        Tab old = selectedTab;
        // Same tab: no state changes, only the reselect callbacks run.
        if (old == tab) {
            for (OnTabSelectedListener l : listeners) l.onTabReselected(tab);
            return;
        }
        // selectedTab is updated before the callbacks, so a listener that selects this tab again
        // reaches the reselect branch.
        selectedTab = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener l : listeners) l.onTabUnselected(old);
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener l : listeners) l.onTabSelected(tab);
    }

    public class Tab {
        /**
         * The inner class uses the enclosing layout's context, so tabs are created through newTab.
         */
        private final FrameLayout view = new FrameLayout(getContext());
        private View customView;
        /**
         * -1 until addTab assigns the index.
         */
        private int position = -1;

        Tab() {
            // Tapping any tab, even the current one, goes through selectTab.
            view.setOnClickListener(v -> select());
        }

        /**
         * Places the view, centred, inside this tab's own view, which becomes its parent.
         */
        public Tab setCustomView(View customView) {
            // Removing first keeps a single custom view per tab; the given view must have no
            // parent yet, or addView throws.
            view.removeAllViews();
            this.customView = customView;
            view.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
