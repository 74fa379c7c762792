package com.quarevio.xiaotaoxin.view.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty view as tall as the status bar, placed at the top of screens that draw behind it.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the platform dimension, not from the height spec, so a fixed or
        // wrap_content height in XML is overridden.
        int height = 0;
        // The dimension is looked up by name in the "android" package. When the name is not found,
        // getIdentifier returns 0 and the view stays zero pixels tall.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // The width follows the spec as given, so match_parent fills the parent.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
