/*
 * Serializable goods item shared by the lists. GoodDetailModel, JdModel and MarkModel extend it
 * and inherit these fields and getters. No setter or constructor writes the fields, so they are
 * filled from outside the class or stay null.
 */
package com.quarevio.xiaotaoxin.bean;

import java.io.Serializable;

/**
 * One goods item as listed everywhere (price, coupon, commission, sales). Serializable so lists
 * of it can travel in an Intent extra or Bundle.
 */
public class DanPinModel implements Serializable {

    private String num_iid;
    private String title;
    private String pict_url;
    private String shop_title;
    private String user_type;
    /**
     * All prices, the commission and the sales volume are Strings, so any arithmetic or comparison
     * must parse them first and handle null or non-numeric text.
     */
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    private String volume;
    /**
     * Every field is a String, which keeps instances serializable. A new field here or in a
     * subclass must also be Serializable, or be transient.
     */
    private String introduce;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getUser_type() {
        return user_type;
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

    public String getVolume() {
        return volume;
    }

    public String getIntroduce() {
        return introduce;
    }
}
