package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the Alibaba Baichuan login callback. The app overrides either SDK generation's
 * onSuccess, so both are plain methods here and AlibcLogin calls both on success.
 */
public abstract class AlibcLoginCallback {

    public void onSuccess(int loginResult) {
    }

    public void onSuccess(int loginResult, String openId, String userNick) {
    }

    public abstract void onFailure(int code, String msg);
}
