/*
 * Holds the home page payload: a focus banner list, three DanPinModel lists (today, ninepointnine
 * and recommend), a guide list, a category list, one TimeBuyModel under tqg, and a message count.
 * The accessors store and return the lists as given, without copying them. Any list that is never
 * set stays null, so callers must check for null or emptiness before binding it.
 */
package com.quarevio.xiaotaoxin.bean;

import com.quarevio.xiaotaoxin.bean.home_model.BannerModel;
import com.quarevio.xiaotaoxin.bean.home_model.ClassModel;
import com.quarevio.xiaotaoxin.bean.home_model.GuiDeModel;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;

import java.util.List;

public class HomeModel {
    private List<BannerModel> focus;
    /**
     * All three lists use DanPinModel, the same item type that PinPaiChildAdapter binds.
     */
    private List<DanPinModel> today,ninepointnine,recommend;
    private List<GuiDeModel> guide;
    private List<ClassModel> category;
    private TimeBuyModel tqg;
    /**
     * A primitive int, so when no count is set it reads as 0 rather than null.
     */
    private int message_num;

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    public int getMessage_num() {
        return message_num;
    }

    public List<BannerModel> getFocus() {
        return focus;
    }

    public void setFocus(List<BannerModel> focus) {
        this.focus = focus;
    }

    public List<DanPinModel> getToday() {
        return today;
    }

    public void setToday(List<DanPinModel> today) {
        this.today = today;
    }

    public List<DanPinModel> getNinepointnine() {
        return ninepointnine;
    }

    public void setNinepointnine(List<DanPinModel> ninepointnine) {
        this.ninepointnine = ninepointnine;
    }

    public List<DanPinModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DanPinModel> recommend) {
        this.recommend = recommend;
    }

    public List<GuiDeModel> getGuide() {
        return guide;
    }

    public void setGuide(List<GuiDeModel> guide) {
        this.guide = guide;
    }

    public List<ClassModel> getCategory() {
        return category;
    }

    public void setCategory(List<ClassModel> category) {
        this.category = category;
    }

    public TimeBuyModel getTqg() {
        return tqg;
    }

    public void setTqg(TimeBuyModel tqg) {
        this.tqg = tqg;
    }

}
