/*
 * Binds Tab2Model items to the single tab2_cell2 card layout, filling the title, a Glide-loaded
 * image and the description whatever each item's type is.
 */
package jian.ya.ysix.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jian.ya.ysix.R;
import jian.ya.ysix.entity.Tab2Model;

public class Tab2CardAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {

    public Tab2CardAdapter(List<Tab2Model> data) {
        super(R.layout.tab2_cell2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2Model item) {
        // Uses the same view ids as the card rows in Tab2MultiAdapter, so tab2_cell2 must provide
        // title, img and des.
        helper.setText(R.id.title, item.getTitle());
        Glide.with(helper.itemView).load(item.getImg()).into(((ImageView) helper.findView(R.id.img)));
        helper.setText(R.id.des, item.getDes());
    }

}
