/*
 * Read-only holder of the signed-in user's fields. It has no setters, so a changed profile needs a
 * fresh instance rather than an edit.
 */
package com.quarevio.xiaotaoxin.bean;

/**
 * The signed-in user as the server sends it (user_info). Its fields are stored in preferences.
 */
public class LoginManager {

    private String id;
    private String token;
    private String nickname;
    private String avatar;
    private String gender;
    /**
     * bind_mobile and bind_zhifubao are Strings, while bind_tb and zhifubao_sq are ints. Any check
     * on them must use the matching type, for example a null or empty test versus a number.
     */
    private String bind_mobile;
    private String bind_zhifubao;
    private int bind_tb;
    private int zhifubao_sq;
    private String invite_code;
    private String user_type_name;
    private String custom_wx_code;
    private String custom_wx_avatar;
    /**
     * no_order is an int and defaults to 0 when the field is absent.
     */
    private int no_order;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getBind_mobile() {
        return bind_mobile;
    }

    public String getBind_zhifubao() {
        return bind_zhifubao;
    }

    public int getBind_tb() {
        return bind_tb;
    }

    public int getZhifubao_sq() {
        return zhifubao_sq;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getUser_type_name() {
        return user_type_name;
    }

    public String getCustom_wx_code() {
        return custom_wx_code;
    }

    public String getCustom_wx_avatar() {
        return custom_wx_avatar;
    }

    public int getNo_order() {
        return no_order;
    }
}
