/*
 * Spaces grid items. Rows after the first get a top gap, and items past the first four get left
 * and right insets that split the horizontal spacing across the columns.
 */
package jian.ya.ysix.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int spacing;
    private int spanCount;

    public GridItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 3) {
            // With spanCount 2 and spacing 20, position 5 is column 1: left is 20*1/2 = 10 and
            // right is 20 - 20*2/2 = 0.
            outRect.left = spacing * (position % spanCount) / spanCount;
            outRect.right = spacing - spacing * (position % spanCount + 1) / spanCount;
        }
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }

}
