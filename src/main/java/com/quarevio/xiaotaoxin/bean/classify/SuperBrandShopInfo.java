/*
 * Serializable id and menu name for one entry of HomeClassifyShopType2.shop_menu.
 */
package com.quarevio.xiaotaoxin.bean.classify;

import java.io.Serializable;

public class SuperBrandShopInfo implements Serializable {

    public int id;
    public String menu_name;
}
