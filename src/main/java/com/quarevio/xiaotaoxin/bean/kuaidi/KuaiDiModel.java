/*
 * Wraps a list of ItemKuaiDiModel entries held in the field data, which stays null until setData
 * is called.
 */
package com.quarevio.xiaotaoxin.bean.kuaidi;

import java.util.List;

public class KuaiDiModel {

    private List<ItemKuaiDiModel> data;

    public List<ItemKuaiDiModel> getData() {
        return data;
    }

    public void setData(List<ItemKuaiDiModel> data) {
        this.data = data;
    }
}
