package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * Detail of one Taobao goods item: the fields of DanPinModel plus its images, the
 * commission after an upgrade and the coupon link.
 */
public class GoodDetailModel extends DanPinModel {

    /**
     * Extending DanPinModel makes this Serializable too, so both lists must hold serializable
     * implementations to pass in a Bundle.
     */
    private List<String> small_images;
    private List<String> detail_images;
    private String upgrade_fanli_price;
    private String coupon_click_url;

    public List<String> getSmall_images() {
        return small_images;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getUpgrade_fanli_price() {
        return upgrade_fanli_price;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
