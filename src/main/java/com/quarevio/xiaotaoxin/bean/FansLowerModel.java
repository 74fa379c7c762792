/*
 * Read-only fan record. FansSuperModel extends it unchanged.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * One fan in the fans list. user_identity is set to 0 locally once the fan has been upgraded.
 */
public class FansLowerModel {

    private String id;
    private String avatar;
    private String nickname;
    /**
     * register_time is a long, but fan_count is a String and must be parsed before it is used as a
     * number.
     */
    private long register_time;
    private String fan_count;
    /**
     * user_identity is the only field with a setter, so it is the only one a holder can change
     * after the record is built.
     */
    private int user_identity;
    private int fans_upgrade;
    private String wx_code;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRegister_time() {
        return register_time;
    }

    public String getFan_count() {
        return fan_count;
    }

    public int getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(int user_identity) {
        this.user_identity = user_identity;
    }

    public int getFans_upgrade() {
        return fans_upgrade;
    }

    public String getWx_code() {
        return wx_code;
    }
}
