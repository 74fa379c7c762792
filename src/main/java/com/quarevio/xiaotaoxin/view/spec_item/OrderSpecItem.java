package com.quarevio.xiaotaoxin.view.spec_item;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of space pixels above every order card, so the first card is also set off from the top.
 */
public class OrderSpecItem extends RecyclerView.ItemDecoration {

    private int space;

    public OrderSpecItem(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top is set, so nothing follows the last card.
        outRect.top = space;
    }
}
