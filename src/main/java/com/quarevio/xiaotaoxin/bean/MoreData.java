/*
 * Carries a page of DanPinModel items in data together with a sub_menu list of Category entries,
 * both stored and returned by reference.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

public class MoreData {

    private List<DanPinModel> data;
    private List<Category> sub_menu;

    public List<Category> getSub_menu() {
        return sub_menu;
    }

    public void setSub_menu(List<Category> sub_menu) {
        this.sub_menu = sub_menu;
    }

    public List<DanPinModel> getData() {
        return data;
    }

    public void setData(List<DanPinModel> data) {
        this.data = data;
    }
}
