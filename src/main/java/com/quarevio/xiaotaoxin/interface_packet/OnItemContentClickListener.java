/*
 * Single-method callback receiving the clicked item's text content as a String.
 */
package com.quarevio.xiaotaoxin.interface_packet;

/**
 * Item列表点击监听
 */
public interface OnItemContentClickListener {
    void itemClickListener(String content);
}
