/*
 * Tests drive the AdShowUtils singleton under Robolectric and check what it puts into containers
 * and which callbacks it reports. Callbacks append words to one StringBuilder, so each assertion
 * checks their order too. Placement ids pick the outcome: named ones load, an empty id or
 * "notLoaded" does not. Most results appear only after the main looper is idled.
 */
package com.jalvivan.lib_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AdShowUtilsTest {
    /**
     * The same instance serves every test, so setUp resets its init flag and initializes it again.
     */
    private final AdShowUtils ads = AdShowUtils.getInstance();
    /**
     * Each callback appends a word here; tests compare the whole sequence.
     */
    private final StringBuilder calls = new StringBuilder();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Cleared so initSdk runs again instead of returning early.
        ads.isInitialized = false;
        ads.initSdk(activity, false, "test", "app", "key");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSdkSetsTheSdkUpOnlyOnce() {
        // The direct-download flag is set to true first so the test can show that initSdk turns it
        // off. The second call leaves channel, id and key as ch1, id1 and key1, and debug logging
        // on.
        ads.isInitialized = false;
        TTATInitManager.getInstance().setIsOpenDirectDownload(true);
        ads.initSdk(activity, true, "ch1", "id1", "key1");
        ads.initSdk(activity, false, "ch2", "id2", "key2");
        assertTrue(ads.isInitialized);
        assertTrue(ATSDK.isNetworkLogDebug());
        assertEquals("ch1 id1 key1", ATSDK.getChannel() + " " + ATSDK.getAppId() + " " + ATSDK.getAppKey());
        assertFalse(TTATInitManager.getInstance().isOpenDirectDownload());
    }

    @Test
    public void splashShowsRenderedAdThenJumps() {
        FrameLayout container = new FrameLayout(activity);
        // A loaded splash is rendered into the container as a LinearLayout whose first TextView
        // reads "AD splash", then the jump callback runs once.
        ads.toShowSplashAd(activity, "splash", container, () -> calls.append("jump"));
        idle();
        LinearLayout rendered = (LinearLayout) container.getChildAt(0);
        assertEquals("AD splash", ((TextView) rendered.getChildAt(0)).getText().toString());
        assertEquals("jump", calls.toString());
    }

    @Test
    public void splashWithoutFillHidesContainerAndJumps() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        // The empty placement id gets no fill, so the old child is removed, the container hidden
        // and the app still jumps on.
        ads.toShowSplashAd(activity, "", container, () -> calls.append("jump"));
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals("jump", calls.toString());
    }

    @Test
    public void destroyedSplashReportsNothing() {
        FrameLayout container = new FrameLayout(activity);
        ads.toShowSplashAd(activity, "splash", container, () -> calls.append("jump"));
        // Destroying before the looper runs means the later load reports nothing, not even the
        // jump.
        ads.onDestroySplash();
        idle();
        assertEquals("", calls.toString());
    }

    @Test
    public void splashTimeoutJumpsAndALateAdIsNotShown() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        ads.toShowSplashAd(activity, "splash", container, () -> calls.append("jump "));
        // The SDK's listener is read by reflection and then detached from the splash, so idling
        // delivers nothing. The test then fires a timeout and a late load by hand: one jump, and
        // the late ad is not added.
        ATSplashAd splash = (ATSplashAd) field(ads, "mSplashAd");
        ATSplashAdListener sdkListener = (ATSplashAdListener) field(splash, "listener");
        splash.setAdListener(null);
        idle();
        sdkListener.onAdLoadTimeout();
        sdkListener.onAdLoaded(true);
        assertEquals("jump ", calls.toString());
        assertEquals(0, container.getChildCount());
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void bannerFillsFullWidthInRatioAndIsDestroyedByTag() {
        FrameLayout container = new FrameLayout(activity);
        // At xxhdpi the 360dp screen is 1080px wide; keeping 600:90, the height is 1080 * 90 / 600
        // = 162.
        ads.onLoadBannerAd(activity, "banner", "home", 600, 90f, container);
        idle();
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        assertEquals(1080, banner.getLayoutParams().width);
        assertEquals(162, banner.getLayoutParams().height);
        assertEquals(1, banner.getChildCount());
        // Destroying by tag empties the banner view but leaves it in the container.
        ads.toDestoryBanner("home");
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void failedBannerHidesContainer() {
        FrameLayout container = new FrameLayout(activity);
        // A failed load hides the container and adds no banner.
        ads.onLoadBannerAd(activity, "", "failed", 600, 90f, container);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerTagKeepsOnlyTheLastLoadedBanner() {
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        // Loading twice under one tag keeps only the second banner; the empty tag matches nothing,
        // so only the second is emptied.
        ads.onLoadBannerAd(activity, "b1", "same", 600, 90f, first);
        ads.onLoadBannerAd(activity, "b2", "same", 600, 90f, second);
        idle();
        ads.toDestoryBanner("");
        ads.toDestoryBanner("same");
        assertEquals(1, ((ATBannerView) first.getChildAt(0)).getChildCount());
        assertEquals(0, ((ATBannerView) second.getChildAt(0)).getChildCount());
    }

    @Test
    public void nativeBannerIsGivenDpHeight() {
        FrameLayout container = new FrameLayout(activity);
        // Width 0 and height 50 give a height in dp: 50 * 3 = 150px at xxhdpi, and the native
        // layout is horizontal.
        ads.onLoadBannerAdNative(activity, "nb", "nativeBanner", 0, 50f, container);
        idle();
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        assertEquals(150, banner.getLayoutParams().height);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) banner.getChildAt(0)).getOrientation());
    }

    @Test
    public void interstitialShowsReadyPlacementOnly() {
        // "inter" is ready after autoload and closes without error; "notLoaded" fails, and once
        // "inter" is removed it fails too, giving close error error.
        ads.initAutoLoad(activity, new String[]{"inter"});
        idle();
        ads.onShowInterstitialAd(activity, "inter", new Calls());
        ads.onShowInterstitialAd(activity, "notLoaded", new Calls());
        idle();
        ads.onRemoveInterstitialAd("inter");
        ads.onShowInterstitialAd(activity, "inter", new Calls());
        assertEquals("close error error ", calls.toString());
    }

    @Test
    public void rewardShowsReadyPlacementOnly() {
        // The ready reward placement reports the reward before closing; the other two calls fail
        // as for interstitials.
        ads.initRewardAutoLoad(activity, new String[]{"reward"});
        idle();
        ads.onShowRewardAd(activity, "reward", new Calls());
        ads.onShowRewardAd(activity, "notLoaded", new Calls());
        idle();
        ads.onRemoveRewardAd("reward");
        ads.onShowRewardAd(activity, "reward", new Calls());
        assertEquals("reward close error error ", calls.toString());
    }

    @Test
    public void nativeAdShowsOncePerPositionAndHidesWithoutAd() {
        // Shown before the load finishes, the view is hidden. After loading, position 0 is filled
        // once; a second view for the same position stays empty.
        ATNative atNative = ads.requestNativeAd(activity, "native", 0, "list");
        ATNativeView early = new ATNativeView(activity);
        ads.toShowNativeAd("list", atNative, early, 0, null);
        assertEquals(View.GONE, early.getVisibility());
        idle();
        ATNativeView shown = new ATNativeView(activity);
        ATNativeView again = new ATNativeView(activity);
        ads.toShowNativeAd("list", atNative, shown, 0, null);
        ads.toShowNativeAd("list", atNative, again, 0, null);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(1, shown.getChildCount());
        assertEquals(0, again.getChildCount());
    }

    @Test
    public void nativeLifecycleReachesTheTagsAds() {
        // Each lifecycle call on the ads this ATNative returns is recorded, so the test can see
        // which tag's ads each call reaches.
        ATNative recording = new ATNative(activity, "native", null) {
            @Override
            public NativeAd getNativeAd() {
                return new NativeAd("native") {
                    @Override
                    public void onPause() {
                        calls.append("pause ");
                    }

                    @Override
                    public void onResume() {
                        calls.append("resume ");
                    }

                    @Override
                    public void destory() {
                        calls.append("destroy ");
                    }
                };
            }
        };
        // Showing an ad resumes it, so the two shows give "resume resume". Pause and resume reach
        // only their tag's ad, and after destroy the "feed" tag has none left, so its later pause
        // adds nothing while "other" still pauses.
        ads.requestNativeAd(activity, "native", 0, "feed");
        ads.requestNativeAd(activity, "native", 0, "other");
        ads.toShowNativeAd("other", recording, new ATNativeView(activity), 1, null);
        ads.requestNativeAd(activity, "native", 0, "feed");
        ads.toShowNativeAd("feed", recording, new ATNativeView(activity), 3, null);
        ads.onNativePause("feed");
        ads.onNativeResume("other");
        ads.onNativeDestory("feed");
        ads.onNativePause("feed");
        ads.onNativePause("other");
        assertEquals("resume resume pause resume destroy pause ", calls.toString());
    }

    /**
     * Implements both listener types so interstitial and reward tests record into the same
     * builder.
     */
    private class Calls implements AdShowUtils.InteractionAdListener, AdShowUtils.RewardAdInteractionListener {
        public void onAdLoadError() { calls.append("error "); }
        public void onAdShow() { calls.append("show "); }
        public void onAdClose() { calls.append("close "); }
        public void onAdVideoBarClick() { calls.append("click "); }
        public void onAdVideoClick() { calls.append("click "); }
        public void onVideoComplete() { calls.append("complete "); }
        public void onVideoError() { calls.append("videoError "); }
        public void onSkippedVideo() { calls.append("skip "); }
        public void onRewardVerify(ATAdInfo rewardVerify) { calls.append("reward "); }
    }
}
