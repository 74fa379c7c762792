package com.quarevio.xiaotaoxin.view.card;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.quarevio.xiaotaoxin.view.card.transform.ScaleTransformer;

/**
 * Card carousel: one card rests in the centre with its neighbours showing at the sides, a fling
 * always settles on a card, and the item transformer is applied to every card as it moves.
 */
public class DiscreteScrollView extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private LinearSnapHelper snapHelper;
    private ScaleTransformer itemTransformer;
    /**
     * This position is centred after the next layout that contains its view. NO_POSITION means
     * nothing is waiting.
     */
    private int pendingCenter = NO_POSITION;

    public DiscreteScrollView(Context context) {
        super(context);
        init();
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper = new LinearSnapHelper();
        // The snap helper settles every fling and drag on the child nearest the centre, and
        // getCurrentItem reads that same child.
        snapHelper.attachToRecyclerView(this);
        // The first and the last card get a side offset of half the free width, so they can rest
        // in the centre too. It relies on the card's layout width being a fixed size.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view);
                int itemWidth = view.getLayoutParams().width;
                // Example: a 1080 px list with 600 px cards gives a side of 240 px. A match_parent
                // (-1) or wrap_content (-2) width gives 0.
                int side = itemWidth > 0 ? Math.max(0, (parent.getWidth() - itemWidth) / 2) : 0;
                if (position == 0) {
                    outRect.left = side;
                }
                // The adapter is read on every call, so the last card gets the offset again after
                // the item count changes.
                if (getAdapter() != null && position == getAdapter().getItemCount() - 1) {
                    outRect.right = side;
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.layoutOrientation);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.itemTransformer = transformer;
        // Applied at once, so visible cards are scaled without waiting for a scroll.
        applyItemTransformation();
    }

    /**
     * The adapter position of the card resting in the centre, or -1 when there is none.
     */
    public int getCurrentItem() {
        // The snap view is the laid-out child nearest the centre. It is null when no child is laid
        // out.
        View centerView = snapHelper.findSnapView(layoutManager);
        return centerView == null ? NO_POSITION : getChildAdapterPosition(centerView);
    }

    /**
     * Jumps to the card; it is centred after the next layout.
     */
    @Override
    public void scrollToPosition(int position) {
        // The plain scroll only brings the card on screen at the start edge. onLayout then moves
        // it to the centre.
        pendingCenter = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The request waits until a layout has actually created the target view; until then
        // pendingCenter stays set.
        if (pendingCenter != NO_POSITION && layoutManager.findViewByPosition(pendingCenter) != null) {
            final int position = pendingCenter;
            pendingCenter = NO_POSITION;
            // Posted so the centring scroll runs after this layout pass, not inside it. The view
            // is looked up again because it may be gone by then.
            post(new Runnable() {
                @Override
                public void run() {
                    View view = layoutManager.findViewByPosition(position);
                    if (view == null) {
                        return;
                    }
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                    if (distance != null) {
                        scrollBy(distance[0], distance[1]);
                    }
                }
            });
        }
        // Cards laid out without a scroll, such as after a data change, are scaled here.
        applyItemTransformation();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance in card widths: 0 when centred, ±1 one card away. Example: a 600 px card
            // centred 300 px right of the middle gives 0.5. A child with zero width counts as
            // centred.
            float position = child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth();
            itemTransformer.transformItem(child, position);
        }
    }
}
