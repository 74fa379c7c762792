package com.quarevio.xiaotaoxin.bean;

/**
 * One line of the balance history: description, signed amount and time.
 */
public class BalanceDetailModel {

    private String des;
    private String money;
    /**
     * A primitive, so a missing time reads as 0, not null.
     */
    private long time;

    public String getDes() {
        return des;
    }

    public String getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }
}
