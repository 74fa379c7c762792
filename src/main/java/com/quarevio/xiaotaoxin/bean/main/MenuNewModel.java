/*
 * Mutable bean for one menu item, holding an item id, a type number, picture and link URLs, a
 * name, share text and an interface type. Each private field has a plain getter and setter with no
 * checks, so null strings and any int value pass through unchanged. TwoModel declares the same
 * fields and accessors.
 */
package com.quarevio.xiaotaoxin.bean.main;

public class MenuNewModel {
    /**
     * The item id is kept as a String rather than a number, so it is stored exactly as given.
     */
    private String num_iid;
    private int type;
    private String pict_url;
    private String url;
    private String share_url;
    private String name;
    private String share_content;

    private int interface_type;

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public int getInterface_type() {
        return interface_type;
    }

    public void setInterface_type(int interface_type) {
        this.interface_type = interface_type;
    }
}
