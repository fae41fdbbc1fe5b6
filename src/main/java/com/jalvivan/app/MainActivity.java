/*
 * Builds the main screen: three fragments in a ViewPager paired with three custom tabs, kept in
 * step both ways. A tab tap selects the page; a swipe selects the tab, whose listener then sets
 * the same page again and recolours the tab text. Text colour is the only selection styling,
 * applied through styleTab.
 */
package com.jalvivan.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.fragment.CoursePageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The three tabs Home, Course and Mine: pages in a ViewPager, the tab strip at the bottom.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.mainViewPager);
        TabLayout tabLayout = findViewById(R.id.mainTabLayout);
        List<String> titles = Arrays.asList("首页", "课程", "我的");
        // Same order as titles, because the adapter pairs titles and fragments by index.
        List<Fragment> fragments = Arrays.asList(new HomePageFragment(), new CoursePageFragment(), new MinePageFragment());
        // A limit of 3 keeps every page's fragment attached, while the adapter's behavior resumes
        // only the page being shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new DefaultViewPagerAdapter(getSupportFragmentManager(), titles, fragments,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        for (String title : titles) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent because setCustomView makes the tab's own frame its
            // parent.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_course, null);
            ((TextView) view.findViewById(R.id.tv_tab)).setText(title);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
        // The first addTab already selected tab 0, but before the listener existed, so its colour
        // is set here.
        styleTab(tabLayout.getTabAt(0), true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For a tapped tab this selects the tab that is already selected, which only calls
                // the empty onTabReselected, so the round trip ends.
                tabLayout.getTabAt(position).select();
            }
        });
    }

    /**
     * Precondition: the tab has a custom view containing R.id.tv_tab, as every tab built in
     * onCreate does.
     */
    private void styleTab(TabLayout.Tab tab, boolean selected) {
        ((TextView) tab.getCustomView().findViewById(R.id.tv_tab))
                .setTextColor(getResources().getColor(selected ? R.color.theme_blue : R.color.text_gray, getTheme()));
    }
}
