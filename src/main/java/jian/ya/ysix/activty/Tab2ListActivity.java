/*
 * Lists story cards in a one-column grid under a title taken from the intent extra "title", with a
 * banner below. Only the exact title "精选故事" loads Tab2Model.getData2; any other or missing title
 * loads getData3. A tap stores the item and calls the base class's onItemSelected.
 * openSelectedDetail, overridden here, opens ArticleDetailActivity1 for the stored item.
 */
package jian.ya.ysix.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.adapter.Tab2CardAdapter;
import jian.ya.ysix.entity.Tab2Model;

public class Tab2ListActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private Tab2CardAdapter adapter;
    /**
     * Set on each tap just before onItemSelected; it stays null until the first tap.
     */
    private Tab2Model selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_list_ui;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        //topBar
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A span count of 1 makes the grid a single-column list.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new Tab2CardAdapter(
                "精选故事".equals(title) ? Tab2Model.getData2() : Tab2Model.getData3()
        );
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedItem = adapter.getItem(position);
                onItemSelected();
            }
        });
        list.setAdapter(adapter);
        //banner
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void openSelectedDetail() {
        // Before any tap there is no item, so nothing opens.
        if (selectedItem != null) {
            ArticleDetailActivity1.start(this, selectedItem);
        }
    }

}
