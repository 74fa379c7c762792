package com.quarevio.xiaotaoxin.bean;

/**
 * A category tab: its id and title.
 */
public class MenuModel {

    /**
     * cid is text, while Category.id is an int.
     */
    private String cid;
    private String menu;

    public String getCid() {
        return cid;
    }

    public String getMenu() {
        return menu;
    }
}
