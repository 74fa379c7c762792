package com.quarevio.xiaotaoxin.bean.order_new;

import java.io.Serializable;

/**
 * One logistics step: its text and time. Serializable so a list can travel in an Intent
 * extra.
 */
public class WuLiuModel implements Serializable {

    /**
     * status is a String holding the step's text, and time is also a String.
     */
    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
