/*
 * About screen: titles the top bar, adds a back button that finishes the activity, and shows a
 * fixed version string.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;
import jian.ya.ysix.base.BaseActivity;

public class AboutActivity extends BaseActivity {
	
	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	
	@BindView(R.id.tvVersion)
	TextView tvVersion;

	private void onBackClick(View view) {
		finish();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.about_ui;
	}

	@Override
	protected void initViews() {
		topBar.setTitle("关于我们");
		// The back button uses QMUI's left-back item id and closes the screen through onBackClick.
		topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));
		tvVersion.setText("V1.1");
	}
	
}
