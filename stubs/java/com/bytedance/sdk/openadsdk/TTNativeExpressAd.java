/*
 * Stand-in for the Pangle ad SDK (not served; an ad service): a banner or interstitial ad; an interstitial shows
 * its view in a dialog and reports it closed a moment later.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdDismiss();
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        TTAdNative.handler.postDelayed(() -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAdDismiss();
            }
        }, 1000);
    }
}
