/*
 * Read-only material item. The price is kept as the string received, so any arithmetic on it needs
 * parsing first.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * One material item: image, title and price.
 */
public class WuLiaoModel {

    private String icon;
    private String title;
    private String zk_final_price;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }
}
