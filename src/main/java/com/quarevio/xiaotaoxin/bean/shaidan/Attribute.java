package com.quarevio.xiaotaoxin.bean.shaidan;

import java.io.Serializable;

/**
 * Size of a post image. Serializable as a part of Comment.
 */
public class Attribute implements Serializable {

    /**
     * These are ints, so cast before dividing: 600/400 is 1 in int math, not 1.5.
     */
    private int w;
    private int h;

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
