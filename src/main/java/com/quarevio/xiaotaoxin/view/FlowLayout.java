/*
 * ViewGroup that places children left to right and starts a new row when the next child plus its
 * margins would pass the right edge. onMeasure measures the children, then compute walks them
 * once: it stores each child's final bounds as a Rect in the child's tag and returns the content
 * width and height. onLayout only applies those stored Rects, so it relies on a measure pass
 * having run first. Children's layout params are cast to MarginLayoutParams in compute.
 */
package com.quarevio.xiaotaoxin.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int allChildWidth;
        int allChildHeight;
        // Rows wrap against the width minus the right padding; the left padding is added inside
        // compute.
        Map<String, Integer> countedSize = compute(widthSize - getPaddingRight());
        if (widthMode == MeasureSpec.EXACTLY) {
            allChildWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST uses the content size from compute, and UNSPECIFIED gives 0.
            allChildWidth = countedSize.get("allChildWidth");
        } else {
            allChildWidth = 0;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            allChildHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            allChildHeight = countedSize.get("allChildHeight");
        } else {
            allChildHeight = 0;
        }
        setMeasuredDimension(allChildWidth, allChildHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Rect from the last compute call, already in this view's coordinates with padding and
            // margins applied.
            Rect rect = (Rect) getChildAt(i).getTag();
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

    }

     private Map<String, Integer> compute(int allWidth) {
        int temporaryWidth = getPaddingLeft();
        int temporaryHeight = getPaddingTop();
        int maxHeight = 0;
        boolean fill = true;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int childWidth = layoutParams.leftMargin + layoutParams.rightMargin + width;
            int childHeight = layoutParams.topMargin + layoutParams.bottomMargin + height;
            // Example: allWidth 300, paddingLeft 10, three 120-wide children with no margins. The
            // cursor goes 10 to 130 to 250; the third child would end at 370 > 300, so it moves to
            // a new row at x 10.
            if (temporaryWidth + childWidth > allWidth) {
                // After a wrap the x cursor starts at the left padding.
                temporaryWidth = getPaddingLeft();
                temporaryHeight += maxHeight;
                // The row below begins at the old row's tallest height, and the wrapping child's
                // height seeds the new row's maximum.
                maxHeight = childHeight;
                fill = false;
            }
            maxHeight = Math.max(maxHeight, childHeight);
            temporaryWidth += childWidth;
            // Left and right are the child's slot minus its margins, and top and bottom are offset
            // the same way from the row's y.
            view.setTag(new Rect(temporaryWidth - childWidth + layoutParams.leftMargin, layoutParams.topMargin + temporaryHeight, temporaryWidth - layoutParams.rightMargin, childHeight + temporaryHeight - layoutParams.bottomMargin));
        }
        Map<String, Integer> map = new HashMap<>();
        // fill stays true only if no child wrapped. The width is then the end of the single row,
        // including left padding but not right; otherwise it is the full available width.
        if (fill) {
            map.put("allChildWidth", temporaryWidth);
        } else {
            map.put("allChildWidth", allWidth);
        }
        // Top of the last row plus its tallest child plus bottom padding; with no children this is
        // just the top and bottom padding.
        map.put("allChildHeight", temporaryHeight + maxHeight + getPaddingBottom());
        return map;
    }
}
