/*
 * Shared activity base that sets the slide animations for entering and leaving, then inflates the
 * subclass layout and binds its views in a fixed order. It also offers a short-lived tip dialog
 * and a blocking loading dialog. Both dialogs are held in fields so that onDestroy can cancel
 * them.
 */
package jian.ya.ysix.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import jian.ya.ysix.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected Activity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout. initViews runs last so subclasses see the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(activity);
        initViews();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //销毁这个对话框
        if(tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if(loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Builds a new dialog on every call and replaces the field. The task posted on v closes
     * whatever dialog the field holds after 1000 ms, but only if it is still showing.
     */
    public void showTipDialog(View v, String strInfo) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(strInfo);

        tipDialog = builder.create();
        tipDialog.show();

        //设置定时，执行关闭任务
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    public void showLoadingDialog(String text) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        // Not cancelable, so only dismissLoadingDialog or onDestroy closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Dismisses the dialog but keeps the reference, which onDestroy later cancels and clears.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
