/*
 * Wraps one list of BPGoodModel items, which stays null until setGoods supplies it.
 */
package com.quarevio.xiaotaoxin.bean.baopin;

import java.util.List;

public class BPDataModel {

    private List<BPGoodModel> goods;

    public List<BPGoodModel> getGoods() {
        return goods;
    }

    public void setGoods(List<BPGoodModel> goods) {
        this.goods = goods;
    }
}
