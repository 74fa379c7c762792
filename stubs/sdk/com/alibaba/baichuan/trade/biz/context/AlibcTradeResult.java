package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's AlibcTradeResult: what the opened page reported.
 */
public class AlibcTradeResult {

    public String resultType;
}
