/*
 * Shows a list of cover names, each as a tab1_cell row holding the name and its bundled cover
 * image.
 */
package jian.ya.ysix.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jian.ya.ysix.R;

public class CoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CoverAdapter(List<String> data) {
        super(R.layout.tab1_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String cover) {
        helper.setText(R.id.name, cover);
        // The name is also the asset file name: cover "abc" loads cover/abc.jpg from the app's
        // assets.
        Glide.with(getContext()).load("file:///android_asset/cover/"+cover+".jpg").into(((ImageView) helper.findView(R.id.img)));
    }

}
