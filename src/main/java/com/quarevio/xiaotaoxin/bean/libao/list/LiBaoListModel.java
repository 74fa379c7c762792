package com.quarevio.xiaotaoxin.bean.libao.list;

import com.quarevio.xiaotaoxin.bean.newpack.CateModel;

import java.util.List;

/**
 * One page of self-run goods and the categories.
 */
public class LiBaoListModel {

    private List<LieBiaoGoodModel> goods;
    /**
     * Each CateModel's click flag starts false for every parsed item.
     */
    private List<CateModel> cate;

    public List<LieBiaoGoodModel> getGoods() {
        return goods;
    }

    public List<CateModel> getCate() {
        return cate;
    }
}
