package com.quarevio.xiaotaoxin.bean;

/**
 * Withdrawal page data: the bound Alipay account id and the balance.
 */
public class WithDrawModel {

    private String alipay_id;
    /**
     * Balance kept as a String; parse it before comparing it with an amount.
     */
    private String remain_money;

    public String getAlipay_id() {
        return alipay_id;
    }

    public String getRemain_money() {
        return remain_money;
    }
}
