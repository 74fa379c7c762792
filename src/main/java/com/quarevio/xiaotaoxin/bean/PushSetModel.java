/*
 * Holds three int push settings, jstx, fstx and bktx, each with a plain getter and setter. Nothing
 * here gives meaning to particular values, and an unset one reads as 0.
 */
package com.quarevio.xiaotaoxin.bean;

public class PushSetModel {

    private int jstx;
    private int fstx;
    private int bktx;

    public int getJstx() {
        return jstx;
    }

    public void setJstx(int jstx) {
        this.jstx = jstx;
    }

    public int getFstx() {
        return fstx;
    }

    public void setFstx(int fstx) {
        this.fstx = fstx;
    }

    public int getBktx() {
        return bktx;
    }

    public void setBktx(int bktx) {
        this.bktx = bktx;
    }
}
