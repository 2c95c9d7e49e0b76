/*
 * Activity base for screens with ads: banners, and the interstitial that may come before a page
 * opens.
 */
package jian.ya.ysix.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

import jian.ya.ysix.base.BaseActivity;

public abstract class AdBaseActivity extends BaseActivity {
    /** When the last interstitial was shown. */
    public static long lastAdTime = 0L;
    public static boolean adEnabled = true;
    /** Shortest time between two interstitials. */
    public static long adIntervalMs = 3 * 60 * 1000;

    public static boolean adsOn() {
        return adEnabled && !AppConfig.hideAd;
    }

    private static AdSlot adSlot(Activity activity) {
        return new AdSlot.Builder()
                .setCodeId(AppConfig.getAdCodeId())
                .setExpressViewAcceptedSize(ScreenUtil.getExpressWidth(activity), 0)
                .build();
    }

    /**
     * Shows an interstitial when ads are on and adIntervalMs has passed since the last one, then
     * runs next once it closes; runs next at once when no ad is shown.
     */
    public static void showInterstitial(Activity activity, Runnable next) {
        long now = System.currentTimeMillis();
        if (!adsOn() || now - lastAdTime < adIntervalMs) {
            next.run();
            return;
        }
        lastAdTime = now;
        AdManager.getTTAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot(activity), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                next.run();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(next::run);
                ad.showInteractionExpressAd(activity);
            }
        });
    }

    /** Puts a banner ad into each container when ads are on. */
    protected void loadBanner(ViewGroup... containers) {
        if (!adsOn()) {
            return;
        }
        for (ViewGroup container : containers) {
            AdManager.getTTAdManager().createAdNative(this).loadBannerExpressAd(adSlot(this), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                }
            });
        }
    }

    protected void onItemSelected() {
        showInterstitial(this, this::openSelectedDetail);
    }

    /** Opens the page that was chosen; nothing unless a screen overrides it. */
    protected void openSelectedDetail() {
    }
}
