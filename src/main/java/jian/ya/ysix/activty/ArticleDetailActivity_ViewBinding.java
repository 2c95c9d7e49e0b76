/*
 * Fills ArticleDetailActivity's top bar, image, text and banner container from the root view; each
 * lookup throws an error naming the field if its id is missing or the view is not of the expected
 * type.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
	public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
		activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		activity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
		activity.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
		activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
	}

	@Override
	public void unbind() {
	}
}
