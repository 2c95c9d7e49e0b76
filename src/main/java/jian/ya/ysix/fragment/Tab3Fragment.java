/*
 * Article list tab that shows Tab3Model items in a vertical list. A tap stores the item in
 * selectedModel and calls showPage(). onPageShown() opens ArticleDetailActivity for the stored
 * item and clears it.
 */
package jian.ya.ysix.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jian.ya.ysix.R;
import jian.ya.ysix.activty.ArticleDetailActivity;
import jian.ya.ysix.ad.AdFragment;
import jian.ya.ysix.adapter.Tab3Adapter;
import jian.ya.ysix.entity.Tab3Model;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private Tab3Adapter adapter;
    private Tab3Model selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("心灵鸡汤");

        adapter = new Tab3Adapter(Tab3Model.getData());

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the item through the callback's own adapter parameter, which returns an
                // untyped item, hence the cast.
                selectedModel = (Tab3Model) adapter.getItem(position);
                showPage();
            }
        });
    }

    @Override
    protected void onPageShown() {
        // Unlike the other tabs, the launch runs at once rather than posted, and the field is
        // cleared only when it held an item.
        if (selectedModel != null) {
            ArticleDetailActivity.start(getActivity(), selectedModel);
            selectedModel = null;
        }
    }
}
