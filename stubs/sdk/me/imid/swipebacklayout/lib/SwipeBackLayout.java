package me.imid.swipebacklayout.lib;

/**
 * Stand-in for the SwipeBackLayout library's layout: it keeps whether the swipe-to-close gesture
 * is on; the gesture itself is not rebuilt here.
 */
public class SwipeBackLayout {
    private boolean enableGesture = true;

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }
}
