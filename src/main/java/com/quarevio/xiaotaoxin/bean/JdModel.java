package com.quarevio.xiaotaoxin.bean;

/**
 * A JD or PDD goods item. It has the fields of DanPinModel.
 */
public class JdModel extends DanPinModel {
}
