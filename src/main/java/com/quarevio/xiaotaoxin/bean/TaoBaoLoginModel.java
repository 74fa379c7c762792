/*
 * Pairs a LoginManager user_info with an int to_register. Nothing here reads to_register, so its
 * values are interpreted only by callers.
 */
package com.quarevio.xiaotaoxin.bean;

public class TaoBaoLoginModel {

    private LoginManager user_info;
    private int to_register;

    public int getTo_register() {
        return to_register;
    }

    public void setTo_register(int to_register) {
        this.to_register = to_register;
    }

    public LoginManager getUser_info() {
        return user_info;
    }

    public void setUser_info(LoginManager user_info) {
        this.user_info = user_info;
    }
}
