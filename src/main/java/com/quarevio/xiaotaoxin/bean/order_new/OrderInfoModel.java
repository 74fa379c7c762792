package com.quarevio.xiaotaoxin.bean.order_new;

/**
 * Delivery details of a shop order: consignee, mobile and address.
 */
public class OrderInfoModel {

    private String truename;
    private String mobile;
    /**
     * address is one string here, unlike AddressModel, which splits it into province, city,
     * district and address.
     */
    private String address;

    public String getTruename() {
        return truename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
