/*
 * Read-only holder of the six values a WeChat Pay call needs. All of them are strings, including
 * the timestamp, and there are only getters, so whatever parses the response fills them.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * WeChat Pay parameters of one order, as handed to the WeChat SDK.
 */
public class WxModel {

    private String appid;
    private String mch_id;
    private String prepayId;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
