package com.quarevio.xiaotaoxin.bean;

/**
 * The invite share text.
 */
public class ShareText {

    /**
     * Read-only to callers; null when the response carries no msg.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
