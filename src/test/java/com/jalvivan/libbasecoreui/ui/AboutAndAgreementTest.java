/*
 * Drives the about screen and the web page screen inside Robolectric and checks what the user sees
 * and which activity each tap starts. The about test reads visible texts from the decor view, taps
 * rows and reads each started intent through nextStarted, using the shadow clock between taps. The
 * page tests build PrivacyWebActivity through open with an optional type extra. For each type they
 * compare the shadow web view's last loaded URL, the action bar texts and a stored counter. Back
 * handling is checked against the shadow web view's history flag.
 */
package com.jalvivan.libbasecoreui.ui;

import static com.jalvivan.app.AppTestSupport.nextStarted;
import static com.jalvivan.app.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutAndAgreementTest {

    @Test
    public void aboutShowsTheAppAndOpensItsPages() {
        // setup() takes the activity through create, start and resume, so views exist and click
        // listeners are attached before texts are read.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(visibleTexts(about.getWindow().getDecorView())
                .containsAll(List.of("关于我们", "成考题库", "1.0.0", AppConfigInfo.APP_COMPANY)));
        about.findViewById(R.id.stPrivacy).performClick();
        assertEquals("PRIVACY", nextStarted().getStringExtra("type"));

        // The second filing-number tap at 46 comes with no time passing and starts nothing, so the
        // clock is moved one second past the privacy tap to let the first filing-number tap
        // through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        about.findViewById(R.id.tvBaNum).performClick();
        assertEquals("BEI_AN", nextStarted().getStringExtra("type"));
        about.findViewById(R.id.tvBaNum).performClick();
        assertNull(nextStarted());
    }

    /**
     * For null the extra is left off entirely, so the page sees no type at all rather than a null
     * value.
     */
    private static PrivacyWebActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyWebActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeLoadsItsPageUnderItsTitle() {
        String query = "appname=成考题库&company=" + AppConfigInfo.APP_COMPANY;
        // Each row holds the type, the expected loaded URL, the expected title (null for none) and
        // the counter expected afterwards, kept as text and parsed at 76. The last row covers a
        // missing type: an empty URL and no title.
        String[][] cases = {
                {"PRIVACY", "http://docs.example/purchase/PrivacyPolicyGzm/个人信息保护政策.html?" + query, "隐私政策", "5"},
                {"USER_PROTOCOL", "http://docs.example/purchase/UserProtocol.html?" + query, "用户协议", "5"},
                {"BUY_PROTOCOL", "http://docs.example/purchase/PurchaseNotes.html?" + query, "购买须知", "0"},
                {"FAQ_PROTOCOL", "http://docs.example/purchase/Problem.html", "常见问题", "0"},
                {"BEI_AN", "https://beian.miit.gov.cn/", null, "0"},
                {null, "", null, "0"}};
        // One row per ProtocolType constant plus the missing-type row, so adding a constant
        // without a matching row fails here.
        assertEquals(ProtocolType.values().length + 1, cases.length);
        for (String[] c : cases) {
            // The counter is reset before every page, so the value read at 76 comes from this open
            // alone: PRIVACY and USER_PROTOCOL expect 5, every other row expects 0.
            MmkvUtils.save("KEY_FREE_TIME_YS", 0);
            PrivacyWebActivity page = open(c[0]);
            ProgressWebview web = page.findViewById(R.id.webView);
            assertEquals(c[1], shadowOf(web).getLastLoadedUrl());
            List<String> texts = visibleTexts(page.findViewById(R.id.myActionBar));
            // With no title only the back arrow shows; otherwise the back arrow comes first, then
            // the title.
            assertEquals(c[2] == null ? List.of("←") : List.of("←", c[2]), texts);
            assertEquals(Integer.parseInt(c[3]), MmkvUtils.get("KEY_FREE_TIME_YS", -1));
        }
    }

    @Test
    public void backGoesThroughThePageHistoryFirst() {
        PrivacyWebActivity page = open("FAQ_PROTOCOL");
        ShadowWebView web = shadowOf((ProgressWebview) page.findViewById(R.id.webView));
        // With history available, back calls goBack once and the page stays open; with none, back
        // finishes the activity.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // The action bar's first child is used as the back control; tapping it finishes the page
        // too.
        PrivacyWebActivity other = open("PRIVACY");
        ((ViewGroup) other.findViewById(R.id.myActionBar)).getChildAt(0).performClick();
        assertTrue(other.isFinishing());
    }
}
