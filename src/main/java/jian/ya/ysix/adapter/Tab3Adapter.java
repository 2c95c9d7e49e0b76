/*
 * Binds Tab3Model items to tab3_cell rows, showing only an image and a description read straight
 * from the model's public fields.
 */
package jian.ya.ysix.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jian.ya.ysix.R;
import jian.ya.ysix.entity.Tab3Model;

public class Tab3Adapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {

    public Tab3Adapter(List<Tab3Model> data) {
        super(R.layout.tab3_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab3Model item) {
        // No title is bound, so tab3_cell needs only img and des views.
        Glide.with(helper.itemView).load(item.img).into(((ImageView) helper.findView(R.id.img)));
        helper.setText(R.id.des, item.des);
    }

}
