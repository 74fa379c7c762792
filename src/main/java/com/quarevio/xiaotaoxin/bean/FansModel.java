/*
 * Bundles a fan summary: three string counts fans1 to fans3, a total in all, a parent_info
 * FansSuperModel and the data list of FansLowerModel rows. References are stored and returned as
 * given, so data may be null and must be checked before iterating.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

public class FansModel {

    private String fans1;
    private String fans2;
    private String fans3;
    private FansSuperModel parent_info;
    private List<FansLowerModel> data;
    private String all;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getFans1() {
        return fans1;
    }

    public void setFans1(String fans1) {
        this.fans1 = fans1;
    }

    public String getFans2() {
        return fans2;
    }

    public void setFans2(String fans2) {
        this.fans2 = fans2;
    }

    public String getFans3() {
        return fans3;
    }

    public void setFans3(String fans3) {
        this.fans3 = fans3;
    }

    public FansSuperModel getParent_info() {
        return parent_info;
    }

    public void setParent_info(FansSuperModel parent_info) {
        this.parent_info = parent_info;
    }

    public List<FansLowerModel> getData() {
        return data;
    }

    public void setData(List<FansLowerModel> data) {
        this.data = data;
    }
}
