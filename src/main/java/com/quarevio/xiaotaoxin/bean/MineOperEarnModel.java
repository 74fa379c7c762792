package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * The lower-level operators' earnings of one month: the user's pension commission in total and
 * one row per operator.
 */
public class MineOperEarnModel {

    /**
     * Amounts and counts here are text; parse them before summing rows or comparing them with
     * my_money_all.
     */
    private String my_money_all;
    private List<MineOperEarnDataModel> data;

    public String getMy_money_all() {
        return my_money_all;
    }

    public List<MineOperEarnDataModel> getData() {
        return data;
    }

    /**
     * One operator: the user's commission from them, their order count and their estimated
     * commission.
     */
    public static class MineOperEarnDataModel {

        private String avatar;
        private String nickname;
        private String my_money;
        private String order_num;
        /**
         * money_all is the operator's estimated commission, and my_money is the user's commission
         * from that operator.
         */
        private String money_all;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMy_money() {
            return my_money;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getMoney_all() {
            return money_all;
        }
    }
}
