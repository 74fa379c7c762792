package com.quarevio.xiaotaoxin.model;

/**
 * A hot search word and its colour (#rrggbb).
 */
public class HotSearchModel {

    private String word;
    /**
     * Hex text such as "#ff6600"; Color.parseColor throws on a malformed value.
     */
    private String color;

    public String getWord() {
        return word;
    }

    public String getColor() {
        return color;
    }
}
