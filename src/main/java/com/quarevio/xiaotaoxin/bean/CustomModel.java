/*
 * Holds two string fields, gongzhonghao and wx, with plain getters and setters; both are null
 * until they are set.
 */
package com.quarevio.xiaotaoxin.bean;

public class CustomModel {
    private String gongzhonghao;
    private String wx;

    public String getGongzhonghao() {
        return gongzhonghao;
    }

    public void setGongzhonghao(String gongzhonghao) {
        this.gongzhonghao = gongzhonghao;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
