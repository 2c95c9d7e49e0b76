/*
 * Gives grid items equal gaps by splitting the spacing between neighbouring columns, and
 * optionally around the outer edges too. A leading run of header items gets no offsets.
 */
package jian.ya.ysix.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spacing;
    private int spanCount;
    private int headerCount;

    /**
     *
     * @param spanCount 要分成几列
     * @param spacing   rectangle的边距,单位px
     * @param includeEdge   是否包含到边的距离
     * @param headCount   添加多少个头,对应下标
     */
    public OffsetItemDecoration(int spanCount, int spacing, boolean includeEdge, int headCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Subtracting headerCount makes the first real item column 0. Headers, and NO_POSITION
        // (-1), come out negative and get zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount;

        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // The right inset of column c plus the left inset of column c+1 always add up to
                // spacing. With spanCount 3 and spacing 30, the columns get left/right insets of
                // 30/10, 20/20 and 10/30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {// top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the same split gives 0/20, 10/10 and 20/0, so the outer sides stay
                // flush and only the inner gaps equal spacing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;// item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

}
