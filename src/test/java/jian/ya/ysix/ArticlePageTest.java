/*
 * Checks that ArticleDetailActivity1 fetches the story, loads a cleaned copy of its HTML into the
 * ProgressWebView and dismisses its loading dialog. It also checks that a 404 leaves the web view
 * empty and shows a retry tip. The proxy properties are set before each test and cleared after it,
 * around a fresh MockWebServer.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import jian.ya.ysix.activty.ArticleDetailActivity1;
import jian.ya.ysix.entity.Tab2Model;
import jian.ya.ysix.view.ProgressWebView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The story pages come through a proxy on this machine, as start-app.sh serves them. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {
    private final MockWebServer site = new MockWebServer();
    /**
     * The second entry of getData1; its URL must match the request line that the server records.
     */
    private final Tab2Model story = Tab2Model.getData1().get(1);

    @Before
    public void setUp() throws Exception {
        Screens.reset(true);
        site.start();
        // The JVM's default proxy selection reads these properties, which sends the request for
        // the story's absolute URL to the mock server.
        System.setProperty("http.proxyHost", site.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(site.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests in the same JVM do not send plain HTTP to a server that has
        // shut down.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        site.shutdown();
    }

    private ArticleDetailActivity1 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity1.class).putExtra("model", story);
        return Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given text exactly;
     * a view that is neither a match nor a ViewGroup ends its branch with false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheWzviewBlockWithoutTheStrippedParts() throws Exception {
        site.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(
                Paths.get("stubs/server/pages/www.xiaole8.com/html/202107/1247023.html")), "UTF-8")));
        ProgressWebView webView = open().findViewById(R.id.webView);
        // The test waits until HTML has been passed to loadDataWithBaseURL, and only then reads
        // the dialog and the page.
        Screens.waitUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        // The first shown dialog is the loading dialog; by the time the page is loaded it must
        // already be dismissed.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(shows(loading.getWindow().getDecorView(), "加载中..."));
        assertFalse(loading.isShowing());

        // Through a proxy, the request line carries the full URL rather than only the path, which
        // lets it be compared with story.getUrl().
        assertEquals("GET " + story.getUrl() + " HTTP/1.1", site.takeRequest().getRequestLine());
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h1>布吉特女士的遗嘱</h1>"));
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        // Each stripped marker is also the assertion message, so a failure names the part that was
        // left in.
        for (String stripped : new String[]{"class=\"info\"", "wzad", "class=\"pages\"", "<a ", "style=", "上一篇"}) {
            assertFalse(stripped, html.contains(stripped));
        }
    }

    @Test
    public void failedLoadShowsRetryTip() {
        site.enqueue(new MockResponse().setResponseCode(404));
        ArticleDetailActivity1 page = open();
        // Two shown dialogs means the loading dialog and then the failure tip.
        Screens.waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！"));
        assertEquals(null, shadowOf(page.<ProgressWebView>findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }
}
