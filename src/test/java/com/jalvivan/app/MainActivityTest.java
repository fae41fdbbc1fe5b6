/*
 * Each test starts the content server with its bundled data and points the app at it, launches the
 * app from its launcher intent and reads the texts shown on screen. Tapping a tab switches the
 * ViewPager, and the texts of the newly shown page are checked once its fragment has resumed.
 */
package com.jalvivan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.fragment.CoursePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.tank.contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ContentServer server;

    @Before
    public void setUp() {
        // null means the bundled data file; this also sets the base URL the repository calls.
        server = AppTestSupport.startServer(null);
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next test starts its own server.
        server.stop();
    }

    @Test
    public void opensOnHomeAndTabsSwitchPages() {
        ActivityController<MainActivity> main = AppTestSupport.launch();
        MainActivity activity = main.get();
        View decor = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        List<String> texts = AppTestSupport.visibleTexts(decor);
        // The tab labels and the home page's own texts are all visible at launch.
        assertTrue(texts.containsAll(List.of("首页", "课程", "我的", "学习计划")));
        assertEquals(0, pager.getCurrentItem());

        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The tap goes to the custom view's parent, the tab itself, which selects page 1 of the
        // pager.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(main, CoursePageFragment.class).containsAll(List.of("综合推荐", "最新")));

        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(texts(main, MinePageFragment.class).containsAll(List.of("未登录", "关于我们")));
    }

    /**
     * The page is looked up again after waiting, and only its own view is read, so texts of the
     * other pages are not counted.
     */
    private static List<String> texts(ActivityController<MainActivity> main, Class<? extends Fragment> page) {
        // Page switching finishes on the main looper, so this runs the looper until the fragment
        // has resumed.
        AppTestSupport.waitFor(() -> AppTestSupport.page(main, page).isResumed());
        return AppTestSupport.visibleTexts(AppTestSupport.page(main, page).requireView());
    }
}
