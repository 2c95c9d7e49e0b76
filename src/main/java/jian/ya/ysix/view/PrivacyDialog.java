/*
 * The privacy dialog of the first start: the user agrees to the user agreement and the privacy
 * policy, or leaves. Agreement is remembered, and the dialog is not shown again.
 */
package jian.ya.ysix.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

public class PrivacyDialog {
    private static final String AGREED = "privacy_agreed";

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog unless the user has agreed before; returns whether it showed. */
    public static boolean showPrivacyDialog(Activity activity, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        return true;
    }
}
