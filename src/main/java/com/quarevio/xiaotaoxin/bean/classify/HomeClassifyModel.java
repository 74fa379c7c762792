/*
 * Pairs a list of HomeClassifyShopType1 sections with one HomeClassifyShopType2 section, and both
 * start out non-null.
 */
package com.quarevio.xiaotaoxin.bean.classify;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyModel {

    public List<HomeClassifyShopType1> position = new ArrayList<>();
    public HomeClassifyShopType2 shop = new HomeClassifyShopType2();
}
