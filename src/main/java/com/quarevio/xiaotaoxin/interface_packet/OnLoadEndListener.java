/*
 * Pair of no-argument callbacks, one named loaded and one to-load.
 */
package com.quarevio.xiaotaoxin.interface_packet;

public interface OnLoadEndListener {

    void onLoadedListener();

    void onToLoadListener();
}
