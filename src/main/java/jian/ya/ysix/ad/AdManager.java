/*
 * Starts the ad SDK and keeps the user's choice of personalised ads.
 */
package jian.ya.ysix.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import jian.ya.ysix.App;
import jian.ya.ysix.R;

/**
 * Keeps the personalised-ads choice in the private "ad" preferences and hands the global SDK
 * manager to callers, so every ad load goes through TTAdSdk.getAdManager().
 */
public class AdManager {
    private static final String PERSONAL_ADS = "personal_ads";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * The stored choice is read when this runs and written into the config as personal_ads_type
     * "1" or "0", so the config built here holds the value of that moment; a later
     * setPersonalAdsEnabled call does not change it.
     */
    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appName(App.getContext().getString(R.string.app_name))
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (isPersonalAdsEnabled() ? 1 : 0) + "\"}]")
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    /** Whether ads may be personalised; on until the user turns it off. */
    public static boolean isPersonalAdsEnabled() {
        return prefs().getBoolean(PERSONAL_ADS, true);
    }

    public static void setPersonalAdsEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next isPersonalAdsEnabled call already returns the new value.
        prefs().edit().putBoolean(PERSONAL_ADS, enabled).apply();
    }
}
