package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;

import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;

import java.util.List;

/**
 * Goods of a flash-sale slot that has not started yet: the same rows as RobAdapter, whose state
 * decides the buy button.
 */
public class NotRobAdapter extends RobAdapter {

    public NotRobAdapter(Context context, int state) {
        super(context, state);
    }

    /**
     * Only forwards to setGoodModels. The state passed to the constructor stays fixed for this
     * adapter.
     */
    public void setTimeGoodModels(List<TimeGoodModel> goodModels) {
        setGoodModels(goodModels);
    }
}
