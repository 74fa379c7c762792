package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import java.util.Map;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's AlibcTrade: openByUrl hands the page URL on as an
 * ACTION_VIEW intent started from the given Activity and reports through the callback, all on the
 * main thread (the app calls it from JavaScript bridges too).
 */
public class AlibcTrade {

    public static int openByUrl(final Activity activity, String identity, final String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, Object taokeParams, Map<String, String> trackParams,
                                final AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (RuntimeException e) {
                    callback.onFailure(-1, e.getMessage());
                    return;
                }
                AlibcTradeResult result = new AlibcTradeResult();
                result.resultType = "url";
                callback.onTradeSuccess(result);
            }
        });
        return 0;
    }
}
