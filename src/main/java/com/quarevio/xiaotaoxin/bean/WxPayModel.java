package com.quarevio.xiaotaoxin.bean;

/**
 * Answer to a WeChat Pay request.
 */
public class WxPayModel {

    /**
     * May be null; check it before reading any of the payment fields.
     */
    private WxModel wx;

    public WxModel getWx() {
        return wx;
    }
}
