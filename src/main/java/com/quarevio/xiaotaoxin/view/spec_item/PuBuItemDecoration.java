package com.quarevio.xiaotaoxin.view.spec_item;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for the two-column staggered (waterfall) grid: space on each side of a card and twice
 * that below it. With the list's side padding set to space, all gaps come out equal.
 */
public class PuBuItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public PuBuItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cards each add space. Example: space 8 gives 16 between the columns, 8 plus
        // 8 of padding at each edge, and 16 below.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space * 2;
    }
}
