/*
 * Feedback form with three text fields and a submit button, plus a back button in the top bar and
 * a banner ad. Submitting only checks the input on the device: if at least one field has non-blank
 * text, it shows a success toast and closes; otherwise it shows a toast saying nothing was
 * entered.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;

public class FeedbackActivity extends AdBaseActivity {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;

	@BindView(R.id.et1)
	EditText et1;

	@BindView(R.id.et2)
	EditText et2;

	@BindView(R.id.et3)
	EditText et3;

	@BindView(R.id.bannerView)
	FrameLayout bannerView;

	@BindView(R.id.bannerView2)
	FrameLayout bannerView2;

	private void onBackClick(View view) {
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override
	protected void initViews() {
		topBar.setTitle("意见反馈");
		topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

		loadBanner(bannerView, findViewById(R.id.bannerView2));
	}

	@OnClick(R.id.btnSubmit)
	public void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.btnSubmit:
			String email = et1.getText().toString();
			String qq = et2.getText().toString();
			String say = et3.getText().toString();
			// Any one non-blank field is enough: for example, only the second field set to "123"
			// passes, while three fields that are empty or hold only spaces fail.
			if (!email.trim().isEmpty() || !qq.trim().isEmpty() || !say.trim().isEmpty()) {
				Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
