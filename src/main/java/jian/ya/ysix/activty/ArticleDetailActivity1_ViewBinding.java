/*
 * Fills ArticleDetailActivity1's top bar, web view and banner container from the root view; each
 * lookup throws an error naming the field if the id is missing or the view type does not match.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;
import jian.ya.ysix.view.ProgressWebView;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
	public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 activity, View view) {
		activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
		activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
	}

	@Override
	public void unbind() {
	}
}
