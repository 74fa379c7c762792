package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for the JD Kepler SDK's KeplerApiManager: openAppWebViewPage hands the URL on as an
 * ACTION_VIEW intent and reports status 0 (opened) on the main thread.
 */
public class KeplerApiManager {

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    /**
     * Does nothing in this stub; the SDK initialises itself here with the app key and secret.
     */
    public static void asyncInitSdk(Application application, String appKey, String keySecret, Object listener) {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter,
                                   final OpenAppAction action) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The status is always 0 here, while the SDK can report others, such as no JD app.
                action.onStatus(0, url);
            }
        });
    }
}
