/*
 * Wraps a single list of DanPinModel items, exposed unchanged through getData and setData.
 */
package com.quarevio.xiaotaoxin.bean;

import java.util.List;

public class HotSellData {

    private List<DanPinModel> data;

    public List<DanPinModel> getData() {
        return data;
    }

    public void setData(List<DanPinModel> data) {
        this.data = data;
    }
}
