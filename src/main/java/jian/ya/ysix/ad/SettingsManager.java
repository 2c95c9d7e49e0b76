/*
 * Holds the activity that the ad settings belong to and whether they are enabled.
 */
package jian.ya.ysix.ad;

import android.app.Activity;

public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();
    private Activity activity;
    private boolean enabled;

    public static SettingsManager getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
