/*
 * Pairs a status name string with a BtnModel, and OrderNewModel holds one of these as show_tip.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

public class ShowTipModel {

    private String statusName;
    private BtnModel btn;

    public BtnModel getBtn() {
        return btn;
    }

    public void setBtn(BtnModel btn) {
        this.btn = btn;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
