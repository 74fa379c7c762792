/*
 * Read-only share payload for one goods item. It carries the same price fields as DanPinModel
 * without extending it and is not Serializable.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * Share data of one goods item: texts, links, Taobao password and share images.
 */
public class ShareDetailModel {

    private String num_iid;
    private String title;
    private String introduce;
    /**
     * The share images are returned as held. The list may be null or empty, so check it before
     * picking a picture.
     */
    private List<String> share_pic;
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    /**
     * tbk_pwd and content_tkl are separate Strings, and either may be null on its own.
     */
    private String tbk_pwd;
    private String content_tkl;
    /**
     * Two links are kept, the full coupon_click_url and coupon_short_url. A caller that needs one
     * must handle the other being absent.
     */
    private String coupon_click_url;
    private String coupon_short_url;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getShare_pic() {
        return share_pic;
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

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public String getContent_tkl() {
        return content_tkl;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_short_url() {
        return coupon_short_url;
    }
}
