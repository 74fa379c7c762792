package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Stand-in for the SwipeBackLayout library's activity base: it holds the screen's
 * SwipeBackLayout and the switch for it.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private final SwipeBackLayout mSwipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }
}
