package com.quarevio.xiaotaoxin.widget.XTableLayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's tab strip; tabs come from the ViewPager given to setupWithViewPager.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every constructor hands on to TabLayout unchanged, so look and behaviour come from XML
     * attributes and the theme.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
