package com.quarevio.xiaotaoxin.bean;

import java.util.List;

/**
 * Best-sellers page: the category tabs and the goods of the first one.
 */
public class HotSellVersionModel2 {

    /**
     * Both lists stay null unless filled; there is no empty default.
     */
    private List<MenuModel> menu;
    private List<DanPinModel> goods;

    public List<MenuModel> getMenu() {
        return menu;
    }

    public List<DanPinModel> getGoods() {
        return goods;
    }
}
