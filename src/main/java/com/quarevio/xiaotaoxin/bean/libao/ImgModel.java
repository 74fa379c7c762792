package com.quarevio.xiaotaoxin.bean.libao;

import java.io.Serializable;

/**
 * An image with its size. Serializable so a list can travel in an Intent extra.
 */
public class ImgModel implements Serializable {

    private String url;
    /**
     * Sizes are Strings; parse them before computing a ratio, e.g. "750" over "1000" gives 0.75.
     */
    private String width;
    private String height;

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
