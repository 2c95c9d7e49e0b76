/*
 * Robolectric tests of the ad rules as the user meets them. A due interstitial holds back
 * navigation until it closes. A recent ad or hidden ads let the page open at once. Banners fill
 * both containers only while ads are on. The personalised-ads switch on the fourth tab flips its
 * icon, the stored choice and the toast, and keeps its state in a new MainActivity. lastAdTime and
 * adIntervalMs are static, so the interstitial tests set lastAdTime themselves instead of counting
 * on the value a previous test left.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jian.ya.ysix.activty.ArticleDetailActivity1;
import jian.ya.ysix.activty.MusicPlayerActivity;
import jian.ya.ysix.activty.Tab2ListActivity;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.ad.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void setUp() {
        Screens.reset(false);
    }

    /**
     * Opens the story list with its title extra, idles so the list is bound, and clicks the first
     * row, which goes through onItemSelected and the interstitial rule.
     */
    private static void tapFirstStory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tab2ListActivity.class).putExtra("title", "精选故事");
        Tab2ListActivity list = Robolectric.buildActivity(Tab2ListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) list.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void dueInterstitialShowsThenOpensThePageOnce() {
        // Putting lastAdTime exactly one interval back makes now minus lastAdTime at least
        // adIntervalMs, so the "less than" check in showInterstitial fails and an ad loads; with
        // 180000 ms the difference is 180000 plus the few ms the test takes.
        AdBaseActivity.lastAdTime = System.currentTimeMillis() - AdBaseActivity.adIntervalMs;
        tapFirstStory();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The page opens only from the ad's close listener, so while the ad shows no activity may
        // have started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The assertions after this expect the ad to be closed within one second of looper time,
        // and its close to run the stored next Runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ad.isShowing());
        assertEquals(ArticleDetailActivity1.class.getName(), Screens.nextIntent().getComponent().getClassName());
        // No second started activity proves the detail page opened once, not once per callback.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dueInterstitialOnATabShowsThenTheTabOpensItsPage() {
        AdBaseActivity.lastAdTime = System.currentTimeMillis() - AdBaseActivity.adIntervalMs;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab click goes through the same interval check; the player may start only after the
        // ad closes.
        main.findViewById(R.id.layout1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent player = Screens.nextIntent();
        assertEquals(MusicPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("闪电", player.getStringExtra("voice"));
    }

    @Test
    public void withinIntervalOrAdsHiddenThePageOpensAtOnce() {
        // lastAdTime equal to now gives a difference near 0, below adIntervalMs, so next runs at
        // once and no dialog is ever created.
        AdBaseActivity.lastAdTime = System.currentTimeMillis();
        tapFirstStory();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ArticleDetailActivity1.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Screens.reset(true);
        tapFirstStory();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ArticleDetailActivity1.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOnlyWhenAdsAreOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // loadBanner removes a container's views before adding the ad view, so each container ends
        // with exactly one child however often it is filled.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView2)).getChildCount());

        Screens.reset(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After Screens.reset(true), loadBanner returns before loading, and both containers stay
        // empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView2)).getChildCount());
    }

    /**
     * A new MainActivity is built on each call, so the second call in the test shows the icon as
     * restored from the stored choice, not from the old activity's views.
     */
    private static ImageView settingsSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.qib_user_notice);
    }

    @Test
    public void settingsSwitchTurnsIconChoiceAndToastOverAndSurvivesRestart() {
        ImageView icon = settingsSwitch();
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(AdManager.isPersonalAdsEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        icon = settingsSwitch();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.isPersonalAdsEnabled());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }
}
