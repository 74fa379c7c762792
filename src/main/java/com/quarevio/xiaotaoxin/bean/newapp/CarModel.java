/*
 * Wraps one list of CarGoodModel items, which is null until setGoods is called.
 */
package com.quarevio.xiaotaoxin.bean.newapp;

import java.util.List;

public class CarModel {

    private List<CarGoodModel> goods;

    public List<CarGoodModel> getGoods() {
        return goods;
    }

    public void setGoods(List<CarGoodModel> goods) {
        this.goods = goods;
    }
}
