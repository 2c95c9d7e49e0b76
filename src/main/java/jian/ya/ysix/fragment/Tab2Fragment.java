/*
 * Story tab that lays a list of Tab2Model items out in a two-column grid. Header1, Header2 and
 * Cell1 items span both columns, and every other view type takes one column. Tapping a Cell1 or
 * Cell2 item stores it in selectedModel and calls showPage(). onPageShown() opens
 * ArticleDetailActivity1 for the stored item and clears it.
 */
package jian.ya.ysix.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jian.ya.ysix.R;
import jian.ya.ysix.activty.ArticleDetailActivity1;
import jian.ya.ysix.ad.AdFragment;
import jian.ya.ysix.adapter.Tab2MultiAdapter;
import jian.ya.ysix.decoration.GridItemDecoration;
import jian.ya.ysix.entity.Tab2Model;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private Tab2MultiAdapter adapter;
    /**
     * Set only by taps on Cell1 or Cell2 items, and reset to null after each onPageShown().
     */
    private Tab2Model selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("故事");

        // Two spans per row, the full width that getSpanSize() returns for wide items.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Horizontal spacing is 0 and vertical is 13, each converted by dp2px, with 2 columns to
        // match the layout manager.
        list.addItemDecoration(new GridItemDecoration(2, QMUIDisplayHelper.dp2px(getActivity(), 0), QMUIDisplayHelper.dp2px(getActivity(), 13)));

        adapter = new Tab2MultiAdapter(Tab2Model.getData1());
        // Worked case: a Header1 item returns 2 and fills a row, while two items of another type
        // return 1 each and share a row.
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // view types 1 to 3 take the full row width
                if (viewType == Tab2Model.Header1 || viewType == Tab2Model.Header2 || viewType == Tab2Model.Cell1) {
                    return 2;
                }
                return 1;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Tab2Model model = Tab2Fragment.this.adapter.getItem(position);
                // Taps on header items are ignored, so neither selectedModel nor showPage() is
                // touched.
                if (model.getType() == Tab2Model.Cell1 || model.getType() == Tab2Model.Cell2) {
                    selectedModel = model;
                    showPage();
                }
            }
        });
        // The adapter is attached only after its span lookup and click listener are set.
        list.setAdapter(adapter);
    }

    @Override
    protected void onPageShown() {
        // Posted to the top bar so the launch runs on a later pass of the main thread. The
        // selection is cleared even when nothing was stored.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity1.start(getActivity(), selectedModel);
                }

                selectedModel = null;
            }
        });

    }
}
