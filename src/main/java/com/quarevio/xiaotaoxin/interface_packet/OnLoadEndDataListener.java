/*
 * Two callbacks: one receives an item count and tag, the other nothing.
 */
package com.quarevio.xiaotaoxin.interface_packet;

/**
 * 上拉加载更多回调
 */

public interface OnLoadEndDataListener {
    void onLoadedListener(int totalItemCount, String endTag);

    void onToLoadListener();
}
