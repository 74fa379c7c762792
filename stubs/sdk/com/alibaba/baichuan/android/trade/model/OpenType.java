package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's OpenType (how a Taobao page is opened).
 */
public enum OpenType {
    Native
}
