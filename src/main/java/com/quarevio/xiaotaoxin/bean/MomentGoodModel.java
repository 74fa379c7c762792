/*
 * Goods item attached to a post. It repeats the price fields of DanPinModel but neither extends it
 * nor is Serializable, so it cannot travel in an Intent extra.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * A goods item linked to a daily-picks post.
 */
public class MomentGoodModel {

    private String title;
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    /**
     * Unlike the price fields, use has no counterpart in DanPinModel.
     */
    private String use;

    public String getTitle() {
        return title;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getReal_final_price() {
        return real_final_price;
    }

    public String getFanli_price() {
        return fanli_price;
    }

    public String getUse() {
        return use;
    }
}
