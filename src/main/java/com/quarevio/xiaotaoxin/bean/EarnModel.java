/*
 * Holds an account's earnings and fan figures. Every field is a String with one getter and one
 * setter, and neither parses, checks nor converts the value, so null and non-numeric text pass
 * through unchanged. Callers that do arithmetic must parse the amounts themselves.
 */
package com.quarevio.xiaotaoxin.bean;

public class EarnModel {
    private String remain_money;
    /**
     * This-month group: an estimate, a separate status string for that estimate, and the shouyi
     * and guanli values nearby. Nothing here derives the status from the amount.
     */
    private String this_month_estimate;
    private String this_month_estimate_status;//本月预估收益 状态
    private String this_month_shouyi;//本月收益

    /**
     * The last-month group mirrors this month but adds last_month_earning with its own status
     * string, which has no this-month counterpart here.
     */
    private String last_month_estimate;
    private String last_month_earning;
    private String last_month_earning_status;
    private String last_month_shouyi;//上月收益

    private String this_month_guanli;//本月管理收益
    private String last_month_guanli;//上月管理收益

    /**
     * Day-level figures are not symmetric. Today has only an estimate and an order count, while
     * yesterday also carries guanli and shouyi values.
     */
    private String today_estimate;
    private String today_order;
    private String yesterday_estimate;
    private String yesterday_guanli;//昨日管理收益
    private String yesterday_order;

    private String yesterday_shouyi;//昨日收益

    /**
     * Fan counts for four periods are kept as strings like the amounts. yesterday_fan is singular,
     * and its accessors are getYesterday_fan and setYesterday_fan.
     */
    private String today_fans;
    private String yesterday_fan;
    private String month_fans;
    private String lastmonth_fans;

    /**
     * Accessors follow the field order only loosely. Each pair reads and writes exactly the field
     * of the same name, and no setter updates any other field.
     */
    public String getYesterday_shouyi() {
        return yesterday_shouyi;
    }

    public void setYesterday_shouyi(String yesterday_shouyi) {
        this.yesterday_shouyi = yesterday_shouyi;
    }

    public String getThis_month_shouyi() {
        return this_month_shouyi;
    }

    public void setThis_month_shouyi(String this_month_shouyi) {
        this.this_month_shouyi = this_month_shouyi;
    }

    public String getLast_month_shouyi() {
        return last_month_shouyi;
    }

    public void setLast_month_shouyi(String last_month_shouyi) {
        this.last_month_shouyi = last_month_shouyi;
    }

    public String getRemain_money() {
        return remain_money;
    }

    public void setRemain_money(String remain_money) {
        this.remain_money = remain_money;
    }

    public String getLast_month_estimate() {
        return last_month_estimate;
    }

    public void setLast_month_estimate(String last_month_estimate) {
        this.last_month_estimate = last_month_estimate;
    }

    public String getLast_month_earning() {
        return last_month_earning;
    }

    public void setLast_month_earning(String last_month_earning) {
        this.last_month_earning = last_month_earning;
    }

    public String getLast_month_earning_status() {
        return last_month_earning_status;
    }

    public void setLast_month_earning_status(String last_month_earning_status) {
        this.last_month_earning_status = last_month_earning_status;
    }

    public String getThis_month_estimate() {
        return this_month_estimate;
    }

    public void setThis_month_estimate(String this_month_estimate) {
        this.this_month_estimate = this_month_estimate;
    }

    public String getThis_month_estimate_status() {
        return this_month_estimate_status;
    }

    public void setThis_month_estimate_status(String this_month_estimate_status) {
        this.this_month_estimate_status = this_month_estimate_status;
    }

    public String getToday_estimate() {
        return today_estimate;
    }

    public void setToday_estimate(String today_estimate) {
        this.today_estimate = today_estimate;
    }

    public String getToday_order() {
        return today_order;
    }

    public void setToday_order(String today_order) {
        this.today_order = today_order;
    }

    public String getYesterday_estimate() {
        return yesterday_estimate;
    }

    public void setYesterday_estimate(String yesterday_estimate) {
        this.yesterday_estimate = yesterday_estimate;
    }

    public String getYesterday_order() {
        return yesterday_order;
    }

    public void setYesterday_order(String yesterday_order) {
        this.yesterday_order = yesterday_order;
    }

    public String getToday_fans() {
        return today_fans;
    }

    public void setToday_fans(String today_fans) {
        this.today_fans = today_fans;
    }

    public String getYesterday_fan() {
        return yesterday_fan;
    }

    public void setYesterday_fan(String yesterday_fan) {
        this.yesterday_fan = yesterday_fan;
    }

    public String getMonth_fans() {
        return month_fans;
    }

    public void setMonth_fans(String month_fans) {
        this.month_fans = month_fans;
    }

    public String getLastmonth_fans() {
        return lastmonth_fans;
    }

    public void setLastmonth_fans(String lastmonth_fans) {
        this.lastmonth_fans = lastmonth_fans;
    }

    /**
     * The guanli accessors come last but belong to the month and day groups declared above.
     */
    public String getLast_month_guanli() {
        return last_month_guanli;
    }

    public void setLast_month_guanli(String last_month_guanli) {
        this.last_month_guanli = last_month_guanli;
    }

    public String getThis_month_guanli() {
        return this_month_guanli;
    }

    public void setThis_month_guanli(String this_month_guanli) {
        this.this_month_guanli = this_month_guanli;
    }

    public String getYesterday_guanli() {
        return yesterday_guanli;
    }

    public void setYesterday_guanli(String yesterday_guanli) {
        this.yesterday_guanli = yesterday_guanli;
    }
}
