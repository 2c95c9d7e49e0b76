/*
 * Unit tests of the item insets that OffsetItemDecoration and GridItemDecoration give each adapter
 * position, with spacing split across columns and applied to some rows only.
 */
package jian.ya.ysix;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jian.ya.ysix.decoration.GridItemDecoration;
import jian.ya.ysix.decoration.OffsetItemDecoration;

@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    /** The insets the decoration gives the item at that adapter position. */
    private static Rect insets(RecyclerView.ItemDecoration decoration, int position) {
        // Overriding getChildAdapterPosition lets any position be tested with one plain View,
        // without an adapter or a layout pass.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return position;
            }
        };
        // Every side starts at -1, so a side that is still -1 afterwards shows that the decoration
        // left it unset.
        Rect rect = new Rect(-1, -1, -1, -1);
        decoration.getItemOffsets(rect, new View(RuntimeEnvironment.getApplication()), parent, new RecyclerView.State());
        return rect;
    }

    @Test
    public void offsetDecorationSplitsSpacingWithAndWithoutEdgesAfterTheHeader() {
        // These results fit one header item, 3 columns and spacing 30 with edges: for column c,
        // left is 30 - c*10 and right is (c+1)*10. Position 2 has index 1 after the header, so c
        // is 1, giving left 20 and right 20. Only the first row gets a top.
        OffsetItemDecoration edges = new OffsetItemDecoration(3, 30, true, 1);
        assertEquals(new Rect(0, 0, 0, 0), insets(edges, 0));
        assertEquals(new Rect(30, 30, 10, 30), insets(edges, 1));
        assertEquals(new Rect(20, 30, 20, 30), insets(edges, 2));
        assertEquals(new Rect(10, 30, 30, 30), insets(edges, 3));
        assertEquals(new Rect(30, -1, 10, 30), insets(edges, 4));

        // Without edges, left is c*10 and right is 30 - (c+1)*10. Position 6 has index 5, which is
        // column 2 in row 1, so it gets 20, 0 and top 30; rows after the first get a top.
        OffsetItemDecoration inner = new OffsetItemDecoration(3, 30, false, 1);
        assertEquals(new Rect(0, -1, 20, -1), insets(inner, 1));
        assertEquals(new Rect(10, -1, 10, -1), insets(inner, 2));
        assertEquals(new Rect(20, 30, 0, -1), insets(inner, 6));
        assertEquals(new Rect(0, 0, 0, 0), insets(inner, RecyclerView.NO_POSITION));
    }

    @Test
    public void gridDecorationSpacesColumnsPastTheFirstFourAndRowsPastTheFirst() {
        // These results show 13 as the top inset from the second row on, and 20 split into 10 and
        // 10 between two columns from position 4 on.
        GridItemDecoration grid = new GridItemDecoration(2, 13, 20);
        assertEquals(new Rect(-1, -1, -1, -1), insets(grid, 1));
        assertEquals(new Rect(-1, 13, -1, -1), insets(grid, 3));
        assertEquals(new Rect(0, 13, 10, -1), insets(grid, 4));
        assertEquals(new Rect(10, 13, 0, -1), insets(grid, 5));
    }
}
