/*
 * Robolectric tests of the first start. Agreeing in the privacy dialog leads through
 * LauncherActivity to a MainActivity with four named tabs. Agreement is remembered, so a second
 * StartActivity finishes with no dialog. Disagreeing finishes the start screen without starting
 * anything.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jian.ya.ysix.activty.LauncherActivity;
import jian.ya.ysix.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clicks a button of the newest dialog, then idles the main looper so that work posted by the
     * click runs before the assertions.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromTheLauncherAndReachesTheMainScreenWithFourTabs() {
        Screens.reset(false);
        start();
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.next(LauncherActivity.class);
        MainActivity main = Screens.next(MainActivity.class);

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText());
        assertEquals("故事", tabs.getTab(1).getText());
        assertEquals("鸡汤", tabs.getTab(2).getText());
        assertEquals("我的", tabs.getTab(3).getText());
    }

    @Test
    public void agreeingIsRememberedAndTheNextStartShowsNoDialog() {
        // Robolectric gives each test fresh preferences, so the first start here finds no stored
        // agreement and shows the dialog.
        StartActivity first = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
        assertEquals(LauncherActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

        // Clears the recorded dialogs, so the null check below can only see a dialog from the
        // second start.
        ShadowDialog.reset();
        StartActivity second = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        assertEquals(LauncherActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheStartScreen() {
        StartActivity start = start();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        // The negative button starts nothing; the start screen only finishes.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
