/*
 * Read-only detail of one self-run item: two image lists, four prices kept as strings, and the
 * volume as an int. Each image entry holds its width and height as strings, so a caller sizing an
 * image must parse them first.
 */
package com.quarevio.xiaotaoxin.bean.libao;

import java.util.List;

/**
 * A self-run goods item with its banner and detail images.
 */
public class InfoModel {

    private int id;
    private int type;
    private String title;
    private String pict_url;
    /**
     * Both lists hold ImgModel entries. These are Serializable, so the entries can be passed on in
     * an Intent extra as they are.
     */
    private List<ImgModel> small_images;
    private List<ImgModel> detail_images;
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    private int volume;

    public int getId() {
        return id;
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

    public List<ImgModel> getSmall_images() {
        return small_images;
    }

    public List<ImgModel> getDetail_images() {
        return detail_images;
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

    public int getVolume() {
        return volume;
    }
}
