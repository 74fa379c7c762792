/*
 * Holds a user's profile summary: links, earnings strings, fan counts, invite code, nickname and a
 * nested LoginManager. Money values are strings while fan counts are ints, so absent counts read
 * as 0 but absent amounts read as null.
 */
package com.quarevio.xiaotaoxin.bean;

public class MineInfoModel {
    private String custom_url;
    private String member_url;
    private String today_guanli;
    /**
     * user_id has two accessor pairs, getUser_id/setUser_id and getUserid/setUserid. Both pairs
     * read and write this one field, so a write through either pair is seen by both getters.
     */
    private int user_id;
    /**
     * fans_L1, fans_L2 and fans are separate ints, and nothing here keeps fans equal to the sum of
     * the other two.
     */
    private int fans_L1;
    private int fans_L2;
    /**
     * The nested LoginManager is stored by reference; its setter appears before its getter but
     * they pair as usual.
     */
    private LoginManager user_info;
    private int fans;
    private String today_estimate;
    private String this_month_estimate;
    private String remain_money;
    private String invite_code;
    private String nickname;

    public String getCustom_url() {
        return custom_url;
    }

    public void setCustom_url(String custom_url) {
        this.custom_url = custom_url;
    }

    public String getMember_url() {
        return member_url;
    }

    public void setMember_url(String member_url) {
        this.member_url = member_url;
    }
    //   管理收益
    public String getToday_guanli() {
        return today_guanli;
    }

    public void setToday_guanli(String today_guanli) {
        this.today_guanli = today_guanli;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFans_L1() {
        return fans_L1;
    }

    public void setFans_L1(int fans_L1) {
        this.fans_L1 = fans_L1;
    }

    public int getFans_L2() {
        return fans_L2;
    }

    public void setFans_L2(int fans_L2) {
        this.fans_L2 = fans_L2;
    }

    public void setUser_info(LoginManager user_info) {
        this.user_info = user_info;
    }

    public LoginManager getUser_info() {
        return user_info;
    }

    public int getUserid() {
        return user_id;
    }

    public void setUserid(int userid) {
        this.user_id = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getRemain_money() {
        return remain_money;
    }

    public void setRemain_money(String remain_money) {
        this.remain_money = remain_money;
    }

    public String getThis_month_estimate() {
        return this_month_estimate;
    }

    public void setThis_month_estimate(String this_month_estimate) {
        this.this_month_estimate = this_month_estimate;
    }

    public String getToday_estimate() {
        return today_estimate;
    }

    public void setToday_estimate(String today_estimate) {
        this.today_estimate = today_estimate;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
