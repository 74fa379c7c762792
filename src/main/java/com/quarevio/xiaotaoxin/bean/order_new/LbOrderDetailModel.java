/*
 * Order detail bean that combines an int btn, a list of WuLiuModel entries, an OrderInfoModel and
 * a status tip string, each with a plain getter and setter.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

import java.util.List;

public class LbOrderDetailModel {

    /**
     * A single int, unlike the btn in ShowTipModel, which is a BtnModel holding five values.
     */
    private int btn;

    private List<WuLiuModel> translate;

    private OrderInfoModel info;

    private String status_tip;

    public int getBtn() {
        return btn;
    }

    public void setBtn(int btn) {
        this.btn = btn;
    }

    public List<WuLiuModel> getTranslate() {
        return translate;
    }

    public void setTranslate(List<WuLiuModel> translate) {
        this.translate = translate;
    }

    public OrderInfoModel getInfo() {
        return info;
    }

    public void setInfo(OrderInfoModel info) {
        this.info = info;
    }

    public String getStatus_tip() {
        return status_tip;
    }

    public void setStatus_tip(String status_tip) {
        this.status_tip = status_tip;
    }
}
