/*
 * Butter Knife binding that assigns MusicPlayerActivity's top bar, cover image and banner
 * container from the source view by id, each looked up as a required view of the stated type.
 * unbind does nothing, and the second banner view is found by initViews with findViewById instead.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
    public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
