package com.quarevio.xiaotaoxin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of round dots, one per page, with the current page's dot opaque. The dot size is the
 * view's height (6dp when the height is not fixed) and dots are one dot apart.
 */
public class PageIndicatorView extends View {

    private int count;
    private int position;
    private Paint paint;

    public PageIndicatorView(Context context) {
        super(context);
        init();
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sets the number of dots and selects the first one.
     */
    public void setCount(int count) {
        this.count = count;
        // The position is reset because the old index may be past the new count.
        this.position = 0;
        // The measured width depends on count, so a new layout is needed and not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height spec sets the dot size. Otherwise the size is 6dp, capped by an AT_MOST
        // height.
        int dot = resolveSize((int) (6 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        // count dots with count - 1 gaps of one dot each. Example: 5 dots of 18 px are 9 × 18 =
        // 162 px wide.
        int width = count > 0 ? dot * (count * 2 - 1) : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), dot);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages nothing is drawn, matching the zero width from onMeasure.
        if (count <= 0) {
            return;
        }
        float dot = getHeight();
        // The row is centred in the view's width.
        float start = (getWidth() - dot * (count * 2 - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // A position outside 0..count-1 leaves every dot translucent.
            paint.setColor(i == position ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(start + dot * 2 * i + dot / 2f, dot / 2f, dot / 2f, paint);
        }
    }
}
