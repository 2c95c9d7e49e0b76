/*
 * Drives the app's screens under Robolectric with ads hidden. Each test either builds MainActivity
 * and selects one tab through its QMUITabSegment, or builds a screen directly, then clicks views
 * and checks texts, list contents and the intents the app fires. Screens.reset runs before each
 * test so that the static ad settings start the same every time. Screens.nextIntent and
 * Screens.next poll the application's queue of started activities, while the local idle() runs the
 * main looper so that work posted by clicks happens before the assertions.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import jian.ya.ysix.activty.ArticleDetailActivity;
import jian.ya.ysix.activty.ArticleDetailActivity1;
import jian.ya.ysix.activty.FeedbackActivity;
import jian.ya.ysix.activty.MusicPlayerActivity;
import jian.ya.ysix.activty.PrivacyActivity;
import jian.ya.ysix.activty.Tab2ListActivity;
import jian.ya.ysix.entity.Tab2Model;
import jian.ya.ysix.entity.Tab3Model;
import jian.ya.ysix.fragment.HomeFragment;
import jian.ya.ysix.fragment.SettingFragment;
import jian.ya.ysix.fragment.Tab2Fragment;
import jian.ya.ysix.fragment.Tab3Fragment;

/** The screens of the four tabs and what they open, with ads hidden. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // Passing true hides ads. The AppConfig and AdBaseActivity fields are static and outlive a
        // test, so each test sets them again here.
        Screens.reset(true);
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now; the clock does not move, so delayed
        // tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the main screen's page of that tab, after the tab is selected. */
    private static View tab(int index, Class<? extends Fragment> page) {
        // Each call builds a fresh MainActivity. The idle() after selectTab lets anything the
        // selection posts run before the fragment manager's fragments are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isInstance also matches a subclass of page, and the first matching fragment wins.
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails with the class name if no such fragment exists after idling.
        throw new AssertionError("no page " + page);
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here, so only rows shown right after setup are tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String text(View parent, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsCoversAndSoundsAndATapPlaysThatSoundInALoop() {
        // Every source reports a 1000 ms duration and no preparation delay, so a player can start
        // without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // Keeps the last MediaPlayer created, whose state is read below; if the screen creates
        // several, only the last is checked.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);

        View home = tab(0, HomeFragment.class);
        assertEquals("闪电", text(home, R.id.name1));
        assertEquals("夏日沙滩", text(home, R.id.name2));
        assertEquals("暴风雪", text(home, R.id.name3));
        ImageView cover = home.findViewById(R.id.img1);
        // The cover loads off the main thread, so this polls until img1 has a drawable.
        Screens.waitUntil(() -> cover.getDrawable() != null);
        RecyclerView list = home.findViewById(R.id.list);
        // The adapter holds one item more than the thirteen sounds, and position 5 is the sound
        // named 青蛙.
        assertEquals(1 + 13, list.getAdapter().getItemCount());
        assertEquals("青蛙", text(list.findViewHolderForAdapterPosition(5).itemView, R.id.name));

        tap(list, 5);
        MusicPlayerActivity playing = Screens.next(MusicPlayerActivity.class);
        assertEquals("青蛙", playing.getIntent().getStringExtra("voice"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
        // Moves the clock 2.5 s ahead, past the 1000 ms duration. A player that does not loop
        // would have left STARTED at completion, so STARTED here shows looping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("loops", ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());

        playing.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(playing.isFinishing());
    }

    @Test
    public void storiesShowHeadersAndBothCardStylesAndOpenArticlesAndLists() {
        RecyclerView list = tab(1, Tab2Fragment.class).findViewById(R.id.list);
        // Header1 and Cell1 rows take 2 spans, while Cell2 rows take 1.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        assertEquals(Tab2Model.Header1, list.getAdapter().getItemViewType(0));
        assertEquals(Tab2Model.Cell1, list.getAdapter().getItemViewType(1));
        assertEquals(Tab2Model.Cell2, list.getAdapter().getItemViewType(4));
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(2, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(4));
        assertEquals("精选故事", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        assertEquals("新传说", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.des));

        tap(list, 1);
        // The article screen is not built; only its intent is checked, with the model carried as a
        // Serializable extra.
        Intent article = Screens.nextIntent();
        assertEquals(ArticleDetailActivity1.class.getName(), article.getComponent().getClassName());
        assertEquals("布吉特女士的遗嘱", ((Tab2Model) article.getSerializableExtra("model")).getTitle());

        // The header's more button opens the list screen, passing the header's title as the
        // "title" extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        Intent more = Screens.nextIntent();
        assertEquals(Tab2ListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("精选故事", more.getStringExtra("title"));
    }

    /**
     * Builds the list screen directly with a title extra, since the screen chooses its data set by
     * that title. The idle() lets the adapter fill before rows are read.
     */
    private static RecyclerView storyList(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tab2ListActivity.class).putExtra("title", title);
        RecyclerView list = Robolectric.buildActivity(Tab2ListActivity.class, intent).setup().get().findViewById(R.id.list);
        idle();
        return list;
    }

    @Test
    public void storyListShowsDataSetByTitleAndOpensTheArticle() {
        RecyclerView chosen = storyList("精选故事");
        // The title 精选故事 must give exactly the items of Tab2Model.getData2().
        assertEquals(Tab2Model.getData2().size(), chosen.getAdapter().getItemCount());
        assertEquals("孝子的供奉", text(chosen.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        RecyclerView other = storyList("推荐故事");
        assertEquals("三只铃铛", text(other.findViewHolderForAdapterPosition(0).itemView, R.id.title));

        tap(other, 1);
        Intent article = Screens.nextIntent();
        assertEquals(ArticleDetailActivity1.class.getName(), article.getComponent().getClassName());
        assertEquals("千万别报警", ((Tab2Model) article.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void quoteOpensTheDetailWithItsText() {
        RecyclerView list = tab(2, Tab3Fragment.class).findViewById(R.id.list);
        tap(list, 0);
        // next() checks the class and also builds the detail screen, so that its layout can be
        // read.
        ArticleDetailActivity detail = Screens.next(ArticleDetailActivity.class);
        Tab3Model quote = Tab3Model.getData().get(0);
        assertEquals(quote.img, ((Tab3Model) detail.getIntent().getSerializableExtra("model")).img);
        // The detail screen must show the quote's des in R.id.text.
        assertEquals(quote.des, text(detail.getWindow().getDecorView(), R.id.text));
    }

    @Test
    public void feedbackNeedsOneFilledField() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et1)).setText("   ");
        feedback.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et2)).setText("12345");
        feedback.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsRowsOpenFeedbackAndThePrivacyPages() {
        View settings = tab(3, SettingFragment.class);
        settings.findViewById(R.id.feedback).performClick();
        idle();
        assertEquals(FeedbackActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        settings.findViewById(R.id.policy).performClick();
        idle();
        Intent policy = Screens.nextIntent();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy row passes type 1 and the privacy row passes type 0, with -1 read only when
        // the extra is missing.
        assertEquals(1, policy.getIntExtra("type", -1));
        settings.findViewById(R.id.layoutPrivacy).performClick();
        idle();
        assertEquals(0, Screens.nextIntent().getIntExtra("type", -1));
    }
}
