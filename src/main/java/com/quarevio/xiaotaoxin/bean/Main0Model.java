/*
 * Home page payload. It groups several lists, and each getter returns its list as held, so any of
 * them may be null when the server omits that section.
 */
package com.quarevio.xiaotaoxin.bean;

import com.lzj.gallery.library.model.FocusModel;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.main.MenuNewModel;
import com.quarevio.xiaotaoxin.bean.main.TwoModel;

import java.util.List;

/**
 * Home page: search keywords, banners, icon menu, two promo blocks, flash-sale sessions,
 * categories and recommended goods.
 */
public class Main0Model {

    private List<String> keyword;
    /**
     * FocusModel comes from the gallery library, so the banner list can be handed straight to that
     * widget.
     */
    private List<FocusModel> focus;
    private List<MenuNewModel> menu;
    private List<TwoModel> two;
    private List<TimeBuyModel> tqg;
    /**
     * Category is the only one of these types with setters, for id and name, so entries can also
     * be built locally.
     */
    private List<Category> category;
    /**
     * The recommended goods use DanPinModel, the same type as the other goods lists.
     */
    private List<DanPinModel> recommend;

    public List<String> getKeyword() {
        return keyword;
    }

    public List<FocusModel> getFocus() {
        return focus;
    }

    public List<MenuNewModel> getMenu() {
        return menu;
    }

    public List<TwoModel> getTwo() {
        return two;
    }

    public List<TimeBuyModel> getTqg() {
        return tqg;
    }

    public List<Category> getCategory() {
        return category;
    }

    public List<DanPinModel> getRecommend() {
        return recommend;
    }
}
