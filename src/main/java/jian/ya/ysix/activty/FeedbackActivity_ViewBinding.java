package jian.ya.ysix.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

/**
 * Binds six views and routes btnSubmit clicks to onViewClick.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity_ViewBinding(FeedbackActivity activity, View view) {
		activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.et1 = c.c(view, R.id.et1, "field 'et1'", EditText.class);
		activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
		activity.et2 = c.c(view, R.id.et2, "field 'et2'", EditText.class);
		activity.et3 = c.c(view, R.id.et3, "field 'et3'", EditText.class);
		activity.bannerView2 = c.c(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);

		// Only btnSubmit gets this listener, so the switch in onViewClick needs just that case.
		c.b(view, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
			@Override
			public void a(View v) {
				activity.onViewClick(v);
			}
		});
	}

	/**
	 * Unbinding leaves the fields and click listener in place.
	 */
	@Override
	public void a() {
	}
}
