/*
 * Single-method callback that receives one DanPinModel instance.
 */
package com.quarevio.xiaotaoxin.interface_packet;

import com.quarevio.xiaotaoxin.bean.DanPinModel;

public interface OnChooseListener {

    void itemClickListener(DanPinModel model);

}
