/*
 * Fills MainActivity's pager, tab bar and banner fields from the root view; if an id is missing or
 * the view has another type, the lookup throws an error that names the field.
 */
package jian.ya.ysix;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Looks up the three bound views by id; findRequiredViewAsType takes the type each field expects.
 */
public class MainActivity_ViewBinding implements Unbinder {
	public MainActivity_ViewBinding(MainActivity activity, View view) {
		activity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
		activity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
		activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}

	@Override
	public void unbind() {
	}
}
