/*
 * Hosts the app's four bottom tabs and the work around them: clipboard-driven search, push alias
 * setup, a first-run guide, and downloading and installing updates. initView binds the tab buttons
 * to switchFragment, which adds each fragment once and afterwards only hides and shows fragments
 * in one transaction. MainPresenter answers checkNewVersion with checkNewVeriosn and clipboard
 * searches with searchResult or searchEmpty. The update path runs NewVersionDialog, then
 * DownLoadListener, then a storage permission check with PermissListener tag 1, then DownloadUtil,
 * DownLoadProgressListener and handler, and ends with an install that first checks the file
 * against this app's package name and signatures. model must be set by checkNewVeriosn before any
 * of that path runs.
 */
package com.quarevio.xiaotaoxin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.dialog.NewVersionDialog;
import com.quarevio.xiaotaoxin.dialog.SearchDialog;
import com.quarevio.xiaotaoxin.dialog.SearchMoreDialog;
import com.quarevio.xiaotaoxin.dialog.YinDaoDialog;
import com.quarevio.xiaotaoxin.fragment.FoundFragment;
import com.quarevio.xiaotaoxin.fragment.LiBaoFragment;
import com.quarevio.xiaotaoxin.fragment.Main0Fragment;
import com.quarevio.xiaotaoxin.fragment.Main0NewFragment;
import com.quarevio.xiaotaoxin.fragment.MineFragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MainPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MainContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.DownloadUtil;
import com.quarevio.xiaotaoxin.utils.FileUtil;
import com.quarevio.xiaotaoxin.utils.InstallApk;
import com.quarevio.xiaotaoxin.utils.PermissionsUtils;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.utils.VersionUtil;
import com.quarevio.xiaotaoxin.view.bar.StatusBarView;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import jameson.io.library.util.LogUtils;
import jameson.io.library.util.ToastUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.xutils.common.util.MD5;

public class MainActivity extends MvpBaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.button_home)
    TextView homeButton;
    @BindView(R.id.button_brand)
    TextView brandButton;
    @BindView(R.id.button_moments)
    TextView momentsButton;
    @BindView(R.id.button_mine)
    TextView mineButton;
    @BindView(R.id.navigation)
    LinearLayout navigation;
    @BindView(R.id.state_bar_view)
    StatusBarView stateBarView;

    private Main0Fragment main0Fragment;
    private Main0NewFragment main0NewFragment;
    private LiBaoFragment liBaoFragment;
    private FoundFragment foundFragment;
    private MineFragment mineFragment;
    private FragmentManager fragmentManager;
    /**
     * Indexed by tab: 0 home, 1 brand, 2 moments, 3 mine; setSelected relies on this order
     * matching the cases in switchFragment.
     */
    private TextView bottomBtns[];

    private String userid;
    private String token;
    private NewVersionDialog newVersionDialog;
    private SearchDialog searchDialog;
    private SearchMoreDialog moreDialog;
    private YinDaoDialog personDialog;

    /**
     * The same permission set is requested at startup and before a download; the PermissListener
     * tag tells the two apart.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Update info from the last checkNewVeriosn reply; the download and install steps read its
     * version code and download URL.
     */
    private CheckNewModel model;
    /**
     * Message codes from DownLoadProgressListener: 1 carries progress in arg1, 2 means the file is
     * saved and triggers install, 3 means failure. The handler is built with the activity, so
     * dialog updates run on that thread's looper whatever thread the downloader calls from.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    newVersionDialog.setProgress(msg.arg1);

                    break;
                case 2:
                    newVersionDialog.installApk();
                    break;
                case 3:
                    ToastUtils.show(MainActivity.this, "安装包下载失败");
                    break;
            }

        }
    };

    @Override
    public void initView() {
        // Tab to open first; 0 (home) when the launching intent has no "index" extra.
        int index = getIntent().getIntExtra("index", 0);
        StatusNavUtils.setStatusNavBarColor(this, 0, 0);
        StatusNavUtils.setLightStatusBar(getWindow(), true);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) navigation.getLayoutParams();
        // Lifts the bottom navigation by the system navigation bar's height so the bar does not
        // cover it.
        params1.bottomMargin = SystemUtil.getNavigationBarHeight(this);
        setSwipeBackEnable(true);
        FileUtil.createSDDir();
        token = SharedPreferencesUtil.getStringData("token");
        searchDialog = SearchDialog.newInstance();
        moreDialog = SearchMoreDialog.newInstance();

        // Startup check with tag 0: on grant only the channel report in passPermissons runs, with
        // no download.
        PermissionsUtils.getInstance().chekPermissions(this, permissions, new PermissListener(0));
        fragmentManager = getSupportFragmentManager();
        newVersionDialog = NewVersionDialog.newInstance(this);
        newVersionDialog.setNewVersionInterface(new DownLoadListener());
        // The swipe gesture is disabled, so swiping cannot close the main screen.
        mSwipeBackLayout.setEnableGesture(false);
        // Must be built before switchFragment below, whose setSelected walks this array.
        bottomBtns = new TextView[]{
                homeButton, brandButton, momentsButton, mineButton
        };
        switchFragment(index);
        userid = SharedPreferencesUtil.getStringData("id");
        // The push alias needs both a stored user id and a token; the alias is the MD5 of the id
        // joined with a fixed suffix.
        if (OtherUtil.isNotEmpty(userid) && OtherUtil.isNotEmpty(token)) {
            MiPushClient.setAlias(this, MD5.md5(userid + "tbkuser"), null);
            MiPushClient.resumePush(this, null);
        }

        // Each platform choice opens SearchActivity on its own tab, using 0, 1 and 2 in the order
        // of these callbacks.
        moreDialog.setClickMoreSearch(new SearchMoreDialog.ClickMoreSearch() {
            @Override
            public void tbSearch(String content) {
                enterNext(content, 0);

            }

            @Override
            public void jdSearch(String content) {
                enterNext(content, 1);

            }

            @Override
            public void pddSearch(String content) {
                enterNext(content, 2);

            }
        });

        searchDialog.setOpenGoodDetail(new SearchDialog.OpenGoodDetail() {
            @Override
            public void openGoodDetail(String id) {
                ActivityUtil.startActivity(MainActivity.this, DetailActivity.class, "id", id);
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(0);

            }
        });
        brandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(1);

            }
        });
        momentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(2);
            }
        });

        mineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the token again instead of the cached field, so a login made after startup
                // unlocks the tab; without a token the login screen opens and the current tab
                // stays.
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ActivityUtil.startActivity(MainActivity.this, LoginActivity.class);
                    return;
                }
                switchFragment(3);

            }
        });

        // Sends the package name and installed version code; the reply arrives in checkNewVeriosn.
        mPresenter.checkNewVersion(getPackageName(), String.valueOf(VersionUtil.packVersionCode(this)));
        int lastDay = SharedPreferencesUtil.getlogIntData("lastday");
        Calendar instance = Calendar.getInstance();
        int currday = instance.get(Calendar.DAY_OF_YEAR);
        SharedPreferencesUtil.setlogIntData("lastday", currday);

        // The guide dialog shows on every launch until its acknowledge callback sets "ishowpass".
        if (!SharedPreferencesUtil.getlogBooleanData("ishowpass")) {

            personDialog = YinDaoDialog.newInstance();
            personDialog.showDialog(this);
            personDialog.setYinDao1Interface(new YinDaoDialog.YinDao1Interface() {
                @Override
                public void knowInterface() {
                    SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
                }
            });
        }

    }

    //搜索弹框到搜索页
    private void enterNext(String content, int index) {
        // default_Index picks the platform tab in SearchActivity, and query carries the clipboard
        // text.
        Intent intent = new Intent();
        intent.setClass(MainActivity.this, SearchActivity.class);
        intent.putExtra("default_Index", index);
        intent.putExtra("query", content);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every return to the screen, so the last handled text is kept under "clip" to
            // avoid handling the same clipboard twice.
            String content = ClipUtil.clipText(MainActivity.this).trim();
            boolean numberString = OtherUtil.isAllNumber(content.trim());
            // Skipped when the text is empty, all digits or unchanged; for example "12345" or a
            // repeat of the stored text does nothing. The text is saved before dispatch, so a
            // failed search is not retried on the next resume.
            if (OtherUtil.isNotEmpty(content) && !numberString && !SharedPreferencesUtil.getLongStringData("clip").equals(content)) {
                SharedPreferencesUtil.setLongStringData("clip", content);

                String id1 = SharedPreferencesUtil.getStringData("id");
                // Text with one of these share markers or a link goes to the server search; other
                // text opens the platform choice dialog.
                if (content.contains("或復·制这段描述") || content.contains("淘♂寳") || content.contains("http")) {
                    mPresenter.searchMain(content, id1);
                } else {

                    moreDialog.showDialog(this, content);
                }
            }
        } catch (Exception e) {
            // Any exception here is only printed so onResume still completes.
            e.printStackTrace();
        }

    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. A first press at 10000 shows the hint and stores
            // 10000; a second at 11500 (gap 1500) exits, while one at 12500 (gap 2500) only shows
            // the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process, not only this activity.
                System.exit(0);
            }
            // Returning true consumes the key, so the default back handling does not run.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public void switchFragment(int index) {
        setSelected(index);
        // The brand tab (1) hides the status bar spacer view, and the other tabs show it.
        stateBarView.setVisibility(index == 1 ? View.GONE : View.VISIBLE);
        //获取FragmentTransaction实例
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first leaves only the chosen one visible; an index
        // outside 0–3 leaves none shown and no button selected.
        hideFragment(transaction);//隐藏所有Fragment
        switch (index) {
            case 0:
                // The first visit adds the fragment to fm_container; later visits only show the
                // kept instance, so its state survives tab switches.
                if (main0NewFragment == null) {
                    main0NewFragment = Main0NewFragment.newInstance();
                    transaction.add(R.id.fm_container, main0NewFragment);
                } else {
                    transaction.show(main0NewFragment);
                }
                break;
            case 1:
                if (liBaoFragment == null) {
                    liBaoFragment = LiBaoFragment.newInstance();
                    transaction.add(R.id.fm_container, liBaoFragment);
                } else {

                    transaction.show(liBaoFragment);
                }

                break;
            case 2:
                if (foundFragment == null) {
                    foundFragment = FoundFragment.newInstance();
                    transaction.add(R.id.fm_container, foundFragment);
                } else {
                    transaction.show(foundFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fm_container, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }

                break;
        }
        // All the hide, add and show steps take effect together on commit.
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (main0NewFragment != null) {
            transaction.hide(main0NewFragment);
        }
        if (liBaoFragment != null) {
            transaction.hide(liBaoFragment);
        }
        if (foundFragment != null) {
            transaction.hide(foundFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private void setSelected(int index) {
        for (int i = 0; i < bottomBtns.length; i++) {

            // Only the button at index is selected, and every other button is cleared.
            bottomBtns[i].setSelected(index == i);
        }

    }

    @Override
    public void searchResult(HttpResponse<List<DanPinModel>> response) {
        List<DanPinModel> data = response.getData();
        if (OtherUtil.isListNotEmpty(data)) {

            // Only the first result is shown; an empty list shows nothing.
            searchDialog.showDialog(this, data.get(0));
        }
    }

    @Override
    public void checkNewVeriosn(HttpResponse<CheckNewModel> response) {
        model = response.getData();
        boolean apkExist = FileUtil.isFileExist("xiaotaoxin" + model.getVersion_code() + ".apk");
        // An update is offered only when the server's version code is higher than the installed
        // one, for example installed 12 and server 13.
        boolean showLoading = model.getVersion_code() > VersionUtil.packVersionCode(this) ? true : false;

        // A true value stored under the offered version name hides the dialog for that version;
        // passPermissons writes false under the installed version name.
        if (!SharedPreferencesUtil.getBooleanData(model.getVersion()) && showLoading)//版本未被操作过 才可以显示
        {
            newVersionDialog.shownewVersionDialog(model.getUpdate_info(), model.getVersion(), model.getForce());
        }
    }

    class PermissListener implements PermissionsUtils.IPermissionsResult {
        int tag;

        public PermissListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void passPermissons() {
            // On every grant, installs from these three channels report the IMEI, MAC address and
            // channel through firstInstall.
            String channel = SystemUtil.getChannel(MainActivity.this);
            if (channel.equals("baidu") || channel.equals("toutiao") || channel.equals("bilibili")) {

                String iMEI = SystemUtil.getIMEI(MainActivity.this);
                String macAddr = SystemUtil.macAddress();
                mPresenter.firstInstall(iMEI, channel, macAddr);
            }

            // Tag 1 means the grant came from the update dialog, so the download starts.
            if (tag == 1) {
                ToastUtils.show(MainActivity.this, "开始下载新版本...");
                SharedPreferencesUtil.setBooleanData(VersionUtil.packVersionName(MainActivity.this), false);
                DownloadUtil downloadUtil = DownloadUtil.get();
                newVersionDialog.progressShow();
                // The file name carries the new version code, so code 13 gives xiaotaoxin13.apk
                // under FileUtil.SDPATH; installApk rebuilds the same name.
                String apkName = "xiaotaoxin" + model.getVersion_code() + ".apk";
                downloadUtil.download(model.getDown_url(), FileUtil.SDPATH, apkName, new DownLoadProgressListener());
            }
        }

        @Override
        public void forbitPermissons() {
            ToastUtils.show(MainActivity.this, "请打开设备的存储权限!");
            // The indefinite snackbar stays until its action runs the check again; that retry uses
            // tag 0, so it does not start a download.
            Snackbar.make(container, "请打开小淘新选的存储权限", Snackbar.LENGTH_INDEFINITE).setActionTextColor(ColorUtil.getColor(MainActivity.this, R.color.color_FF6400)).setAction("打开", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionsUtils.getInstance().chekPermissions(MainActivity.this, permissions, new PermissListener(0));
                }
            }).show();

        }
    }

    class DownLoadListener implements NewVersionDialog.NewVersionInterface {

        @Override
        public void newVersionUpdate() {

            // Checks permissions first; on grant, passPermissons with tag 1 starts the download.
            PermissionsUtils.getInstance().chekPermissions(MainActivity.this, permissions, new PermissListener(1));
        }

        @Override
        public void installApk() {
            String apkName = "xiaotaoxin" + model.getVersion_code() + ".apk";
            boolean apkExist = FileUtil.isFileExist(apkName);
            // Installs only when the file exists and is a package with this app's name and
            // signatures; otherwise the failure toast is shown.
            if (!apkExist || !isOwnPackageArchive(FileUtil.SDPATH + apkName)) {
                ToastUtils.show(MainActivity.this, "安装包下载失败");
                return;
            }
            InstallApk.installApk(MainActivity.this, FileUtil.SDPATH + apkName);
        }
    }

    /**
     * Returns true only when the archive parses, has this app's package name, has at least one
     * signature, and its signature array equals the installed app's, compared element by element
     * in order. Any missing piece or a failed lookup gives false.
     */
    private boolean isOwnPackageArchive(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    class DownLoadProgressListener implements DownloadUtil.OnDownloadListener {

        @Override
        public void onDownloadSuccess(String file) {
            // Message code 2 makes the handler start the dialog's install step.
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onDownloading(int progress) {
            LogUtils.i("byl", "-------------" + progress);
            // The progress value reaches the dialog through message code 1 and arg1.
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }

        @Override
        public void onDownloadFailed(Exception e) {
            handler.sendEmptyMessage(3);

        }
    }

    @Override
    public void searchEmpty() {
        // With no match, the platform choice dialog opens with "empty" as its text.
        moreDialog.showDialog(this, "empty");
    }

    @Override
    protected void onDestroy() {
        try {
            // A failure while clearing the image cache is only printed so teardown continues.
            GlideUtil.clearImageAllCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops pending progress and install messages so none reach the dialog after destroy.
        if (OtherUtil.isNotEmpty(handler))
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsUtils, which then calls passPermissons or
        // forbitPermissons on the listener given to chekPermissions.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
