/*
 * Tests of LauncherActivity's config request against a MockWebServer reached through
 * ApiConfig.baseUrl. They check the key sent in the body and how closeAd, vacation, status and the
 * channel entry set AppConfig.hideAd, vacationMode and adIntervalMs. They also cover the request
 * count on server errors, the stored answer used when the server is gone, and the choice between
 * the splash ad and going straight to MainActivity. AppConfig and AdBaseActivity fields are
 * static, so one launch in a test sees what the previous launch set.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jian.ya.ysix.activty.LauncherActivity;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.ad.AppConfig;
import jian.ya.ysix.entity.ApiConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Screens.reset(false);
        server.start();
        ApiConfig.baseUrl = server.url("/m/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void packageKeyAnswerSetsAppNameAdsVacationAndInterval() throws Exception {
        answer("{\"code\":200,\"closeAd\":1,\"vacation\":0,\"obj\":{\"appName\":\"声音\",\"huawei\":\"1.0\",\"status\":\"1\",\"meizu\":\"2\",\"baidu\":\"2\"}}");
        launch();
        Screens.next(MainActivity.class);
        // With mode still at its default "1", the package name is sent as the key.
        assertEquals("key=jian.ya.ysix", server.takeRequest().getBody().readUtf8());
        assertEquals("声音", AppConfig.appName);
        assertEquals("1.0", AppConfig.huaweiId);
        assertTrue("huawei follows closeAd", AppConfig.hideAd);
        // Status "1" turns on vacation mode 2 and shortens the interstitial interval to 120000 ms,
        // below the initial 180000 of AdBaseActivity.
        assertEquals(2, AppConfig.vacationMode);
        assertEquals(2 * 60 * 1000, AdBaseActivity.adIntervalMs);

        // closeAd -1: the channel's own entry decides, and status "0" ends vacation
        answer("{\"code\":200,\"closeAd\":-1,\"vacation\":1,\"obj\":{\"huawei\":\"1.1\",\"status\":\"0\"}}");
        launch();
        Screens.next(MainActivity.class);
        assertTrue(AppConfig.hideAd);
        assertEquals(0, AppConfig.vacationMode);
    }

    @Test
    public void modeKeyAnswerWithStatus0AndChannel11HidesAds() throws Exception {
        // Any mode other than "1" is sent as the key itself in place of the package name.
        AppConfig.setMode("ysix_ad");
        answer("{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"0\",\"huawei\":\"1.1\"}}");
        launch();
        Screens.next(MainActivity.class);
        assertEquals("key=ysix_ad", server.takeRequest().getBody().readUtf8());
        assertTrue(AppConfig.hideAd);
    }

    @Test
    public void otherCodeFallsBackToCloseAd() {
        // For a code other than 200 the answer has no obj, and only closeAd decides whether ads
        // are hidden.
        answer("{\"code\":0,\"msg\":\"no config\",\"closeAd\":1}");
        launch();
        Screens.next(MainActivity.class);
        assertTrue(AppConfig.hideAd);
    }

    @Test
    public void failingServerIsAskedThreeTimesThenMainShows() {
        AppConfig.hideAd = true;
        // Four errors are queued, but exactly three requests must arrive; the unused fourth shows
        // there is no fourth attempt.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        launch();
        Screens.next(MainActivity.class);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void cachedAnswerIsUsedWhenServerIsGone() throws Exception {
        answer("{\"code\":200,\"closeAd\":1,\"obj\":{\"huawei\":\"1.0\",\"appName\":\"缓存\"}}");
        launch();
        Screens.next(MainActivity.class);
        // With the server down and appName cleared, the appName and hideAd seen below can only
        // come from the stored answer of the first launch.
        server.shutdown();
        Screens.reset(false);
        AppConfig.appName = null;
        launch();
        Screens.next(MainActivity.class);
        assertEquals("缓存", AppConfig.appName);
        assertTrue(AppConfig.hideAd);
    }

    @Test
    public void adsOnShowSplashThenMain() {
        answer("{\"code\":200,\"closeAd\":0,\"obj\":{\"huawei\":\"1.0\"}}");
        LauncherActivity launcher = launch();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        // With ads on and the default code id, the splash view is added to the container before
        // any activity starts.
        Screens.waitUntil(() -> splash.getChildCount() == 1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After one second of looper time the splash ends, MainActivity starts and the launcher
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.next(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void hiddenAdsOrNoAdCodeIdGoStraightToMain() {
        answer("{\"code\":200,\"closeAd\":1,\"obj\":{\"huawei\":\"1.0\"}}");
        FrameLayout splash = launch().findViewById(R.id.splash_container);
        Screens.next(MainActivity.class);
        assertEquals(0, splash.getChildCount());

        // With an empty code id, no splash is shown and hideAd ends true, though closeAd is 0.
        AppConfig.setAdCodeId("");
        answer("{\"code\":200,\"closeAd\":0,\"obj\":{\"huawei\":\"1.0\"}}");
        splash = launch().findViewById(R.id.splash_container);
        Screens.next(MainActivity.class);
        assertTrue(AppConfig.hideAd);
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void launcherBroughtToFrontClosesItself() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // A launcher brought to the front finishes at once, sends no request and leaves hideAd
        // false.
        assertTrue(launcher.isFinishing());
        assertEquals(0, server.getRequestCount());
        assertFalse(AppConfig.hideAd);
    }
}
