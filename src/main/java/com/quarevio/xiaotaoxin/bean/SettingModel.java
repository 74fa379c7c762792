/*
 * Holds two int fields, wx and tb, with plain accessors; each reads 0 until it is set.
 */
package com.quarevio.xiaotaoxin.bean;

public class SettingModel {
    private int wx;
    private int tb;

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }

    public int getTb() {
        return tb;
    }

    public void setTb(int tb) {
        this.tb = tb;
    }
}
