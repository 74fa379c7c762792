package com.quarevio.xiaotaoxin.bean;

/**
 * The operator's customer-service WeChat id, as loaded or saved.
 */
public class SetCustomModel {

    /**
     * Null when never filled; there is no setter.
     */
    private String wx;

    public String getWx() {
        return wx;
    }
}
