/*
 * Butter Knife binding that assigns Tab2ListActivity's top bar, RecyclerView and banner container
 * from the source view by id. Each lookup is required and typed, and unbind does nothing, so the
 * fields keep their views.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

public class Tab2ListActivity_ViewBinding implements Unbinder {
    public Tab2ListActivity_ViewBinding(Tab2ListActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
