/*
 * Read-only record of one withdrawal. The amount and the time stay as the strings received, and
 * the status is an int code whose meanings are not defined here.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * One withdrawal: Alipay account, amount, time and status.
 */
public class TiXianHisModel {

    private String alipay;
    private String money;
    private String created;
    private int status;

    public String getAlipay() {
        return alipay;
    }

    public String getMoney() {
        return money;
    }

    public String getCreated() {
        return created;
    }

    public int getStatus() {
        return status;
    }
}
