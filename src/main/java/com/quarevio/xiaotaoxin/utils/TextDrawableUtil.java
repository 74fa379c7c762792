package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class TextDrawableUtil {

    /**
     * Puts the drawable at the right of the text (the sort arrows).
     */
    public static void drawableImage(Context context, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws nothing without bounds. Here they are the drawable's minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Any left, top or bottom drawable is removed.
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
