/*
 * Checks that PrivacyActivity picks its title and asset page from the "type" extra, and after the
 * page finishes runs the page's setCompany script with the company name. Also checks that
 * AboutActivity shows its title and version and that its back button finishes it.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import jian.ya.ysix.activty.AboutActivity;
import jian.ya.ysix.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPagesTest {

    private static void assertPage(int type, String title, String page) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals(title, ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());

        // onPageFinished is called by hand with the loaded URL so that the script step the
        // activity runs on load can be checked.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals("setCompany('简雅科技')", shadowOf(webView).getLastEvaluatedJavascript());
        // The page itself must define setCompany, and also textModify, or the evaluated script
        // would call a missing function.
        try (InputStream in = activity.getAssets().open(page)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("function textModify(name)") && html.contains("function setCompany(name)"));
        }
    }

    @Test
    public void privacyScreenLoadsThePageAndTitleOfEachType() throws Exception {
        assertPage(0, "隐私政策", "privacy_policy.html");
        assertPage(1, "用户协议", "user_agreement.html");
        assertPage(2, "购买须知", "vip.html");
    }

    @Test
    public void aboutScreenShowsTitleAndVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // The version text is compared as shown on screen, "V1.1", not as a raw version name.
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }
}
