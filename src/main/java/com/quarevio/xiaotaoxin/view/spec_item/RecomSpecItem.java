package com.quarevio.xiaotaoxin.view.spec_item;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the two-column goods grid: a gap of space between the columns and below each row,
 * none at the outer edges.
 */
public class RecomSpecItem extends RecyclerView.ItemDecoration {

    private int space;

    public RecomSpecItem(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the bottom gap, full-width rows included.
        outRect.bottom = space;
        // Under any other layout manager only the bottom gap applies.
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Rows that span the whole width (list headers and footers) get no side gap.
            if (params.getSpanSize() > 1) {
                return;
            }
            // Each column gives half the gap. Example: space 10 gives 5 plus 5 between the
            // columns. An odd space loses a pixel: 9 gives 4 plus 4. Any span index above 0 is
            // treated as the right column.
            if (params.getSpanIndex() == 0) {
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
            }
        }
    }
}
