package com.mob;

import android.content.Context;

/**
 * Stand-in for MobTech's MobSDK: keeps the application context for ShareSDK.
 */
public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
