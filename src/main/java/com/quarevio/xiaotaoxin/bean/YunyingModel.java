/*
 * Holds paired statistics: each of fans_level1, fans_level2, month_order and month_money has a
 * matching _count field of the same type, and sign_msg is a standalone string. The accessors only
 * store and return values, with no validation or derived fields. The money fields are strings, so
 * any arithmetic on them needs parsing by the caller.
 */
package com.quarevio.xiaotaoxin.bean;

public class YunyingModel {
    /**
     * These six int fields read 0 when never set, so an unset value cannot be told apart from a
     * real zero.
     */
    private int fans_level1,fans_level1_count,fans_level2,fans_level2_count,month_order,month_order_count;
    /**
     * These string fields read null when never set; a caller that displays them directly must
     * handle null.
     */
    private String month_money,month_money_count,sign_msg;

    public int getFans_level1() {
        return fans_level1;
    }

    public void setFans_level1(int fans_level1) {
        this.fans_level1 = fans_level1;
    }

    public int getFans_level1_count() {
        return fans_level1_count;
    }

    public void setFans_level1_count(int fans_level1_count) {
        this.fans_level1_count = fans_level1_count;
    }

    public int getFans_level2() {
        return fans_level2;
    }

    public void setFans_level2(int fans_level2) {
        this.fans_level2 = fans_level2;
    }

    public int getFans_level2_count() {
        return fans_level2_count;
    }

    public void setFans_level2_count(int fans_level2_count) {
        this.fans_level2_count = fans_level2_count;
    }

    public int getMonth_order() {
        return month_order;
    }

    public void setMonth_order(int month_order) {
        this.month_order = month_order;
    }

    public int getMonth_order_count() {
        return month_order_count;
    }

    public void setMonth_order_count(int month_order_count) {
        this.month_order_count = month_order_count;
    }

    public String getMonth_money() {
        return month_money;
    }

    public void setMonth_money(String month_money) {
        this.month_money = month_money;
    }

    public String getMonth_money_count() {
        return month_money_count;
    }

    public void setMonth_money_count(String month_money_count) {
        this.month_money_count = month_money_count;
    }

    public String getSign_msg() {
        return sign_msg;
    }

    public void setSign_msg(String sign_msg) {
        this.sign_msg = sign_msg;
    }
}
