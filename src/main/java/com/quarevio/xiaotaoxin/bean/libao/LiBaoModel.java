/*
 * Wraps a single InfoModel, stored in the field info and exposed through getInfoModel and
 * setInfoModel.
 */
package com.quarevio.xiaotaoxin.bean.libao;

public class LiBaoModel {

    private InfoModel info;

    public InfoModel getInfoModel() {
        return info;
    }

    public void setInfoModel(InfoModel infoModel) {
        this.info = infoModel;
    }
}
