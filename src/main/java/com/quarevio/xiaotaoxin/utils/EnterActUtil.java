/*
 * Routes home-screen entries and campaign links to screens inside the app or to Taobao through the
 * Alibc trade SDK. enterActVersion4 maps a grid position to an activity. enter1212 dispatches on a
 * type code either to an in-app web page or to enterTaoBao. loginTaoBao is used as a gate before
 * pages that need a Taobao session. Its callbacks do nothing, so the caller does not continue
 * after login finishes.
 */
package com.quarevio.xiaotaoxin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.activity.HotSellActivity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.Web1212Activity;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EnterActUtil {
    /**
     * 版本4 按位置进入对应页面
     */
    public static void enterActVersion4(Context context, int position) {
        // Only positions 0 to 3 are handled; any other position opens nothing.
        switch (position) {
            case 0:
                //包邮
                ActivityUtil.startActivity(context, HotSellActivity.class, "clasIndex", "baoyou");
                break;
            case 1:
                //超市
                if (!AlibcLogin.getInstance().isLogin()) {
                    loginTaoBao();
                    return;
                } else {
                    // Extras "url" and "name" are what ClassifyWebActivity receives as the page
                    // address and title.
                    Intent intent = new Intent(context, ClassifyWebActivity.class);
                    intent.putExtra("url", "https://chaoshi.m.tmall.com");
                    intent.putExtra("name", "天猫超市");
                    context.startActivity(intent);
                }

                break;
            case 2:
                //拼多多
                ActivityUtil.startActivity(context, PlatformActivity.class, "type", "pdd");
                break;
            case 3:
                //京东
                ActivityUtil.startActivity(context, PlatformActivity.class, "type", "jd");
                break;
        }
    }

    /**
     * 进去双十二活动
     *
     * @param activity
     * @param type     2 打开网页  3 打开淘宝
     */
    public static void enter1212(Activity activity, String type, String url, String name) {
        // An empty url ends the call before the type is looked at, so nothing opens.
        if (OtherUtil.isEmpty(url)) return;
        // Type "2" opens the link in Web1212Activity with its name, and type "3" hands it to the
        // Taobao app. Any other type does nothing.
        if (type.equals("2")) {
            ActivityUtil.startActivity(activity, Web1212Activity.class, "url", url, "name", name);
        } else if (type.equals("3")) {
            enterTaoBao(activity, url);

        }

    }

    public static void loginTaoBao() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Both callbacks are empty, so success or failure triggers no follow-up. Callers such as
        // enterActVersion4 return without waiting for the result.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * 进入淘宝
     *
     * @param url
     */
    public static void enterTaoBao(Activity activity, String url) {
        // The toast is shown before the SDK call, so it appears even if opening then fails.
        ToastUtils.show(activity, "正在打开淘宝...");
        Log.i("byl","-------"+url);
        // OpenType.Native asks the SDK to open the link in the native Taobao app rather than an
        // in-app page.
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setOpenType(OpenType.Native);
        Map<String, String> params = new HashMap<>();
        // This map is passed as the extra-parameters argument of openByUrl.
        params.put("isv_code", "appisvcode");
        // The empty string and nulls fill SDK arguments this call does not use. The outcome is
        // only logged under tag "byl", and nothing is returned to the caller.
        AlibcTrade.openByUrl(activity, "", url, null, null, null, alibcShowParams, null, params, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                Log.i("byl","--------"+alibcTradeResult.resultType);
            }

            @Override
            public void onFailure(int i, String s) {
                Log.i("byl","--------"+i+"    "+s);
            }
        });

    }
}
