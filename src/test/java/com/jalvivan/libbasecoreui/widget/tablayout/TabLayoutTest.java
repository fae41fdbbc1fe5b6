/*
 * Exercises the TabLayout widget directly. add creates a tab with a TextView custom view, and
 * listen records each listener callback with the tab's position so a test can compare the exact
 * sequence. The first test shows that the first tab added is already selected, so selecting it
 * reports a reselect. The second shows that removeAllTabs leaves the next tab at position 0 with a
 * single child in the strip.
 */
package com.jalvivan.libbasecoreui.widget.tablayout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TabLayout layout = new TabLayout(context);
    private final List<String> calls = new ArrayList<>();

    private TabLayout.Tab add() {
        TabLayout.Tab tab = layout.newTab();
        tab.setCustomView(new TextView(context));
        layout.addTab(tab);
        return tab;
    }

    /**
     * Registered after the tabs are added, so the automatic selection of the first tab is not
     * recorded.
     */
    private void listen() {
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) { calls.add("selected " + tab.getPosition()); }
            public void onTabUnselected(TabLayout.Tab tab) { calls.add("unselected " + tab.getPosition()); }
            public void onTabReselected(TabLayout.Tab tab) { calls.add("reselected " + tab.getPosition()); }
        });
    }

    @Test
    public void firstTabIsSelectedAndTapsOrSelectMoveTheSelection() {
        TabLayout.Tab first = add();
        TabLayout.Tab second = add();
        listen();
        // Selecting the already selected first tab reports only a reselect. Tapping the second
        // tab's view, the parent of its custom view, then selects it just as select() does.
        first.select();
        ((View) second.getCustomView().getParent()).performClick();
        first.select();
        assertEquals(Arrays.asList("reselected 0", "unselected 0", "selected 1", "unselected 1", "selected 0"), calls);
    }

    @Test
    public void removeAllTabsStartsOver() {
        add();
        add().select();
        layout.removeAllTabs();
        TabLayout.Tab fresh = add();
        listen();
        fresh.select();
        assertEquals(0, fresh.getPosition());
        // The tab strip is the layout's first child; a child count of one shows the removed tabs'
        // views are gone.
        assertEquals(1, ((ViewGroup) layout.getChildAt(0)).getChildCount());
        assertEquals(Arrays.asList("reselected 0"), calls);
    }
}
