/*
 * Read-only flash-sale item, with its prices as strings and volume and total_amount as ints. Lists
 * of it are put in a Bundle as Serializable data. Because of that, every field must itself be
 * serializable; a field of another kind would make writing the list fail at runtime.
 */
package com.quarevio.xiaotaoxin.bean.home_model.time;

import java.io.Serializable;

/**
 * A flash-sale goods item. Serializable so lists of it can travel in a Bundle.
 */
public class TimeGoodModel implements Serializable {

    private int id;
    private String num_iid;
    private int type;
    private String title;
    private String pict_url;
    private String real_final_price;
    private String coupon_price;
    private String fanli_price;
    /**
     * These counts are ints here, while the other goods classes keep volume as a string. A value
     * from the server that is not a whole number cannot be stored in them.
     */
    private int volume;
    private int total_amount;

    public int getId() {
        return id;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getReal_final_price() {
        return real_final_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getFanli_price() {
        return fanli_price;
    }

    public int getVolume() {
        return volume;
    }

    public int getTotal_amount() {
        return total_amount;
    }
}
