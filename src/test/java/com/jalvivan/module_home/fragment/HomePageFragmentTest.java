/*
 * Checks the home page fragment of MainActivity against a local content server that each test may
 * stop or restart with its own JSON body. It covers the error state and its retry tap, and pull to
 * refresh with empty data and with new data. It also covers the banner image, the countdown to
 * midnight and its disposal, the entry icons and shortcuts, the pay gate on list items and the
 * banner ad. homeWithList launches and waits until FIRST_ITEM is visible, and pull starts a
 * refresh the way a swipe does.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.app.AppTestSupport.findText;
import static com.jalvivan.app.AppTestSupport.nextStarted;
import static com.jalvivan.app.AppTestSupport.open;
import static com.jalvivan.app.AppTestSupport.visibleTexts;
import static com.jalvivan.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.anythink.banner.api.ATBannerView;
import com.jalvivan.app.AppTestSupport;
import com.jalvivan.app.MainActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.tank.contentserver.ContentServer;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    /**
     * Title the list shows once data from startServer(null) has loaded, so its presence marks a
     * finished load.
     */
    private static final String FIRST_ITEM = "成人高考语文核心考点精讲";
    private ContentServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FragmentHomePageBinding home(ActivityController<MainActivity> main) {
        return DataBindingUtil.getBinding(AppTestSupport.page(main, HomePageFragment.class).requireView());
    }

    private FragmentHomePageBinding homeWithList() {
        FragmentHomePageBinding binding = home(AppTestSupport.launch());
        waitFor(() -> visibleTexts(binding.recyclerView).contains(FIRST_ITEM));
        return binding;
    }

    @Test
    public void errorStateRetriesOnTap() {
        // Stopping the server before launch makes the first load fail, so the error text shows and
        // the list is hidden.
        server.stop();
        FragmentHomePageBinding binding = home(AppTestSupport.launch());
        waitFor(() -> findText(binding.getRoot(), "网络连接失败，请检查网络") != null);
        assertFalse(binding.recyclerView.isShown());

        // With a server back up, one tap on the error text reloads the list and removes the error
        // text.
        server = AppTestSupport.startServer(null);
        findText(binding.getRoot(), "网络连接失败，请检查网络").performClick();
        waitFor(() -> visibleTexts(binding.recyclerView).contains(FIRST_ITEM));
        assertNull(findText(binding.getRoot(), "网络连接失败，请检查网络"));
    }

    @Test
    public void pullToRefreshReloadsAndEndsTheAnimation() throws Exception {
        FragmentHomePageBinding binding = homeWithList();
        server.stop();
        // A body with no resources makes the refresh end on the empty text.
        server = AppTestSupport.startServer("{\"resources\":[],\"users\":[]}");
        pull(binding);
        waitFor(() -> !binding.refreshLayout.isRefreshing());
        assertNotNull(findText(binding.getRoot(), "暂无数据"));
        server.stop();
        // This body holds one resource, so after the next pull the list holds only its name.
        server = AppTestSupport.startServer("{\"resources\":[{\"id\":\"1\",\"type\":\"180\",\"name\":\"新资料\","
                + "\"time\":\"2024-01-01 00:00\",\"cover\":\"cover.png\"}],\"users\":[]}");
        pull(binding);
        // A pull shows no loading text; only the swipe animation marks progress.
        assertNull(findText(binding.getRoot(), "加载中..."));
        waitFor(() -> !binding.refreshLayout.isRefreshing());
        assertEquals(List.of("新资料"), visibleTexts(binding.recyclerView));
    }

    @Test
    public void failedPullEndsAndOneTapOnTheErrorShowsTheList() throws Exception {
        FragmentHomePageBinding binding = homeWithList();
        server.stop();
        // A pull against a stopped server still ends the animation and leaves the error text to
        // tap.
        pull(binding);
        waitFor(() -> !binding.refreshLayout.isRefreshing());
        server = AppTestSupport.startServer(null);
        findText(binding.getRoot(), "网络连接失败，请检查网络").performClick();
        // Unlike a pull, a tap on the error text shows the loading text first.
        assertNotNull(findText(binding.getRoot(), "加载中..."));
        waitFor(() -> visibleTexts(binding.recyclerView).contains(FIRST_ITEM));
    }

    /** Pulls the list down as a user's gesture does. */
    private static void pull(FragmentHomePageBinding binding) throws Exception {
        // SwipeRefreshLayout keeps its refresh listener in a private field. It is read by
        // reflection and onRefresh is called after setRefreshing(true), matching the state a
        // completed swipe leaves.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        binding.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.refreshLayout)).onRefresh();
    }

    @Test
    public void bannerShowsTheHomeImage() {
        FragmentHomePageBinding binding = homeWithList();
        BannerAdapter<?, ?> adapter = binding.banner.getAdapter();
        // A single banner page whose data is the local home image resource id, shown with an
        // indicator.
        assertEquals(1, adapter.getRealCount());
        assertEquals(R.mipmap.ic_home_banner01, adapter.getRealData(0));
        assertTrue(binding.banner.getIndicator() != null);
    }

    @Test
    public void countdownShowsTimeToMidnightAndStopsWithTheView() throws Exception {
        ActivityController<MainActivity> main = AppTestSupport.launch();
        FragmentHomePageBinding binding = home(main);
        // Milliseconds left to the next local midnight; at 23:00:00, for example, left is
        // 3,600,000 and the text should read 01:00:00. Both clock reads are not taken at the same
        // instant, so a one-second difference is allowed.
        long left = TimeUtils.getZeroClockTimestamp(System.currentTimeMillis()) - System.currentTimeMillis();
        String first = binding.tvTime.getText().toString();
        assertTrue(first.matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(Math.abs(toSeconds(first) - left / 1000) <= 1);
        // Waiting until the text drops below its first value shows the countdown ticks.
        waitFor(() -> toSeconds(binding.tvTime.getText().toString()) < toSeconds(first));

        HomePageFragment fragment = AppTestSupport.page(main, HomePageFragment.class);
        main.destroy();
        // The fragment's disposable field is expected to be null once the activity is destroyed.
        assertNull(fragment.disposable);
    }

    private static long toSeconds(String hms) {
        String[] parts = hms.split(":");
        // For example, 01:02:03 gives 3600 + 120 + 3 = 3723 seconds.
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    @Test
    public void entriesAndShortcutsOpenTheirScreens() throws Exception {
        FragmentHomePageBinding binding = homeWithList();
        // The first tap is the image of the first item in the entry grid; the rest are the
        // shortcut views.
        View[] taps = {binding.bmRecyclerView.getChildAt(0).findViewById(R.id.ivRes), binding.ivXxjh,
                binding.ivZtlx, binding.ivStlx, binding.ivWdct, binding.ckjd};
        // Matches taps by index. Each row holds the suffix of the started activity's class name, a
        // title the screen must show, and an item it must load, or null when nothing needs waiting
        // for.
        String[][] expected = {{"RegisterGuideActivity", "报名条件", "成人高考报名条件说明"},
                {"StudyPlanActivity", "学习计划", null}, {"PracticeListActivity", "真题练习", "2023年成人高考语文真题"},
                {"PracticeListActivity", "试题练习", "成考英语阅读理解专项练习"}, {"ErrorListActivity", "我的错题", null},
                {"RegisterGuideActivity", "成考解读", "成考是什么：学历与用途"}};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            Intent intent = nextStarted();
            assertTrue(intent.getComponent().getClassName().endsWith(expected[i][0]));
            // Each started intent is opened as a real activity so its screen can be read.
            View screen = open(intent).getWindow().getDecorView();
            assertTrue(visibleTexts(screen).contains(expected[i][1]));
            String item = expected[i][2];
            if (item != null) {
                waitFor(() -> findText(screen, item) != null);
            }
        }
    }

    @Test
    public void itemTapPassesTheGateBeforeTheVideo() {
        FragmentHomePageBinding binding = homeWithList();
        // The second row is used so the position extra is checked as a non-zero value, 1.
        View second = binding.recyclerView.getChildAt(1);
        second.performClick();
        Intent video = nextStarted();
        assertTrue(video.getComponent().getClassName().endsWith("VideoActivity"));
        assertEquals("180", video.getStringExtra("type"));
        assertEquals(1, video.getIntExtra("position", -1));

        // With the pay flag on, an item tap is gated. No token leads to login, and a token without
        // VIP leads to the VIP screen. A level-9 user gets the video again.
        MmkvUtils.save("key_pay", true);
        second.performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("PhoneLoginActivity"));
        UserInfoUtils.getInstance().setToken("token-free-0");
        second.performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("VipActivity"));
        UserInfoBean vip = new UserInfoBean();
        vip.level = 9;
        UserInfoUtils.getInstance().setUserInfo(vip);
        second.performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("VideoActivity"));
    }

    @Test
    public void bannerAdForNonVipOnlyAndDestroyedWithTheView() {
        ActivityController<MainActivity> main = AppTestSupport.launch();
        FragmentHomePageBinding binding = home(main);
        // The ad view sits inside flAd while bannerAd carries the visibility. For a VIP, flAd gets
        // no ad view and bannerAd is gone.
        ATBannerView ad = (ATBannerView) binding.flAd.getChildAt(0);
        waitFor(() -> ad.getChildCount() > 0);
        assertEquals(View.VISIBLE, binding.bannerAd.getVisibility());
        main.destroy();
        assertEquals(0, ad.getChildCount());

        UserInfoBean vip = new UserInfoBean();
        vip.level = 1;
        // Saved locally only, so the relaunched home reaches this user through the saved-copy
        // fallback of getUserInfo.
        UserInfoUtils.getInstance().saveUserInfoToLocal(vip);
        FragmentHomePageBinding vipHome = home(AppTestSupport.launch());
        assertEquals(0, vipHome.flAd.getChildCount());
        assertEquals(View.GONE, vipHome.bannerAd.getVisibility());
    }
}
