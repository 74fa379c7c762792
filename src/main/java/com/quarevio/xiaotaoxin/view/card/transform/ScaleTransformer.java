package com.quarevio.xiaotaoxin.view.card.transform;

import android.view.View;

/**
 * Scales a card by its distance from the centre: full size in the centre, minScale one card width
 * or more away.
 */
public class ScaleTransformer {

    /**
     * The builder's default is 0.8.
     */
    private float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /**
     * position is the card's distance from the centre in card widths (0 = centred).
     */
    public void transformItem(View item, float position) {
        // closeness is 1 in the centre and falls to 0 at one card width, clamped beyond that.
        // Example: minScale 0.8 at position 0.5 gives closeness 0.5 and scale 0.9.
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * closeness;
        // The pivot is reset on every call, so the card shrinks about its middle even after its
        // size changes.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
