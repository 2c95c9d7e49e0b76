/*
 * Stand-in for the Pangle ad SDK (not served; an ad service): a splash ad reports itself shown, then its time over
 * a moment later.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        TTAdNative.handler.post(() -> listener.onAdShow(view, getInteractionType()));
        TTAdNative.handler.postDelayed(listener::onAdTimeOver, 1000);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
