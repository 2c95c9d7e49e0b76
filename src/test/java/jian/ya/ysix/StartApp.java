/*
 * Walks the launch path as a user would. show() builds the activity named by each intent, starting
 * from the launcher intent, and the loop takes the next started intent until a MainActivity is
 * shown. Before each step, an AlertDialog that is still showing has its texts printed and its
 * positive button clicked, so a consent prompt does not stop the path. print() and collect() list
 * the visible texts depth first, including the titles of QMUITabSegment tabs.
 */
package jian.ya.ysix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start of the app (start-app.sh, not part of the test run): Robolectric creates App from
 * the manifest; this starts the MAIN/LAUNCHER activity, then each activity the app starts, and
 * prints each screen's activity and texts until the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolves the MAIN/LAUNCHER activity from the manifest. If there is none it gives null,
        // and show() then throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(intent);
        while (!(screen instanceof MainActivity)) {
            // The latest dialog may belong to an earlier screen, so isShowing keeps a dismissed
            // dialog from being clicked again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                List<String> texts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), texts);
                System.out.println("  dialog: " + texts + " -> 同意");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // Waits up to 20 s, through Screens.waitUntil, for the current screen to start another
            // activity, and fails with "timed out" otherwise.
            intent = Screens.nextIntent();
            // The previous screen is printed only after the next intent arrives, so its texts
            // include any change made while waiting.
            print(screen);
            screen = show(intent);
        }
        // Gives the main screen 300 ms of looper time to run posted work before its texts are
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        print(screen);
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println(screen.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Tab titles are read from the segment itself and added before its children are walked.
        if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.add(tabs.getTab(i).getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
