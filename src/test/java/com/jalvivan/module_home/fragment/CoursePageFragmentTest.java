/*
 * Runs the full MainActivity against a local content server and checks the course page fragment.
 * It covers the two tabs, the course order each child list shows, and the tab text style that
 * follows both taps and the pager. It also covers the rebuild that event 1009 triggers, the more
 * link and the banner ad. course launches the activity and returns the fragment's data binding.
 * tearDown destroys that launch and stops the server.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.app.AppTestSupport.visibleTexts;
import static com.jalvivan.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.anythink.banner.api.ATBannerView;
import com.jalvivan.app.AppTestSupport;
import com.jalvivan.app.MainActivity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentCoursePageBinding;
import com.tank.contentserver.ContentServer;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoursePageFragmentTest {
    private ContentServer server;
    /**
     * Set by course and destroyed in tearDown.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // A fresh server for every test; tearDown stops it.
        server = AppTestSupport.startServer(null);
    }

    @After
    public void tearDown() {
        main.destroy();
        server.stop();
    }

    private CoursePageFragment page() {
        return AppTestSupport.page(main, CoursePageFragment.class);
    }

    private FragmentCoursePageBinding course() {
        main = AppTestSupport.launch();
        // getBinding returns the binding already attached to the fragment's root view instead of
        // inflating a new one.
        return DataBindingUtil.getBinding(page().requireView());
    }

    private TextView tabText(FragmentCoursePageBinding binding, int index) {
        return binding.tabLayout.getTabAt(index).getCustomView().findViewById(R.id.tv_tab);
    }

    private void assertStyle(TextView tab, boolean selected) {
        // Sizes are compared in pixels, as sp times scaledDensity: 16 sp when selected, 13 sp
        // otherwise. With a scaledDensity of 2.0, for example, that means 32.0 and 26.0 px.
        float density = tab.getResources().getDisplayMetrics().scaledDensity;
        assertEquals((selected ? 16 : 13) * density, tab.getTextSize(), 0.01);
        assertEquals(Color.parseColor(selected ? "#333333" : "#999999"), tab.getCurrentTextColor());
    }

    @Test
    public void twoTabsListCoursesInTheirOrderAndFollowThePager() {
        FragmentCoursePageBinding binding = course();
        assertEquals("综合推荐", tabText(binding, 0).getText().toString());
        assertEquals("最新", tabText(binding, 1).getText().toString());
        // Each child fragment holds its tab index in its arguments. Index 0 expects one order of
        // the three courses and the other tab another order. waitFor polls because the lists load
        // from the server.
        for (Fragment item : page().getChildFragmentManager().getFragments()) {
            List<String> expected = item.requireArguments().getInt("index") == 0
                    ? List.of("高起专语文基础班", "专升本政治冲刺班", "高起本数学提分班")
                    : List.of("专升本政治冲刺班", "高起本数学提分班", "高起专语文基础班");
            waitFor(() -> visibleTexts(item.requireView()).equals(expected));
        }
        assertStyle(tabText(binding, 0), true);
        assertStyle(tabText(binding, 1), false);

        ((View) tabText(binding, 1).getParent()).performClick();
        // Tapping tab 1's view moves the pager to page 1 and swaps the two styles.
        assertEquals(1, binding.viewpager.getCurrentItem());
        assertStyle(tabText(binding, 0), false);
        assertStyle(tabText(binding, 1), true);

        // Moving the pager directly swaps the styles back, so the tabs follow the pager and not
        // only taps.
        binding.viewpager.setCurrentItem(0);
        assertStyle(tabText(binding, 0), true);
        assertStyle(tabText(binding, 1), false);
    }

    @Test
    public void event1009RebuildsTheTabsOnce() {
        FragmentCoursePageBinding binding = course();
        // With the recommend flag stored as false, event 1009 relabels the first tab. A strip
        // child count of two shows the tabs were replaced, not appended.
        MmkvUtils.save("RECOMAND_TJ", false);
        EventBus.getDefault().post(new EventEntity(1009));
        assertEquals("综合热门", tabText(binding, 0).getText().toString());
        assertEquals(2, ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildCount());
    }

    @Test
    public void moreOpensAllCourses() throws Exception {
        course().llMore.performClick();
        // The started intent is opened as a real activity so its title and loaded list can be
        // read.
        View screen = AppTestSupport.open(AppTestSupport.nextStarted()).getWindow().getDecorView();
        assertTrue(visibleTexts(screen).contains("全部课程"));
        waitFor(() -> visibleTexts(screen).contains("高起专语文基础班"));
    }

    @Test
    public void bannerAdForNonVipOnlyAndDestroyedWithTheView() {
        FragmentCoursePageBinding binding = course();
        // The ad view is the banner container's first child and gains children once an ad loads;
        // destroying the activity empties it.
        ATBannerView ad = (ATBannerView) binding.bannerAd.getChildAt(0);
        waitFor(() -> ad.getChildCount() > 0);
        main.destroy();
        assertEquals(0, ad.getChildCount());

        // A locally saved level-1 user counts as VIP. After relaunch the main pager moves to item
        // 1 and the test waits for the fragment to resume before checking that the container is
        // gone.
        UserInfoBean vip = new UserInfoBean();
        vip.level = 1;
        UserInfoUtils.getInstance().saveUserInfoToLocal(vip);
        binding = course();
        ((androidx.viewpager.widget.ViewPager) main.get().findViewById(com.jalvivan.app.R.id.mainViewPager)).setCurrentItem(1);
        waitFor(() -> page().isResumed());
        assertEquals(View.GONE, binding.bannerAd.getVisibility());
    }
}
