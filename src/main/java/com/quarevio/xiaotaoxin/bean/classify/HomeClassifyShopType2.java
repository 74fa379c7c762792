/*
 * Like HomeClassifyShopType1, it holds a header and a list of ShopInfoDetails entries, plus a list
 * of SuperBrandShopInfo menu items, and all three start out non-null.
 */
package com.quarevio.xiaotaoxin.bean.classify;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyShopType2 {

    public ShopTypeContent pos = new ShopTypeContent();//分类标题信息
    public List<ShopInfoDetails> pos_data = new ArrayList<>();
    public List<SuperBrandShopInfo> shop_menu = new ArrayList<>();//超级品牌
}
