package com.quarevio.xiaotaoxin.bean;

/**
 * A goods item in the user's favourites. It has the fields of DanPinModel.
 */
public class MarkModel extends DanPinModel {
}
