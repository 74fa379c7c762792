/*
 * Maps a carousel scroll direction to a LinearLayoutManager orientation, which
 * DiscreteScrollView.setOrientation passes to its layout manager.
 */
package com.quarevio.xiaotaoxin.view.card;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Scroll direction of a DiscreteScrollView.
 */
public enum DSVOrientation {

    HORIZONTAL(LinearLayoutManager.HORIZONTAL);

    final int layoutOrientation;

    DSVOrientation(int layoutOrientation) {
        this.layoutOrientation = layoutOrientation;
    }
}
