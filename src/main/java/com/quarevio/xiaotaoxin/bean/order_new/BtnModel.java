/*
 * Holds five int values for order actions, each with a plain getter and setter. ShowTipModel
 * carries one of these as its btn.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

public class BtnModel {

    /**
     * Like the other four values, this int has no range check and defaults to 0 when never set.
     */
    private int ccwl;
    private int qrsh;//确认收货
    private int scdd;//删除订单
    private int txdh;//申请退货单号
    private int thdz;//退货地址

    public int getCcwl() {
        return ccwl;
    }

    public void setCcwl(int ccwl) {
        this.ccwl = ccwl;
    }

    public int getQrsh() {
        return qrsh;
    }

    public void setQrsh(int qrsh) {
        this.qrsh = qrsh;
    }

    public int getScdd() {
        return scdd;
    }

    public void setScdd(int scdd) {
        this.scdd = scdd;
    }

    public int getThdz() {
        return thdz;
    }

    public void setThdz(int thdz) {
        this.thdz = thdz;
    }

    public int getTxdh() {
        return txdh;
    }

    public void setTxdh(int txdh) {
        this.txdh = txdh;
    }
}
