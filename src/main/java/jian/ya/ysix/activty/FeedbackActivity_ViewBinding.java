/*
 * Fills FeedbackActivity's six view fields from the root view and sends submit button clicks to
 * onViewClick. Each required lookup throws an error naming the field or method if the id is
 * missing or the view type is wrong.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity activity, View view) {
		activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.et1 = Utils.findRequiredViewAsType(view, R.id.et1, "field 'et1'", EditText.class);
		activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		activity.et2 = Utils.findRequiredViewAsType(view, R.id.et2, "field 'et2'", EditText.class);
		activity.et3 = Utils.findRequiredViewAsType(view, R.id.et3, "field 'et3'", EditText.class);
		activity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);

		// The debouncing listener ignores a click that arrives right after another one, so a quick
		// double tap on submit normally reaches onViewClick only once.
		Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The listener captures the activity passed to the constructor and keeps a
				// reference to it for as long as the button keeps the listener.
				activity.onViewClick(v);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
