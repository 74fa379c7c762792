/*
 * Pairs an int to_register with a LoginManager held in user_info, using plain accessors; user_info
 * is null until it is set.
 */
package com.quarevio.xiaotaoxin.bean;

public class ThirdLoginModel {
    private int to_register;
    /**
     * LoginManager is used without an import, so it resolves to the class in this same bean
     * package.
     */
    private LoginManager user_info;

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
