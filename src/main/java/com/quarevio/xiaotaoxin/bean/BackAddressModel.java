package com.quarevio.xiaotaoxin.bean;

/**
 * Return address of a shop order, shown by BackAddressDialog.
 */
public class BackAddressModel {

    /**
     * All three fields stay null until filled; the getters add no default.
     */
    private String name;
    private String address;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }
}
