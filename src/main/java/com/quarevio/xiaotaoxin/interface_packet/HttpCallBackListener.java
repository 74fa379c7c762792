/*
 * Callback receiving either a Bitmap result or an Exception.
 */
package com.quarevio.xiaotaoxin.interface_packet;

import android.graphics.Bitmap;

public interface HttpCallBackListener {

    void onFinish(Bitmap bitmap);

    void onError(Exception e);
}
