package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Stand-in for the Ali auth SDK's CallbackContext: the local login opens no screen, so there is
 * no result to take.
 */
public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
