package com.quarevio.xiaotaoxin.bean.address;

/**
 * Order confirmation data: the default address and the balance.
 */
public class AddressResultModel {

    /**
     * May be null; check it before reading any address field.
     */
    private AddressModel address;
    private String remain_money;

    public AddressModel getAddress() {
        return address;
    }

    public String getRemain_money() {
        return remain_money;
    }
}
