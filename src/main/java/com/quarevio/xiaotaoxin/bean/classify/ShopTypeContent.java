/*
 * Header for one classify section, reached through the pos field of both HomeClassifyShopType1 and
 * HomeClassifyShopType2.
 */
package com.quarevio.xiaotaoxin.bean.classify;

public class ShopTypeContent {

    public int pos_id;//分类ID
    public String pos_name;//分类名称
    public int pos_type;
}
