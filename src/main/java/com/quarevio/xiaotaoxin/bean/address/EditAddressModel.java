package com.quarevio.xiaotaoxin.bean.address;

/**
 * Answer to saving an address: its id.
 */
public class EditAddressModel {

    /**
     * The id is a String here, while AddressModel keeps its id as an int.
     */
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }
}
