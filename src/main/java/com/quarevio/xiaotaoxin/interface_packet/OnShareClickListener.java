/*
 * Callback receiving the EveryDayModel whose share action was clicked.
 */
package com.quarevio.xiaotaoxin.interface_packet;

import com.quarevio.xiaotaoxin.bean.EveryDayModel;

/**
 * Item列表点击监听
 */
public interface OnShareClickListener {
    void shareClickListener(EveryDayModel model);
}
