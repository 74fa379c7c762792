/*
 * Read-only detail record that repeats the price fields of DanPinModel without extending it. It
 * has no shop_title, volume or introduce, so it cannot be passed where a DanPinModel is expected.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * Detail of one JD or PDD goods item, with its images and coupon link.
 */
public class DetailJdModel {

    private String num_iid;
    private String title;
    /**
     * The image list is returned as held. It may be null or empty, so a caller must check it
     * before indexing.
     */
    private List<String> small_images;
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    /**
     * Uses the same extra fields as GoodDetailModel, which keeps the two detail screens alike.
     */
    private String upgrade_fanli_price;
    private String coupon_click_url;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSmall_images() {
        return small_images;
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

    public String getUpgrade_fanli_price() {
        return upgrade_fanli_price;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
