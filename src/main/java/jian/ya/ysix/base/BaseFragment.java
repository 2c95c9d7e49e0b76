/*
 * Shared fragment base that inflates the subclass layout, binds its views and then runs the
 * subclass setup hooks in order. It cancels any dialogs it holds when destroyed.
 */
package jian.ya.ysix.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(this.getLayoutId(), null);
        // Binding comes before both hooks so that onViewInflated and initViews see bound fields.
        ButterKnife.bind(this, view);
        this.onViewInflated();
        this.initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Optional hook, empty by default, that runs after binding and before initViews.
     */
    protected void onViewInflated() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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

}
