/*
 * Shows an H5 page in a WebView built at runtime and exposes a JavaScript bridge named "xtxApk".
 * Through the bridge, page calls become native actions: opening a Taobao link, copying a code,
 * showing a dialog, or asking the presenter to upgrade the user's level or start an Alipay order.
 * The presenter answers through the WebContract.View callbacks. alipay() runs the blocking SDK
 * payment on a new thread and posts the result map to mHandler, which handles it on the main
 * thread. A successful payment or upgrade sends the MineFragment action broadcast so listeners can
 * refresh; initView must run first because it creates the dialogs and caches the user id the
 * bridge uses.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.dialog.CustomDialog;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.other.PayResult;
import com.quarevio.xiaotaoxin.presenter.WebPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.WebContract;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.Map;

/*
* 网页容器：H5与原生交互、支付宝付款升级*/
public class Web1212Activity extends MvpBaseActivity<WebPresenter> implements WebContract.View {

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

    /**
     * Created in code rather than bound from the layout; initView adds it into webViewLayout,
     * which only serves as its container.
     */
    private WebView webView;
    /**
     * Both come from the intent extras "url" and "name" and stay null if the caller leaves them
     * out.
     */
    private String urlOpen;
    private String name;
    /**
     * Read once in initView from the "id" preference; upgradeLevel uses this cached value, while
     * jsPay reads the preference again at call time.
     */
    private String userid;

    /**
     * Shown by jsPay and dismissed either in alipay() when the order arrives or in payError() when
     * it fails.
     */
    private LoadingDialog loadingDialog;    //加载框
    private CustomDialog customDialog;      //弹窗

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
        //传值进来
        urlOpen = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        userid = SharedPreferencesUtil.getStringData("id");
        loadingDialog = LoadingDialog.newInstance();
        customDialog = CustomDialog.newInstance();
        title.setText(name);
        // Built with the activity as context, so it lives and dies with this screen.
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
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        // LOAD_DEFAULT lets the WebView reuse cached responses as their HTTP cache headers allow.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);//是否可以执行js代码
        webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能,
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        //仅允许图片等被动混合内容,否则无法加载资源
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(urlOpen);
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * H5与原生交互处理类
     */
    class mJavascriptInterface {
        @JavascriptInterface
        public void jumpTaoMainVenue(String taoBaoLink) {
            //跳转淘宝
            EnterActUtil.enterTaoBao(Web1212Activity.this, taoBaoLink);
        }

        @JavascriptInterface
        public void jsCopyTaoCode(String taoCode) {
            if (OtherUtil.isEmpty(taoCode)) {
                ToastUtils.show(Web1212Activity.this, "淘口令为空");
                return;
            }
            ToastUtils.show(Web1212Activity.this, "复制成功");
            ClipUtil.clipCopy(Web1212Activity.this, taoCode);
        }

        @JavascriptInterface
        public void jsCopyWechat(String weChat) {
            //通过Handler发送消息
            mHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void upgradeLevel(int level) {
            if (level == 1) {
                mPresenter.vip(userid, level);
            } else if (level == 2) {
                mPresenter.yys(userid, level);
            }
        }
        /**
         * H5调用支付宝付款升级
         */
        @JavascriptInterface
        public void jsPay(int id, int type) {
            loadingDialog.showLoading(Web1212Activity.this);
            String uid = SharedPreferencesUtil.getStringData("id");
            mPresenter.alipay(uid, type, String.valueOf(id), "2");
        }
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //api 26以下由本WebView加载http链接并拦截，否则交给默认处理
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
            webView.getSettings().setBlockNetworkImage(false);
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

    //-----------------------------------------------------------------------------支付宝开始-------
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    int type = msg.arg1;
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //通知个人中心刷新
                        Intent intent = new Intent();
                        intent.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
                        sendBroadcast(intent);
                        Toast.makeText(Web1212Activity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Web1212Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 2: {
                    customDialog.showDialog(Web1212Activity.this);
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run afterwards; it is not
            // overridden here, so nothing more happens.
            return false;
        }
    });

    /**
     * 支付宝支付
     */
    @Override
    public void alipay(HttpResponse<Map<String, String>> info, int type) {
        loadingDialog.cancleLoading();
        final String orderInfo = info.getData().get("url");  //就是orderInfo
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask is given this activity to launch the payment UI; true asks the SDK to
                // show its own loading view.
                PayTask alipay = new PayTask(Web1212Activity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = type;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

//-----------------------------------------------------------------------------支付宝结束-------

    /**
     * 升级成功后--》刷新个人中心状态
     * 发送广播action
     */
    @Override
    public void upSuccess(HttpResponse<Object> info, int type) {
        Intent intent = new Intent();
        intent.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        sendBroadcast(intent);
    }

    @Override
    public void upFailt() {
        Toast.makeText(this, "升级失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void payError() {
        ToastUtils.show(this, "付款升级失败");
        loadingDialog.cancleLoading();
    }

    @Override
    protected void onDestroy() {
        if (OtherUtil.isNotEmpty(mHandler)) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
