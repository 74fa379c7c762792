package com.quarevio.xiaotaoxin.utils;

import android.content.Context;
import android.content.Intent;

public class BroadCastUtil {

    /**
     * Sends a broadcast with only the action set, as the refresh receivers expect.
     */
    public static void sendBroadCast(Context context, String action) {
        // No package is set, so every receiver registered for action gets it.
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
