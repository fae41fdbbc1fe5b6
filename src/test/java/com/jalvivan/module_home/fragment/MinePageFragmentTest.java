/*
 * Checks the mine page fragment of MainActivity. It covers the header's name, level and VIP block
 * for each kind of user and pay flag, and header redraws on user events. It also covers the
 * recommend toggle that feeds the course tabs, the recommended app card, header and row taps, and
 * login through returnToken. mine launches a fresh activity and keeps the fragment in page for
 * direct calls. post sets the in-memory user, then posts the event, so the header is redrawn from
 * that user.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.app.AppTestSupport.findText;
import static com.jalvivan.app.AppTestSupport.nextStarted;
import static com.jalvivan.app.AppTestSupport.visibleTexts;
import static com.jalvivan.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalvivan.app.AppTestSupport;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.tank.contentserver.ContentServer;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MinePageFragmentTest {
    private ContentServer server;
    /**
     * Set by mine; tests call returnToken on it directly.
     */
    private MinePageFragment page;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FragmentMinePageBinding mine() {
        page = AppTestSupport.page(AppTestSupport.launch(), MinePageFragment.class);
        return DataBindingUtil.getBinding(page.requireView());
    }

    private static UserInfoBean user(String type, String nickName, String account, int level, String dueTime) {
        UserInfoBean user = new UserInfoBean();
        user.type = type;
        user.nickName = nickName;
        user.account = account;
        user.level = level;
        user.dueTime = dueTime;
        return user;
    }

    private static void post(UserInfoBean user, int code) {
        UserInfoUtils.getInstance().setUserInfo(user);
        EventBus.getDefault().post(new EventEntity(code));
    }

    @Test
    public void headerFollowsTheUserAndThePayFlag() {
        FragmentMinePageBinding binding = mine();
        // With no user the header shows the not-logged-in label and hides the VIP block. The level
        // row is INVISIBLE, so it keeps its space.
        assertEquals("未登录", binding.tvName.getText().toString());
        assertEquals(View.GONE, binding.containerVip.getVisibility());
        assertEquals(View.INVISIBLE, binding.tvLevel.getVisibility());
        MmkvUtils.save("key_pay", true);
        // Each row holds type, nick name, account, level and due time, then the expected name and
        // level text. Type 2 shows the guest label. Type 1 shows the nick name, or the account
        // when the nick name is empty. Level 9 gets the permanent-member text, and level 3 shows
        // its due time.
        String[][] cases = {{"2", "小王", "138", "0", "", "游客", "普通用户"},
                {"1", "小王", "138", "9", "", "小王", "永久会员"},
                {"1", "", "138", "3", "2025-01-01", "138", "会员到期时间: 2025-01-01"}};
        for (String[] c : cases) {
            post(user(c[0], c[1], c[2], Integer.parseInt(c[3]), c[4]), EventBusConstants.UPDATE_USER_INFO);
            assertEquals(c[5], binding.tvName.getText().toString());
            assertEquals(c[6], binding.tvLevel.getText().toString());
        }
        // With the pay flag on and a user shown, the VIP block and level row are visible.
        assertEquals(View.VISIBLE, binding.containerVip.getVisibility());
        assertEquals(View.VISIBLE, binding.tvLevel.getVisibility());
    }

    @Test
    public void eachUserEventRedrawsTheHeader() {
        FragmentMinePageBinding binding = mine();
        // Each of the four codes must redraw the name, checked through a nick name that carries
        // the code.
        int[] codes = {EventBusConstants.LOGIN_SUCCESS, EventBusConstants.LOGIN_OUT,
                EventBusConstants.PAY_SUCCESS, EventBusConstants.UPDATE_USER_INFO};
        for (int code : codes) {
            post(user("1", "user" + code, "", 0, ""), code);
            assertEquals("user" + code, binding.tvName.getText().toString());
        }
    }

    @Test
    public void recommendToggleSavesAndRebuildsTheCourseTabs() {
        FragmentMinePageBinding binding = mine();
        assertTrue(binding.toggleButton.isChecked());
        // The click turns the checked toggle off and stores false under RECOMAND_TJ. The course
        // page of a new launch then shows the relabelled first tab.
        binding.toggleButton.performClick();
        assertFalse(MmkvUtils.get("RECOMAND_TJ", true));
        assertTrue(visibleTexts(AppTestSupport.page(AppTestSupport.launch(), CoursePageFragment.class)
                .requireView()).contains("综合热门"));
    }

    @Test
    public void recommendedAppCard() {
        // With no package stored the card is hidden. The second launch reads the stored package,
        // name and description.
        assertEquals(View.GONE, mine().flMineAd.getVisibility());
        MmkvUtils.save("RECOMMAND_APP_PACKAGE", "com.example.exam");
        MmkvUtils.save("RECOMMAND_APP_NAME", "考试宝");
        MmkvUtils.save("RECOMMAND_APP_DESC", "每日一练");
        FragmentMinePageBinding binding = mine();
        assertEquals(View.VISIBLE, binding.flMineAd.getVisibility());
        assertTrue(visibleTexts(binding.flMineAd).containsAll(java.util.List.of("考试宝", "每日一练")));

        // While nothing resolves the market URI, a tap shows a toast and starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.flMineAd.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("当前手机未安装对应的应用市场", toast.getText().toString());

        // Registering a resolver for the market details URI of the stored package lets the next
        // tap start it with that URI.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.exam"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.market";
        info.activityInfo.name = "Market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, info);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.flMineAd.performClick();
        assertEquals(market.getData(), nextStarted().getData());

        // The close control hides the card.
        binding.ivClose.performClick();
        assertEquals(View.GONE, binding.flMineAd.getVisibility());
    }

    @Test
    public void headerTapsFollowTheRoutes() throws Exception {
        FragmentMinePageBinding binding = mine();
        // The VIP image is the VIP block's first child.
        View vipImage = binding.containerVip.getChildAt(0);
        // Before a token is set, both avatar and VIP image lead to login. From index 2 a token is
        // held, so avatar and name open user info and the VIP image opens the VIP screen.
        String[][] routes = {{"PhoneLoginActivity", "手机号登录"}, {"PhoneLoginActivity", "手机号登录"},
                {"UserInfoActivity", "个人信息"}, {"UserInfoActivity", "个人信息"}, {"VipActivity", "开通会员"}};
        View[] taps = {binding.ivAvatar, vipImage, binding.ivAvatar, binding.tvName, vipImage};
        for (int i = 0; i < taps.length; i++) {
            if (i == 2) {
                UserInfoUtils.getInstance().setToken("token-free-0");
            }
            taps[i].performClick();
            Intent intent = nextStarted();
            assertTrue(intent.getComponent().getClassName().endsWith(routes[i][0]));
            assertTrue(visibleTexts(AppTestSupport.open(intent).getWindow().getDecorView()).contains(routes[i][1]));
        }
    }

    @Test
    public void rowsOpenTheirPages() {
        FragmentMinePageBinding binding = mine();
        String[][] rows = {{"意见反馈", "FeedBackActivity", null}, {"隐私政策", "PrivacyWebActivity", "PRIVACY"},
                {"用户协议", "PrivacyWebActivity", "USER_PROTOCOL"}, {"常见问题", "PrivacyWebActivity", "FAQ_PROTOCOL"},
                {"关于我们", "AboutUsActivity", null}};
        // Each row is found by its label and tapped through the label's parent. The type extra is
        // null for rows that open something other than the web page screen.
        for (String[] row : rows) {
            ((View) findText(binding.getRoot(), row[0]).getParent()).performClick();
            Intent intent = nextStarted();
            assertTrue(intent.getComponent().getClassName().endsWith(row[1]));
            assertEquals(row[2], intent.getStringExtra("type"));
        }
    }

    @Test
    public void tokenFetchesAndStoresTheUser() throws Exception {
        FragmentMinePageBinding binding = mine();
        // An unknown token leaves the header unchanged. The sleep and an always-true waitFor give
        // pending work a chance to finish before the check.
        page.returnToken("unknown");
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true);
        assertEquals("未登录", binding.tvName.getText().toString());

        // A known token fetches the user, fills the header and keeps the token.
        page.returnToken("token-vip-9");
        waitFor(() -> "成考学霸".equals(binding.tvName.getText().toString()));
        assertEquals("永久会员", binding.tvLevel.getText().toString());
        assertEquals("token-vip-9", UserInfoUtils.getInstance().getToken());
        // Clearing the in-memory user still returns the fetched user, so it was also saved to the
        // local copy.
        UserInfoUtils.getInstance().setUserInfo(null);
        assertEquals("成考学霸", UserInfoUtils.getInstance().getUserInfo().nickName);
    }
}
