/*
 * Serves a fixed list of fragments to a ViewPager, and the page count comes from the fragment list
 * alone. titles must be at least as long as fragments, since getPageTitle reads it at the same
 * position.
 */
package com.jalvivan.libbasecoreui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with titles; title i belongs to fragment i.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public DefaultViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments, int behavior) {
        // behavior decides which page gets resumed; MainActivity passes
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fm, behavior);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
