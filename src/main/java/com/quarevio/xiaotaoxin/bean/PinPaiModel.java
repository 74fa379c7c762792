package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * One page of goods of a category.
 */
public class PinPaiModel {

    /**
     * Null, not empty, when never filled.
     */
    private List<DanPinModel> data;

    public List<DanPinModel> getData() {
        return data;
    }
}
