/*
 * Read-only list item parsed from the server. Prices and sales volume stay as strings for display,
 * while id and type are ints. Both the int id and the string num_iid are kept, so a caller can use
 * whichever identifier suits the item's type.
 */
package com.quarevio.xiaotaoxin.bean.baopin;

/**
 * A goods item of the best-sellers page. type 1 or 2 is a self-run item.
 */
public class BPGoodModel {

    private int id;
    private String num_iid;
    private int type;
    private String title;
    private String pict_url;
    private String real_final_price;
    private String fanli_price;
    private String volume;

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

    public String getFanli_price() {
        return fanli_price;
    }

    public String getVolume() {
        return volume;
    }
}
