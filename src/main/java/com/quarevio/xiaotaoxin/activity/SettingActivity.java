/*
 * Drives the settings screen. initView hides the account rows when no token is stored, binds
 * DownLoadService, registers NewVersionBroadcast, wires the row click handlers and asks the
 * presenter for the account settings. Presenter results come back through settingData,
 * abibcLoginData, checkNewVeriosn and checkNewNo. An update check flows from checkNewVeriosn into
 * NewVersionDialog, whose DownLoadListener starts a download on the bound service.
 * NewVersionBroadcast listens for the same action string handed to startDownLoad, moves the
 * dialog's progress and installs the file. The fields model, versionModel and service are filled
 * by those asynchronous callbacks and read by later clicks, and onDestroy undoes the receiver, the
 * binding and any pending handler message.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ali.auth.third.core.model.LoginReturnData;
import com.ali.auth.third.core.model.RpcResponse;
import com.ali.auth.third.login.LoginComponent;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.SettingModel;
import com.quarevio.xiaotaoxin.dialog.NewVersionDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SettingPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SettingContract;
import com.quarevio.xiaotaoxin.service.DownLoadService;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.FileUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.quarevio.xiaotaoxin.utils.InstallApk;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.VersionUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import jameson.io.library.util.ToastUtils;

import org.xutils.common.util.MD5;

public class SettingActivity extends MvpBaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    @BindView(R.id.exit_login)
    TextView exitLogin;
    @BindView(R.id.taobao_shouquan)
    TextView taobaoShouquan;
    @BindView(R.id.weixin_bound)
    TextView weixinBound;
    @BindView(R.id.cacth_size)
    TextView cacthSize;
    @BindView(R.id.clear_catch_layout)
    RelativeLayout clearCatchLayout;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.taobao_shouquan_layout)
    RelativeLayout taobaoShouquanLayout;
    @BindView(R.id.weixin_bind_layout)
    RelativeLayout weixinBindLayout;
    @BindView(R.id.check_new_version)
    RelativeLayout checkNewVersion;
    /**
     * Account settings stored by settingData; it stays null until the first response arrives, and
     * its wx flag of 1 means the weixin row counts as bound.
     */
    private SettingModel model;
    /**
     * Set once in initView from the stored token and not refreshed while the screen is open.
     */
    private boolean isLogin;
    private NewVersionDialog newVersionDialog;
    private NewVersionBroadcast broadcast;
    /**
     * Download service handed over in onServiceConnected; it is null until the binding completes.
     */
    private DownLoadService service;
    /**
     * Latest update-check result, kept so the receiver can rebuild the same apk path that was used
     * when the download started.
     */
    private CheckNewModel versionModel;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        title.setText("设置");
        newVersionDialog = NewVersionDialog.newInstance(this);
        newVersionDialog.setNewVersionInterface(new DownLoadListener());
        // A non-empty stored token counts as logged in; this flag hides the account rows below and
        // picks the from extra for the weixin row.
        isLogin = OtherUtil.isNotEmpty(SharedPreferencesUtil.getStringData("token"));
        Intent i = new Intent();
        i.setClass(this, DownLoadService.class);
        // BIND_AUTO_CREATE creates the service if needed; the connection below fills the service
        // field, and onDestroy unbinds it.
        bindService(i, connection, Context.BIND_AUTO_CREATE);
        broadcast = new NewVersionBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        // This is the same action string that DownLoadListener passes to startDownLoad, so
        // download updates addressed to this screen reach the receiver.
        intentFilter.addAction("com.quarevio.xiaotaoxin.activity.SettingActivity");
        registerReceiver(broadcast, intentFilter);
        if (!isLogin) {
            exitLogin.setVisibility(View.GONE);
            taobaoShouquanLayout.setVisibility(View.GONE);
            weixinBindLayout.setVisibility(View.GONE);
        }
        weixinBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until settingData has stored a model, and nothing opens when wx
                // is already 1.
                if (OtherUtil.isEmpty(model)) {
                    return;
                }
                if(model.getWx() == 1){
                    return;
                }
                // The from extra is bindwx for a logged-in user and an empty string otherwise.
                String from = "bindwx";
                if (!isLogin) {
                    from = "";
                }
                ActivityUtil.startActivity(SettingActivity.this, LoginActivity.class, "from", from);
            }
        });
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.this.finish();
            }
        });
        rlPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PushSettingActivity.class);
                SettingActivity.this.startActivity(intent);
            }
        });
        exitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userid = SharedPreferencesUtil.getStringData("id");
                // The push alias is the MD5 of the stored id followed by tbkuser, for example md5
                // of 42tbkuser for id 42. It must be unset before clear wipes the id.
                String alias = MD5.md5(userid + "tbkuser");
                MiPushClient.unsetAlias(SettingActivity.this, alias, null);
                // Clearing all preferences drops the token and id; LoginActivity is then started
                // through startActivityWithClearTop.
                SharedPreferencesUtil.clear();
                ActivityUtil.startActivityWithClearTop(SettingActivity.this, LoginActivity.class);
            }
        });
        clearCatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size label is not updated here; message 26214 makes the handler below
                // re-read the cache size one second after the clear call.
                ToastUtils.show(SettingActivity.this, "清理完成");
                GlideUtil.clearImageAllCache(SettingActivity.this);
                handler.sendEmptyMessageDelayed(26214, 1000L);
            }
        });
        taobaoShouquanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int i) {
                        // On SDK login success the label is set first. The refresh-token login
                        // result then supplies hid, which goes to the presenter with the stored id
                        // and token, and abibcLoginData receives the reply.
                        taobaoShouquan.setText("已授权");
                        RpcResponse<LoginReturnData> rerurnData = LoginComponent.loginByRefreshToken();
                        LoginReturnData data = rerurnData.returnValue;
                        String userid = SharedPreferencesUtil.getStringData("id");
                        String token = SharedPreferencesUtil.getStringData("token");
                        mPresenter.abibcLogin(String.valueOf(data.hid), userid, token);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                    }
                });
            }
        });
        checkNewVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the package name and the installed version code; the reply arrives in
                // checkNewVeriosn or checkNewNo.
                mPresenter.checkNewVersion(getPackageName(), String.valueOf(VersionUtil.packVersionCode(SettingActivity.this)));
            }
        });
        versionCode.setText("v" + VersionUtil.packVersionName(this));
        String size = GlideUtil.getCacheSize(this);
        cacthSize.setText(size);
        String userid = SharedPreferencesUtil.getStringData("id");
        // Loads the account settings; settingData uses the result to fill the two status labels.
        mPresenter.settingRequest(userid);
    }

    @Override
    public void settingData(HttpResponse<SettingModel> newsItemHttpBean) {
        model = newsItemHttpBean.getData();
        // Each flag is compared to 1; any other value, including 0, shows the not-authorised or
        // unbound text.
        if (model.getTb() == 1) {
            taobaoShouquan.setText("已授权");
        } else {
            taobaoShouquan.setText("未授权");
        }
        if (model.getWx() == 1) {
            weixinBound.setText("已绑定");
        } else {
            weixinBound.setText("未绑定");
        }
    }

    @Override
    public void dataError() {

    }

    @Override
    public void netError() {

    }

    @Override
    public void abibcLoginData(int data, String msg) {
        // Only result code 0 shows a toast; other codes are silent.
        if (data == 0) {
            Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkNewVeriosn(HttpResponse<CheckNewModel> newsItemHttpBean) {
        versionModel = newsItemHttpBean.getData();
        // The file name matches the one given to startDownLoad, so an earlier download of this
        // same version can be detected.
        boolean isExit = FileUtil.isFileExist("xiaotaoxin" + versionModel.getVersion_code() + ".apk");
        boolean isNeedNew;
        if (versionModel.getVersion_code() > VersionUtil.packVersionCode(this)) {
            isNeedNew = true;
        } else {
            isNeedNew = false;
        }
        // Example: with server version 12, installed version 10, force 1 and xiaotaoxin12.apk
        // present, the install prompt opens directly. With force 0 or no file, the download dialog
        // is shown instead, and a server version of 10 or lower shows nothing.
        if (isExit && versionModel.getForce() == 1 && isNeedNew) {
            newVersionDialog.newVersionInstall(versionModel.getUpdate_info(), String.valueOf(versionModel.getVersion_code()));
        } else {
            if (versionModel.getVersion_code() > VersionUtil.packVersionCode(this)) {
                newVersionDialog.shownewVersionDialog(versionModel.getUpdate_info(),
                        versionModel.getDown_url(), String.valueOf(versionModel.getVersion_code()), versionModel.getForce());
            }
        }
    }

    @Override
    public void checkNewNo(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the auth SDK's CallbackContext so the login started by
        // showLogin can complete.
        CallbackContext.onActivityResult(
                requestCode,
                resultCode,
                data);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the trade SDK when this screen is destroyed.
        AlibcTradeSDK.destory();
        if (OtherUtil.isNotEmpty(broadcast)) {
            unregisterReceiver(broadcast);
        }
        // Unregistering, unbinding and removing pending 26214 messages keeps receiver, service and
        // handler callbacks from reaching this activity after it is destroyed.
        if (OtherUtil.isNotEmpty(connection)) {
            unbindService(connection);
        }
        if (OtherUtil.isNotEmpty(handler)) {
            handler.removeMessages(26214);
        }
        super.onDestroy();
    }

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to DownLoadBinder because the bind intent names DownLoadService.
            service = ((DownLoadService.DownLoadBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    class DownLoadListener implements NewVersionDialog.NewVersionInterface {

        @Override
        public void newVersionUpdate(String downUrl, int force, String version) {
            ToastUtils.show(SettingActivity.this, "开始下载新版本...");
            // Uses the service field set on connection; the apk name and the action string here
            // are the ones that checkNewVeriosn and NewVersionBroadcast rely on.
            service.startDownLoad(downUrl, "xiaotaoxin" + version + ".apk", "com.quarevio.xiaotaoxin.activity.SettingActivity");
        }

        @Override
        public void installApk(String versionCode) {
            // Installs the file already stored under SDPATH for the given version, which
            // checkNewVeriosn found to exist.
            InstallApk.installApk(SettingActivity.this, FileUtil.SDPATH + "xiaotaoxin" + versionCode + ".apk");
        }
    }

    class NewVersionBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.quarevio.xiaotaoxin.activity.SettingActivity")) {
                String state = intent.getStringExtra("state");
                // A success state installs the file for versionModel's version, so a broadcast
                // that arrives before any update check installs nothing.
                if ("success".equals(state)) {
                    if (OtherUtil.isNotEmpty(versionModel)) {
                        String downLoadPath = FileUtil.SDPATH + "xiaotaoxin" + versionModel.getVersion_code() + ".apk";
                        InstallApk.installApk(SettingActivity.this, downLoadPath);
                    }
                }
                // A loading state carries progress, which defaults to 0 and is passed to the
                // dialog; at 100 or more, with force 1, the dialog is switched through
                // newVersionChange.
                if ("loading".equals(state)) {
                    int progress = intent.getIntExtra("progress", 0);
                    newVersionDialog.setProgress(progress);
                    if (progress >= 100 && OtherUtil.isNotEmpty(model)) {
                        if (versionModel.getForce() == 1) {
                            newVersionDialog.newVersionChange(String.valueOf(versionModel.getVersion_code()));
                        }
                    }
                }
            }
        }
    }

    // Refreshes the shown cache size after the cache was cleared
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 26214, posted by the cache row's click, refreshes the label.
            if (msg.what == 26214) {
                String size = GlideUtil.getCacheSize(SettingActivity.this);
                cacthSize.setText(size);
            }
        }
    };
}
