/*
 * Sets up process-wide services when the app starts. onCreate stores the instance in a static
 * field and calls init. init starts a self-repeating handler that clears Glide's in-memory image
 * cache every 500 ms. It then configures preferences, crash reporting, analytics, share platforms
 * and the trade SDKs, and registers for push in the main process only. getAppComponent lazily
 * builds the Dagger graph from the stored instance, so it relies on onCreate having run.
 * getResources forces the font scale back to the default, so the system text-size setting does not
 * change text size.
 */
package com.quarevio.xiaotaoxin;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.quarevio.xiaotaoxin.rx.di.component.AppComponent;
import com.quarevio.xiaotaoxin.rx.di.component.DaggerAppComponent;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.VersionUtil;
import com.bumptech.glide.Glide;
import com.kepler.jd.login.KeplerApiManager;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

import jameson.io.library.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class Application extends MultiDexApplication {


    /**
     * Null until onCreate runs; getInstance, getAppComponent and the Kepler init all read it.
     */
    private static Application mInstance;

    public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    /**
     * Inner handler created on the main thread in init; it reaches the application only through a
     * weak reference.
     */
    class AppHandler extends Handler{
        WeakReference<Application> applicationWeakReference;
        public AppHandler(Application application){
            applicationWeakReference=new WeakReference<Application>(application);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, clears the cache and queues the same message
            // again 500 ms later, so once started the loop keeps repeating.
            applicationWeakReference.get().clearMomery();
            mHandler.sendEmptyMessageDelayed(564,500);
        }
    }
    private AppHandler mHandler;


    public static AppComponent appComponent;

    private void clearMomery(){
        try {
            // Glide's clearMemory has to run on the main thread, so off it the call is skipped;
            // any exception is printed and swallowed.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(mInstance).clearMemory();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before init so the code inside it that reads mInstance gets this object.
        mInstance = this;
        init();
    }

    private void init() {

        mHandler = new AppHandler(this);
        // The first message is handled only after onCreate returns, because the handler shares the
        // main looper with this call.
        mHandler.sendEmptyMessage(564);
        MultiDex.install(this);
        SharedPreferencesUtil.initSharedPreferences(this);
        MobSDK.init(this);


        UMConfigure.setLogEnabled(false);

        //-------------------------腾讯Bugly------------------------------------

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppVersion(VersionUtil.packVersionName(this));

        CrashReport.initCrashReport(this,"YOUR_BUGLY_APP_ID", true,strategy);

        LogUtils.init(true);
        MobclickAgent.openActivityDurationTrack(false);// 禁止默认的页面统计方式，这样将不会再自动统计Activity
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //qzone_id
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        //-----------------------------------友盟key------------------------------------------------
        UMConfigure.init(this,1, "YOUR_UMENG_APP_KEY");

        //阿里百川初始化
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("byl", "------初始化成功");
                // These trade options are applied only after a successful init; on failure only
                // the code and message are logged.
                AlibcTradeSDK.setShouldUseAlipay(true);
                AlibcTradeSDK.setSyncForTaoke(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.i("byl", "------code:" + code + "  msg:" + msg);
            }
        });

        //京东初始化
        KeplerApiManager.asyncInitSdk(mInstance, "YOUR_KEPLER_APP_KEY","YOUR_KEPLER_APP_SECRET", null);

        //小米推送
        if (shouldInit()) {
            reInitPush(this);
        }

    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.i("byl","---------onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        LogUtils.i("byl","---------onLowMemory");
        super.onLowMemory();

    }

    public static void reInitPush(Context context) {
        MiPushClient.registerPush(context.getApplicationContext(), APP_ID, APP_KEY);
    }

    /**
     * True only when the running-process entry with this pid is named exactly like the package,
     * that is, the main process. A secondary process such as "pkg:remote" fails the name check, so
     * push is not registered there.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    public static Application getInstance() {
        return mInstance;
    }

    /**
     * Built on the first call and cached in the static field; later calls return the same
     * component.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(mInstance))
                    .httpModule(new HttpModule(mInstance))
                    .build();
        }
        return appComponent;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the new configuration has a non-default scale, calling getResources here triggers
        // its font-scale reset.
        if (newConfig.fontScale != 1) { // 非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public Resources getResources()
    {
        Resources res = super.getResources();
        // For example, a system font scale of 1.3 is replaced by a default configuration whose
        // scale is 1, and that configuration is written back into this Resources object before it
        // is returned.
        if (res.getConfiguration().fontScale != 1) {
            //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults(); //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


}
