/*
 * Runs the profile screen: nickname, avatar, phone, Alipay and Taobao binding, image cache size,
 * update check and account switch. Stored state is read from SharedPreferencesUtil in initView and
 * onResume. Taps start presenter requests whose results come back through the MyInfoContract.View
 * callbacks, which cancel the shared loadingDialog and write the new state back to preferences.
 * Work off the UI thread reports back through two Handlers: mHandler carries the Alipay
 * authorization result, and handler carries cache-size refresh, download progress, download
 * completion and download failure. Avatar changes run from a permission check to the gallery, then
 * onActivityResult, Luban compression, modifyHeadImage and modifySuccess; updates run from
 * checkNewVeriosn to the dialog, then PermissListener download, handler message 4 and
 * DownApkListeners.installApk.
 */
package com.quarevio.xiaotaoxin.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alipay.sdk.app.AuthTask;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.ModifyImageModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.dialog.NewVersionDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.other.AuthResult;
import com.quarevio.xiaotaoxin.presenter.MyInfoPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MyInfoContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.DownloadUtil;
import com.quarevio.xiaotaoxin.utils.FileUtil;
import com.quarevio.xiaotaoxin.utils.InstallApk;
import com.quarevio.xiaotaoxin.utils.PermissionsUtils;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.VersionUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import jameson.io.library.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyInfoActivity extends MvpBaseActivity<MyInfoPresenter> implements MyInfoContract.View {


    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nick_name_show)
    TextView nickNameShow;
    @BindView(R.id.nick_name_layout)
    RelativeLayout nickNameLayout;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.mine_image_layout)
    RelativeLayout mineImageLayout;
    @BindView(R.id.mobile_show)
    TextView mobileShow;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.alipay_account)
    TextView alipayAccount;
    @BindView(R.id.alipay_layout)
    RelativeLayout alipayLayout;
    @BindView(R.id.taobao_account)
    TextView taobaoAccount;
    @BindView(R.id.taobao_layout)
    RelativeLayout taobaoLayout;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.check_new_layout)
    RelativeLayout checkNewLayout;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.push_enter)
    TextView pushEnter;
    @BindView(R.id.clear_cache_size)
    TextView clearCacheSize;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.switch_account)
    TextView switchAccount;

    /**
     * Shown before each presenter request that the user starts, and cancelled in the matching
     * success or error callback; it is created in initView, so that must run before any click
     * handler can use it.
     */
    private LoadingDialog loadingDialog;
    private NewVersionDialog newVersionDialog;
    /**
     * Set only by checkNewVeriosn; PermissListener and DownApkListeners read it, so they rely on a
     * version check having returned first.
     */
    private CheckNewModel versionModel;
    /**
     * Request code for the gallery pick, matched in onActivityResult; it shares the value 100 with
     * SDK_AUTH_FLAG without clashing, because one is an activity request code and the other a
     * Message.what.
     */
    private int PICTURE_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Storage permissions checked both before opening the gallery and before downloading an APK.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final int SDK_AUTH_FLAG = 100;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 从授权结果中取出auth_code提交给服务端
                        String result = authResult.getResult();
                        try {
                            // The result is an "&"-joined list of key=value pairs, and the code
                            // takes the value of the fourth pair: "k0=a&k1=b&k2=c&k3=d" gives
                            // split[3] = "k3=d" and s4 = "d". A null result, fewer than four pairs
                            // or a pair without "=" throws, and the catch below reports failure.
                            String[] split = result.split("&");
                            String s3 = split[3];
                            String s4 = s3.split("=")[1];
                            HashMap<String, String> map = new HashMap<>();
                            // User id and token from preferences go with auth_code so the server
                            // can tie the authorization to this account; the answer arrives in
                            // alipayInfoSave.
                            String stringData = SharedPreferencesUtil.getStringData("id");
                            String token = SharedPreferencesUtil.getStringData("token");
                            map.put("user_id", stringData);
                            map.put("token", token);
                            map.put("auth_code", s4);
                            loadingDialog.showLoading(MyInfoActivity.this);
                            mPresenter.alipayInfoSave(map);
                        } catch (Exception e) {

                            ToastUtils.show(MyInfoActivity.this, "支付宝授权失败" + authResult.getAuthCode());
                            e.printStackTrace();

                        }
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show(MyInfoActivity.this, "支付宝授权失败" + authResult.getAuthCode());
                    }
                    break;

            }
        }


    };

    @Override
    public void initView() {
        title.setText("我的资料");
        // FileUtil.SDPATH is used below as the target folder for compressed avatars and downloaded
        // APKs.
        FileUtil.createSDDir();
        newVersionDialog = NewVersionDialog.newInstance(this);
        // The dialog's update and install buttons call back into DownApkListeners.
        newVersionDialog.setNewVersionInterface(new DownApkListeners());
        String mobile = SharedPreferencesUtil.getStringData("mobile");
        // Only the value 1 counts as bound; any other stored value shows the unbound text and grey
        // colour.
        int isSetAlipay = SharedPreferencesUtil.getIntData("zhifubao_sq");
        if (isSetAlipay == 1) {
            alipayAccount.setText("已绑定");
            alipayAccount.setTextColor(ColorUtil.getColor(this, R.color.color_FF6400));
        } else {
            alipayAccount.setText("未绑定");
            alipayAccount.setTextColor(ColorUtil.getColor(this, R.color.color_999999));
        }
        int bind_tb = SharedPreferencesUtil.getIntData("bind_tb");
        // Same rule as above for the Taobao flag: only 1 is shown as authorized.
        if (bind_tb == 1) {

            taobaoAccount.setText("已授权");
            taobaoAccount.setTextColor(ColorUtil.getColor(this, R.color.color_FF6400));
        } else {
            taobaoAccount.setText("未授权");
            taobaoAccount.setTextColor(ColorUtil.getColor(this, R.color.color_999999));
        }

        mobileShow.setText(mobile);

        loadingDialog = LoadingDialog.newInstance();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nickNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(MyInfoActivity.this, ModifyActivity.class, "type", "nickname");
            }
        });

        mineImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only after both storage permissions pass, through
                // permissionsResult.
                PermissionsUtils.getInstance().chekPermissions(MyInfoActivity.this, permissions, permissionsResult);
            }
        });

        checkNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the package name and the installed versionCode as a string; the answer
                // comes back in checkNewVeriosn or checkNewNo.
                mPresenter.checkNewVersion(getPackageName(), String.valueOf(VersionUtil.packVersionCode(MyInfoActivity.this)));
            }
        });

        pushEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(MyInfoActivity.this, PushSettingActivity.class);
            }
        });

        clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(MyInfoActivity.this, "清理完成");
                GlideUtil.clearImageAllCache(MyInfoActivity.this);
                // The toast shows before clearing, and the displayed size is re-read one second
                // later through handler message 0x6666, not right after the call.
                handler.sendEmptyMessageDelayed(0x6666, 1000);
            }
        });

        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付宝授权
                int isSetAlipay = SharedPreferencesUtil.getIntData("zhifubao_sq");
                // Binding starts only when the flag is exactly 0; with 1, or any other value, the
                // tap does nothing. The presenter's answer goes to bindApilay.
                if (isSetAlipay == 0) {
                    loadingDialog.showLoading(MyInfoActivity.this);
                    mPresenter.bindApipay();
                }
            }
        });

        taobaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //淘宝授权
                int bind_tb = SharedPreferencesUtil.getIntData("bind_tb");
                // Unlike the Alipay check, any value other than 1 lets the Taobao login start.
                if (bind_tb == 1) return;
                taoBaoReginMeth();
            }
        });


        switchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push alias is built from the user id before clear() wipes the preferences
                // that hold it; it is the MD5 of the id followed by "tbkuser".
                String cid = MD5.md5(SharedPreferencesUtil.getStringData("id") + "tbkuser");
                MiPushClient.unsetAlias(MyInfoActivity.this, cid, null);
                SharedPreferencesUtil.setlogBooleanData("isfromExit", true);
                SharedPreferencesUtil.clear();
                ActivityUtil.startActivityWithClearTop(MyInfoActivity.this, LoginActivity.class);
            }
        });
        versionCode.setText("v" + VersionUtil.packVersionName(this));

        // The cache size text is read once here and updated again only by message 0x6666.
        String cacheSize = GlideUtil.getCacheSize(this);
        clearCacheSize.setText(cacheSize);
    }

    /**
     * Opens the Taobao login; on success, sends the session's openId as third_token together with
     * the stored user id and token, and the reply arrives in taobaoBind.
     */
    private void taoBaoReginMeth() {

        final AlibcLogin alibc = AlibcLogin.getInstance();
        alibc.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                //登录成功 获取session
                Session session = alibc.getSession();
                HashMap<String, String> params = new HashMap<>();
                String stringData = SharedPreferencesUtil.getStringData("token");
                params.put("user_id", SharedPreferencesUtil.getStringData("id"));
                params.put("token", stringData);
                params.put("third_token", session.openId);
                loadingDialog.showLoading(MyInfoActivity.this);
                mPresenter.taobaoBind(params);
            }

            @Override
            public void onFailure(int i, String s) {
                //登录失败
                ToastUtils.show(MyInfoActivity.this, s);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to PermissionsUtils, which calls passPermissons or
        // forbitPermissons on the listener given to chekPermissions.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read each time the screen comes back, so a nickname or avatar changed in another
        // screen, or saved by modifySuccess, shows up here.
        String nickname = SharedPreferencesUtil.getStringData("nickname");
        GlideUtil.circleImageShow(this, SharedPreferencesUtil.getStringData("avatar"), imageHead);
        nickNameShow.setText(nickname);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initInject() {
        // The activity component injects mPresenter through MyInfoActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    /**
     * Compresses the picked image into FileUtil.SDPATH and, on success, uploads the compressed
     * file with the given id and token.
     */
    private void coosFile(File file, String id, String token) {
        Luban.with(this)
                .load(file)                                   //传入要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(FileUtil.SDPATH)
                .setFocusAlpha(false)                           //是否保留图片中的透明度
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty are skipped and not compressed.
                        return !TextUtils.isEmpty(path);
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                ToastUtils.show(MyInfoActivity.this, "开始压缩图片");
            }

            @Override
            public void onSuccess(File file) {
                ToastUtils.show(MyInfoActivity.this, "压缩成功,正在上传...");
                // The upload result comes back in modifySuccess or modifyError.
                mPresenter.modifyHeadImage(file, id, token);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(MyInfoActivity.this, "压缩图片失败");
            }
        })
                .launch();
    }

    /**
     * Decodes message codes from this class: 0x6666 refreshes the cache size, 3 carries download
     * progress in arg1, 4 asks the dialog to install, and 5 reports a failed download. Each check
     * is separate, so a code matches at most one branch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x6666) {
                String cacheSize = GlideUtil.getCacheSize(MyInfoActivity.this);
                clearCacheSize.setText(cacheSize);
            }

            if (msg.what == 3) {
                newVersionDialog.setProgress(msg.arg1);
            }
            if (msg.what == 4) {
                newVersionDialog.installApk();
            }
            if (msg.what == 5) {
                ToastUtils.show(MyInfoActivity.this, "安装包下载失败");
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Drops pending messages, such as the delayed 0x6666 refresh, so none reach views after
        // the activity is destroyed.
        if (OtherUtil.isNotEmpty(handler)) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the gallery request is handled; a cancelled pick returns
        // another result code and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PICTURE_CODE) {
            try {
                Uri uri = data.getData();
                // The picked image is shown at once, before compression and upload finish.
                GlideUtil.circleImageUri(this, uri, imageHead);
                // If the real path cannot be resolved or any step throws, the error is logged and
                // no upload happens.
                File file = new File(getRealPathFromURI(uri));
                coosFile(file, SharedPreferencesUtil.getStringData("id"), SharedPreferencesUtil.getStringData("token"));
            } catch (Exception e) {
                LogUtil.e("byl", e);
            }
        }
    }


    /**
     * Returns true only if the APK at apkPath is readable, carries at least one signature,
     * declares this app's package name and has the same signature array, compared in order, as the
     * installed app; any exception yields false.
     */
    private boolean isSignedAsThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks up the file path in the MediaStore DATA column; without a cursor it falls back to the
     * URI's own path. An empty cursor or a missing column makes getString throw, and
     * onActivityResult catches that.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }


    @Override
    public void checkNewVeriosn(HttpResponse<CheckNewModel> data) {
        // Keeps the server's version model for the download and install listeners, and shows the
        // dialog only when the server versionCode is greater than the installed one: server 12
        // against installed 11 shows it, while 11 against 11 does nothing.
        versionModel = data.getData();
        String filePath = FileUtil.SDPATH + "xiaotaoxin" + versionModel.getVersion_code() + ".apk";
        boolean fileExist = FileUtil.isFileExist(filePath);
        int nowVersion = VersionUtil.packVersionCode(this);

        if (versionModel.getVersion_code() > nowVersion) {
            // The force flag from the server is passed through so the dialog decides how to
            // present the update.
            newVersionDialog.shownewVersionDialog(versionModel.getUpdate_info(), versionModel.getVersion(), versionModel.getForce());
        }
    }

    @Override
    public void checkNewNo(String msg) {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, msg);
    }

    @Override
    public void netError() {
        ToastUtils.show(this, "请打开网络设置");
        loadingDialog.cancleLoading();
    }

    @Override
    public void bindApilay(HttpResponse<HashMap<String, String>> data) {
        loadingDialog.cancleLoading();
        HashMap<String, String> data1 = data.getData();
        final String authInfo = data1.get("str");
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(MyInfoActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                // SDK_AUTH_FLAG routes the message to the matching case in mHandler.
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void bindError(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.cancleLoading();
    }

    @Override
    public void alipayInfoSave(HttpResponse<Object> data) {

        loadingDialog.cancleLoading();
        // The stored flag is what initView and the Alipay tap read, so after this the screen stays
        // "bound" and later taps do nothing.
        SharedPreferencesUtil.setIntData("zhifubao_sq", 1);
        alipayAccount.setText("已绑定");
        alipayAccount.setTextColor(ColorUtil.getColor(this, R.color.color_FF6400));

    }

    @Override
    public void taobaoBind(HttpResponse<Object> data) {
        // Storing 1 makes initView show "authorized" and makes later Taobao taps return early.
        SharedPreferencesUtil.setIntData("bind_tb", 1);
        loadingDialog.cancleLoading();
        taobaoAccount.setText("已授权");
        taobaoAccount.setTextColor(ColorUtil.getColor(this, R.color.color_FF6400));
        ToastUtils.show(this, "淘宝绑定成功");
    }

    @Override
    public void modifySuccess(HttpResponse<ModifyImageModel> data) {
        loadingDialog.cancleLoading();
        // The returned thumbnail URL is shown and stored as "avatar" so onResume keeps it; the
        // broadcast with this action string tells any receiver registered for it to refresh.
        String thumb = data.getData().getThumb();

        GlideUtil.circleImageShow(this, thumb, imageHead);
        SharedPreferencesUtil.setStringData("avatar", thumb);
        Intent intent = new Intent();
        intent.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        sendBroadcast(intent);
        ToastUtils.show(this, "修改成功");
    }

    @Override
    public void modifyError() {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, "修改失败");
    }

    /**
     * Turns download callbacks into handler messages: 3 with the progress in arg1, then 4 on
     * success or 5 on failure, so the dialog is updated on the handler's thread.
     */
    class DownProgressListener implements DownloadUtil.OnDownloadListener {

        @Override
        public void onDownloadSuccess(String path) {
            handler.sendEmptyMessage(4);
        }

        @Override
        public void onDownloading(int progress) {
            Message message = new Message();
            message.what = 3;
            message.arg1 = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onDownloadFailed(Exception e) {
            handler.sendEmptyMessage(5);
        }
    }


    /**
     * Used only for the avatar path: once storage access passes, it opens the gallery for any
     * image type with PICTURE_CODE.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICTURE_CODE);
        }

        @Override
        public void forbitPermissons() {
            ToastUtils.show(MyInfoActivity.this, "请打开设备的存储权限!");
        }
    };

    /**
     * The tag selects the action after permissions pass; only tag 1, used by DownApkListeners,
     * starts a download, and other tags do nothing.
     */
    class PermissListener implements PermissionsUtils.IPermissionsResult {
        int tag;

        public PermissListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void passPermissons() {
            if (tag == 1) {
                ToastUtils.show(MyInfoActivity.this, "开始下载新版本...");
                // Stores false under a key equal to the current version name before the download
                // starts.
                SharedPreferencesUtil.setBooleanData(VersionUtil.packVersionName(MyInfoActivity.this), false);
                DownloadUtil downloadUtil = DownloadUtil.get();
                newVersionDialog.progressShow();
                // The file name comes from the server versionCode, so code 12 saves as
                // "xiaotaoxin12.apk" in FileUtil.SDPATH, the same name installApk looks for.
                String filePath = "xiaotaoxin" + versionModel.getVersion_code() + ".apk";
                downloadUtil.download(versionModel.getDown_url(), FileUtil.SDPATH, filePath, new DownProgressListener());
            }
        }

        @Override
        public void forbitPermissons() {
            ToastUtils.show(MyInfoActivity.this, "请打开设备的存储权限!");
        }
    }


    /**
     * Receives the update dialog's two actions: newVersionUpdate checks permissions and starts the
     * download, and installApk installs the downloaded file.
     */
    class DownApkListeners implements NewVersionDialog.NewVersionInterface {


        @Override
        public void newVersionUpdate() {
            PermissionsUtils.getInstance().chekPermissions(MyInfoActivity.this, permissions, new PermissListener(1));
        }

        @Override
        public void installApk() {
            //安装新版本
            String filePath = "xiaotaoxin" + versionModel.getVersion_code() + ".apk";
            boolean fileExist1 = FileUtil.isFileExist(filePath);
            // Installs only if the file check passes and isSignedAsThisApp accepts the archive;
            // otherwise it shows the download-failed message.
            if (fileExist1 && isSignedAsThisApp(FileUtil.SDPATH + filePath)) {
                InstallApk.installApk(MyInfoActivity.this, FileUtil.SDPATH + filePath);
            } else {
                ToastUtils.show(MyInfoActivity.this, "安装包下载失败");
            }
        }
    }


}
