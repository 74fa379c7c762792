/*
 * Mutable goods item that either comes from parsing or is filled field by field through its
 * setters. Only id, title, pict_url, real_final_price, num and click can be read back in code.
 * zk_final_price, coupon_price, fanli_price, volume and type have setters but no getters, so they
 * leave the object only through serialization.
 */
package com.quarevio.xiaotaoxin.bean.newapp;

import java.io.Serializable;

/**
 * A goods item in the cart or in an order being confirmed. click marks it as chosen.
 * Serializable so a list can travel in an Intent extra.
 */
public class CarGoodModel implements Serializable {

    private int id;
    private String title;
    private String pict_url;
    private String zk_final_price;
    private String coupon_price;
    private String real_final_price;
    private String fanli_price;
    private String volume;
    private int type;
    /**
     * Quantity. It stays 0 until it is set, so a caller that builds an item by hand sets it
     * explicitly.
     */
    private int num;
    /**
     * Client-side selection flag. As a plain field it is also serialized, so an item that travels
     * in an Intent extra arrives still chosen.
     */
    private boolean click;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getReal_final_price() {
        return real_final_price;
    }

    public void setReal_final_price(String real_final_price) {
        this.real_final_price = real_final_price;
    }

    public void setFanli_price(String fanli_price) {
        this.fanli_price = fanli_price;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
