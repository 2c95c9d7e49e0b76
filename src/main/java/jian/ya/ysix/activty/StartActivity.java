/*
 * Entry screen that gates LauncherActivity behind the privacy dialog. showPrivacyDialog returns
 * whether it displayed the dialog. If it did, agreeing opens LauncherActivity and declining just
 * closes; if it did not, LauncherActivity opens at once. This activity finishes in every case.
 */
package jian.ya.ysix.activty;

import android.content.Intent;

import jian.ya.ysix.R;
import jian.ya.ysix.base.BaseActivity;
import jian.ya.ysix.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean dialogShown = PrivacyDialog.showPrivacyDialog(this, new PrivacyDialog.Callback() {
            @Override
            public void onAgree() {
                Intent intent = new Intent(StartActivity.this,LauncherActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        if (!dialogShown) {
            Intent intent = new Intent(StartActivity.this,LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
