/*
 * Renders a mixed list of section headers and story cards, picking a layout for each Tab2Model
 * type constant. Header1 rows show a "more" link that opens Tab2ListActivity for that section.
 * Header2 rows hide that link. Both card types fill title, image and description.
 */
package jian.ya.ysix.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jian.ya.ysix.R;
import jian.ya.ysix.activty.Tab2ListActivity;
import jian.ya.ysix.entity.Tab2Model;

public class Tab2MultiAdapter extends BaseMultiItemQuickAdapter<Tab2Model, BaseViewHolder> {

    public Tab2MultiAdapter(List<Tab2Model> data) {
        super(data);
        // Both header types share tab2_cell1, so each header branch sets the more view's
        // visibility itself. The two card types get different layouts but the same binding.
        addItemType(Tab2Model.Header1, R.layout.tab2_cell1);
        addItemType(Tab2Model.Header2, R.layout.tab2_cell1);
        addItemType(Tab2Model.Cell1, R.layout.tab2_cell2);
        addItemType(Tab2Model.Cell2, R.layout.tab2_cell3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Tab2Model item) {
        if (helper.getItemViewType() == Tab2Model.Header1) {
            helper.setText(R.id.title, item.getTitle());
            final TextView more = helper.getView(R.id.more);
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), Tab2ListActivity.class);
                    // The header title is passed under the "title" key, and it is the only data
                    // the new screen gets from here.
                    intent.putExtra("title", item.getTitle());
                    getContext().startActivity(intent);
                }
            });
        } else if (helper.getItemViewType() == Tab2Model.Header2) {
            helper.setText(R.id.title, item.getTitle());
            helper.setVisible(R.id.more, false);
        } else if (helper.getItemViewType() == Tab2Model.Cell1 || helper.getItemViewType() == Tab2Model.Cell2){
            // Cell1 and Cell2 differ only in layout, so both tab2_cell2 and tab2_cell3 must
            // provide title, img and des views.
            helper.setText(R.id.title, item.getTitle());
            Glide.with(helper.itemView).load(item.getImg()).into(((ImageView) helper.findView(R.id.img)));
            helper.setText(R.id.des, item.getDes());
        }
    }

}
