/*
 * Holds two amounts stored as strings (my_jiesuan and my_all) plus an int status and a long month,
 * with plain accessors. The strings are null until set, and the numeric fields default to 0.
 */
package com.quarevio.xiaotaoxin.bean;

public class JieSuanModel {
    private String my_jiesuan;
    private String my_all;
    private int status;
    /**
     * Stored as a long, so larger values than an int can hold fit without overflow.
     */
    private long month;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public String getMy_all() {
        return my_all;
    }

    public void setMy_all(String my_all) {
        this.my_all = my_all;
    }

    public String getMy_jiesuan() {
        return my_jiesuan;
    }

    public void setMy_jiesuan(String my_jiesuan) {
        this.my_jiesuan = my_jiesuan;
    }
}
