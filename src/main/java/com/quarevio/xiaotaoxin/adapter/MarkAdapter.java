package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;

import com.quarevio.xiaotaoxin.bean.MarkModel;

import java.util.List;

/**
 * The favourites list (MyMarkActivity): rows as on the ranking lists, with the shop info shown;
 * a row opens the goods detail.
 */
public class MarkAdapter extends HotVersion2Adapter {

    public MarkAdapter(Context poCon) {
        super(poCon, "");
    }

    @SuppressWarnings("unchecked")
    public void setMarkModels(List<MarkModel> markModels) {
        // The raw List cast routes MarkModel lists through the parent's setters. The cast is
        // unchecked, so the parent's rows must accept MarkModel elements.
        setModels((List) markModels);
    }

    @SuppressWarnings("unchecked")
    public void insertMarkModels(List<MarkModel> markModels) {
        insertModels((List) markModels);
    }
}
