package com.quarevio.xiaotaoxin.bean;

/**
 * The Alipay account on file: account, real name and the registered mobile.
 */
public class ModifyAlipayModel {

    /**
     * All three are text and stay null when absent; there are no setters.
     */
    private String alipay;
    private String real_name;
    private String register_mobile;

    public String getAlipay() {
        return alipay;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRegister_mobile() {
        return register_mobile;
    }
}
