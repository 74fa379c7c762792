/*
 * Read-only list row for a self-run item, with an int id and display strings for title, picture,
 * prices and sales volume. Unlike the other goods classes, it has no type or num_iid.
 */
package com.quarevio.xiaotaoxin.bean.libao.list;

/**
 * A self-run goods item in a list.
 */
public class LieBiaoGoodModel {

    private int id;
    private String title;
    private String pict_url;
    private String real_final_price;
    private String fanli_price;
    private String volume;

    public int getId() {
        return id;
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

    public String getFanli_price() {
        return fanli_price;
    }

    public String getVolume() {
        return volume;
    }
}
