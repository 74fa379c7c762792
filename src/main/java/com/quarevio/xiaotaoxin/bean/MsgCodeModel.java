package com.quarevio.xiaotaoxin.bean;

/**
 * Answer to an SMS code request: the message id to send back with the code, and whether the
 * phone is already registered.
 */
public class MsgCodeModel {

    /**
     * Both are ints, so a missing value reads as 0.
     */
    private int msgid;
    private int have_register;

    public int getMsgid() {
        return msgid;
    }

    public int getHave_register() {
        return have_register;
    }
}
