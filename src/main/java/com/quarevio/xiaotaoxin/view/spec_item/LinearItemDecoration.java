package com.quarevio.xiaotaoxin.view.spec_item;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of space pixels below every row of a vertical list; the list background shows through as
 * the divider.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row gets the gap as well, so the list ends with space pixels of background.
        outRect.bottom = space;
    }
}
