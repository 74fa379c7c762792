/*
 * Pairs a category header with its list of ShopInfoDetails entries, and both fields start out
 * non-null and empty.
 */
package com.quarevio.xiaotaoxin.bean.classify;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyShopType1 {

    public ShopTypeContent pos = new ShopTypeContent();//分类标题信息
    public List<ShopInfoDetails> pos_data = new ArrayList<>();
}
