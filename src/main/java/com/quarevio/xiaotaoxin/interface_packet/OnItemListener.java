/*
 * Callback receiving a position plus any number of String values, possibly none.
 */
package com.quarevio.xiaotaoxin.interface_packet;

public interface OnItemListener {

    void itemClickListener(int position, String... content);

}
