package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * One page of the lower-level operators in the user's team, with their total number.
 */
public class OperatorModel {

    /**
     * num is the team total, not this page's size; take the page size from data.
     */
    private String num;
    private List<OperatorDataModel> data;

    public String getNum() {
        return num;
    }

    public List<OperatorDataModel> getData() {
        return data;
    }

    /**
     * One operator: son_type 1 when the user recommended them, with son_apply_days left of the
     * recommendation period; apply_time is the upgrade time in epoch seconds.
     */
    public static class OperatorDataModel {

        private String avatar;
        private String nickname;
        private String fans;
        private int son_type;
        private int son_apply_days;
        private String mobile;
        /**
         * In seconds, so multiply by 1000 before using Date or a millisecond formatter. For
         * example, 1500000000 becomes 1500000000000.
         */
        private long apply_time;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFans() {
            return fans;
        }

        public int getSon_type() {
            return son_type;
        }

        public int getSon_apply_days() {
            return son_apply_days;
        }

        public String getMobile() {
            return mobile;
        }

        public long getApply_time() {
            return apply_time;
        }
    }
}
