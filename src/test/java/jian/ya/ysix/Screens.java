package jian.ya.ysix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.ad.AppConfig;

/** Test helpers: the app's settings as at a fresh start, and letting the app run. */
public final class Screens {

    /** Static settings as a fresh start has them, with ads on or hidden. */
    public static void reset(boolean hideAd) {
        AppConfig.hideAd = hideAd;
        AppConfig.setMode("1");
        AppConfig.setAdCodeId("887582301");
        AdBaseActivity.adEnabled = true;
        AdBaseActivity.lastAdTime = 0L;
        AdBaseActivity.adIntervalMs = 3 * 60 * 1000;
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app starts. */
    public static Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next screen the app starts, which must be of the given class, created and shown. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
