/*
 * Single-method callback that receives the position of a clicked list item.
 */
package com.quarevio.xiaotaoxin.interface_packet;

/**
 * Item列表点击监听
 */
public interface OnItemClickListener {
    void itemClickListener(int position);
}
