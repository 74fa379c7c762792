package com.ali.auth.third.core.model;

/**
 * Stand-in for the Ali auth SDK's LoginReturnData: hid is the Taobao user id.
 */
public class LoginReturnData {

    public Long hid;
}
