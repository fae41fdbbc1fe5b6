/*
 * Checks the UserInfoUtils singleton: login follows the held token, VIP follows the user's level,
 * and getUserInfo falls back to a locally saved copy while no in-memory user is set.
 */
package com.jalvivan.libbasecoreui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoUtilsTest {

    /**
     * One shared instance across tests, so setUp clears the in-memory user first.
     */
    private final UserInfoUtils utils = UserInfoUtils.getInstance();

    @Before
    public void setUp() {
        // Utils gets the Robolectric application before any call that needs a context.
        Utils.init(RuntimeEnvironment.getApplication());
        utils.setUserInfo(null);
    }

    private static UserInfoBean user(String name, int level) {
        UserInfoBean bean = new UserInfoBean();
        bean.nickName = name;
        bean.level = level;
        return bean;
    }

    @Test
    public void loggedInWhileATokenIsHeld() {
        assertFalse(utils.isLogin());
        utils.setToken("t1");
        assertTrue(utils.isLogin());
        // An empty token counts as logged out, the same as no token.
        utils.setToken("");
        assertFalse(utils.isLogin());
    }

    @Test
    public void vipByLevel() {
        assertFalse(utils.isVip());
        utils.setUserInfo(user("a", 0));
        assertFalse(utils.isVip());
        // Level 1 is enough for VIP; level 0 is not.
        utils.setUserInfo(user("a", 1));
        assertTrue(utils.isVip());
    }

    @Test
    public void userInfoFallsBackToTheLocalCopy() {
        assertNull(utils.getUserInfo());
        utils.saveUserInfoToLocal(user("saved", 9));
        assertEquals("saved", utils.getUserInfo().nickName);
        assertTrue(utils.isVip());
        // Once set, the in-memory user wins over the saved copy.
        utils.setUserInfo(user("memory", 0));
        assertEquals("memory", utils.getUserInfo().nickName);
    }
}
