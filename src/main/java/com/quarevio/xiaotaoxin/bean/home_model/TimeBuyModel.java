package com.quarevio.xiaotaoxin.bean.home_model;

import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;

import java.util.List;

/**
 * One flash-sale session: its hour, status, whether it is the current one, and its goods.
 * click marks the selected tab.
 */
public class TimeBuyModel {

    private String time;
    private int status;
    private int current;
    private List<TimeGoodModel> goods;
    /**
     * click starts false on every parsed session and only setClick changes it, so the selected tab
     * must be set after loading.
     */
    private boolean click;

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public int getCurrent() {
        return current;
    }

    public List<TimeGoodModel> getGoods() {
        return goods;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
