/*
 * Shows an H5 page in a runtime-built WebView with a JavaScript bridge named "xtxApk". Through the
 * bridge the page can open Taobao links, copy text, open a goods detail or the login screen, and
 * play a video. When the "other" extra is present, the first load appends the stored user id as a
 * uid query. A receiver registered in initView listens for the LoginActivity action and reloads
 * the page with the current id. onDestroy unregisters that receiver, so the order initView then
 * onDestroy must hold.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

/**
 * 网页容器，登录成功后带用户id重新加载
 */
public class WebCusActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_progress)
    ProgressBar webProgress;

    @BindView(R.id.web_view_layout)
    FrameLayout webViewLayout;

    @BindView(R.id.act_right)
    RelativeLayout actRight;

    private WebView webView;
    private String urlOpen;
    private String name;

    /**
     * Registered in initView and unregistered in onDestroy; the null check there covers the case
     * where initView never ran.
     */
    private RefushBroadcast broadcase;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_share_web;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        urlOpen = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        // Only whether this extra is empty is checked; its value is never placed in the URL.
        String uidIntent = getIntent().getStringExtra("other");
        title.setText(name);

        //刷新广播监听--登录成功
        broadcase = new RefushBroadcast();
        IntentFilter intent = new IntentFilter();
        //登录成功
        intent.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity");
        // Registered dynamically against this activity, so it must be unregistered in onDestroy or
        // the activity leaks.
        registerReceiver(broadcase, intent);

        webView = new WebView(this);
        webView.setVerticalScrollBarEnabled(false);                    //垂直不显示
        webView.setHorizontalScrollBarEnabled(false);                  //水平不显示
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);             //滚动到边缘无效果
        webViewLayout.addView(webView);

        mJavascriptInterface jsEntity = new mJavascriptInterface();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //向webView中添加一个对象，参数1：交互对象，参数2：进行交互时的区分标识
        webView.addJavascriptInterface(jsEntity, "xtxApk");
        webView.setWebViewClient(mWebViewClient);// 设置Web视图

        WebSettings webSettings = webView.getSettings();
        webSettings.setTextZoom(100);//默认缩放百分比为100
        webSettings.setBlockNetworkImage(true);//阻止加载网络图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);//是否可以执行js代码
        webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能,
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSupportZoom(false);//是否可以缩放，默认true

        String loadUrl = urlOpen;
        // For example, a base URL U with stored id 42 loads U + "?uid=42"; without the extra, U
        // loads unchanged.
        if (OtherUtil.isNotEmpty(uidIntent)) {
            String userid = SharedPreferencesUtil.getStringData("id");
            loadUrl = urlOpen + "?uid=" + userid;
        }
        webView.loadUrl(loadUrl);
        webView.setWebChromeClient(webChromeClient);

    }

    /**
     * H5与原生交互处理类
     */
    class mJavascriptInterface {
        @JavascriptInterface
        public void jumpTaoMainVenue(String taoBaoLink) {
            EnterActUtil.enterTaoBao(WebCusActivity.this, taoBaoLink);
        }

        @JavascriptInterface
        public void jsCopyTaoCode(String taoCode) {
            if (OtherUtil.isEmpty(taoCode)) {
                ToastUtils.show(WebCusActivity.this, "淘口令为空");
                return;
            }
            ToastUtils.show(WebCusActivity.this, "复制成功");
            ClipUtil.clipCopy(WebCusActivity.this, taoCode);
        }

        @JavascriptInterface
        public void jsCopyWechat(String weChat) {
            if (OtherUtil.isEmpty(weChat)) {
                ToastUtils.show(WebCusActivity.this, "客服微信复制成功");
                return;
            }
            ToastUtils.show(WebCusActivity.this, "复制成功");
            ClipUtil.clipCopy(WebCusActivity.this, weChat);
        }

        @JavascriptInterface
        public void upgradeLevel(int level) {
        }

        @JavascriptInterface
        public void jsPay(int id, int type) {
        }

        @JavascriptInterface
        public void showGoodDetail(String id, String invitecode) {
            SharedPreferencesUtil.setStringData("inviteCode", invitecode);
            String string = SharedPreferencesUtil.getStringData("token");
            if (OtherUtil.isEmpty(string)) {
                ActivityUtil.startActivity(WebCusActivity.this, LoginActivity.class);
            } else {
                if (!id.equals("1")) {
                    ActivityUtil.startActivity(WebCusActivity.this, DetailActivity.class, "id", id);
                }
            }
        }

        @JavascriptInterface
        public void playVideo(String url) {
            ActivityUtil.startActivity(WebCusActivity.this, VideoActivity.class, "url", url);
            finish();
        }
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (url.startsWith("http") || url.startsWith("https"))
                    view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webViewLayout.setVisibility(View.VISIBLE);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                webProgress.setVisibility(View.GONE);
            } else {
                webProgress.setVisibility(View.VISIBLE);
                webProgress.setProgress(newProgress);
            }
        }
    };

    /**
     * As an inner class it reads the activity's current urlOpen and webView. It appends the uid on
     * every login broadcast, even when the first load had no "other" extra.
     */
    class RefushBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.quarevio.xiaotaoxin.activity.LoginActivity")) {
                String userid = SharedPreferencesUtil.getStringData("id");
                String url = urlOpen + "?uid=" + userid;
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Unregisters only what initView registered, before the base class tears down.
        if (OtherUtil.isNotEmpty(broadcase)) {
            unregisterReceiver(broadcase);
        }
        super.onDestroy();
    }
}
