package com.quarevio.xiaotaoxin.bean;

/**
 * One comment on a show-off post, with the post owner's reply (dis_comm). dig_count is
 * raised locally after a like.
 */
public class PingLunModel {

    private int id;
    /**
     * user_id is an int, while LoginManager.id is a String.
     */
    private int user_id;
    private String avatar;
    private String nickname;
    private String content;
    private long create_time;
    private int dig_count;
    private String dis_comm;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDig_count() {
        return dig_count;
    }

    /**
     * Changes only this in-memory object, so the raised count shows at once; nothing is sent from
     * here.
     */
    public void setDig_count(int dig_count) {
        this.dig_count = dig_count;
    }

    public String getDis_comm() {
        return dis_comm;
    }
}
