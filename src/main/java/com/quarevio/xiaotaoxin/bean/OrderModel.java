/*
 * Read-only rebate order record. Its amounts are Strings, and its type and status fields are ints.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * One rebate order: goods, amounts, commission and status (tk_status 13 is invalid).
 */
public class OrderModel {

    private String trade_id;
    private String num_iid;
    /**
     * from_type is an int, but its values are not listed here. Check the caller before adding a
     * case.
     */
    private int from_type;
    private String pict_url;
    private String create_time;
    /**
     * alipay_total_price, commission_money and first_order_earn are Strings, so totals must parse
     * each one and handle null.
     */
    private String alipay_total_price;
    private String commission_money;
    private String commission_type_des;
    private String first_order_earn;
    /**
     * Defaults to 0 when absent, which is different from 13.
     */
    private int tk_status;

    public String getTrade_id() {
        return trade_id;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public int getFrom_type() {
        return from_type;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAlipay_total_price() {
        return alipay_total_price;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public String getCommission_type_des() {
        return commission_type_des;
    }

    public String getFirst_order_earn() {
        return first_order_earn;
    }

    public int getTk_status() {
        return tk_status;
    }
}
