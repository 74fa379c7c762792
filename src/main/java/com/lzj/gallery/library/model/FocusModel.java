package com.lzj.gallery.library.model;

import com.quarevio.xiaotaoxin.bean.main.TwoModel;

/**
 * A banner entry of the home page. It has the fields of TwoModel.
 */
public class FocusModel extends TwoModel {
}
