/*
 * Shows an app-update prompt and moves it through download, progress and install states, handing
 * each button tap to a NewVersionInterface callback. A single shared instance holds the activity,
 * the current Dialog and its views. Every show call dismisses the previous dialog and builds a new
 * one through initDialog, so the views exist only after a show. The caller then drives the states
 * with progressShow, setProgress and installApk or newVersionChange, while its callback does the
 * download and the install.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ScreenUtil;

public class NewVersionDialog {

    private static NewVersionDialog newVersionDialog;
    /**
     * Callback for download and install taps; every tap checks it for emptiness first, so it may
     * be left unset.
     */
    private NewVersionInterface newVersionInterface;
    /**
     * Static, and overwritten by each newInstance call, so initDialog builds on whichever activity
     * was passed last.
     */
    private static Activity activity;
    private TextView mNewContent, mDownLoad, mCancleDownload, mVersionCode, mInstallBtn,
            dowmProShow;
    private LinearLayout mProgressLayout, clickDownLayout;
    private Dialog dialog;
    private Window window;
    private ProgressBar downProgress;

    /**
     * All methods have empty defaults, so an implementer overrides only the forms its show call
     * triggers: the three-argument show and initDialog call the no-argument forms, while the older
     * overload and newVersionChange call the argument forms.
     */
    public interface NewVersionInterface {

        // 去下载
        default void newVersionUpdate() {
        }

        // 立即安装
        default void installApk() {
        }

        // 去下载 (older form: the package's URL, the force flag and the version code)
        default void newVersionUpdate(String downUrl, int force, String versionCode) {
        }

        // 立即安装 (older form: the version code)
        default void installApk(String versionCode) {
        }

    }

    private NewVersionDialog() {

    }

    /**
     * Double-checked lazy creation of the shared instance; the activity is stored on every call,
     * even when the instance already exists.
     */
    public static NewVersionDialog newInstance(Activity activity) {

        NewVersionDialog.activity = activity;
        if (newVersionDialog == null) {
            synchronized (NewVersionDialog.class) {
                if (newVersionDialog == null) {
                    newVersionDialog = new NewVersionDialog();
                }
            }
        }
        return newVersionDialog;
    }

    /**
     * Builds a fresh dialog at full screen width and binds its views. The cancel button saves
     * versionName as true in shared preferences before dismissing, and the install button calls
     * the no-argument installApk callback.
     */
    public void initDialog(final String versionName) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_refush_version);
        window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        window.setAttributes(params);
        clickDownLayout = dialog.findViewById(R.id.download_apk_layout);
        mVersionCode = dialog.findViewById(R.id.version_code);
        mInstallBtn = dialog.findViewById(R.id.install_apk);
        mNewContent = dialog.findViewById(R.id.new_content);
        mDownLoad = dialog.findViewById(R.id.new_version_update);
        mCancleDownload = dialog.findViewById(R.id.new_version_not_update);
        downProgress = dialog.findViewById(R.id.download_progress);
        dowmProShow = dialog.findViewById(R.id.progress_show);
        mProgressLayout = dialog.findViewById(R.id.down_load_progress_layout);
        mCancleDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtil.setBooleanData(versionName, true);
                dialog.dismiss();

            }
        });
        mInstallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(newVersionInterface)) {
                    newVersionInterface.installApk();
                }
            }
        });

    }

    public void shownewVersionDialog(String logs, String versionName, int type) {

        // Closes any dialog left from an earlier call before initDialog replaces the fields.
        if (OtherUtil.isNotEmpty(dialog)) {
            dialog.dismiss();
        }
        initDialog(versionName);
        mNewContent.setText(logs);
        mVersionCode.setText("V" + versionName);
        // Type 1 is the forced form: no outside-touch cancel, back consumed, cancel button hidden,
        // and the download tap only notifies the callback without showing the progress layout. Any
        // other type stays dismissible and switches to the progress layout on download.
        if (type == 1) {
            dialog.setCanceledOnTouchOutside(false);
            // 不可取消
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Returning true consumes every back key event, so back cannot close the
                    // dialog.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            mCancleDownload.setVisibility(View.GONE);
            mDownLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (OtherUtil.isNotEmpty(newVersionInterface)) {
                        newVersionInterface.newVersionUpdate();
                    }

                }
            });
        } else {
            mCancleDownload.setVisibility(View.VISIBLE);
            dialog.setCanceledOnTouchOutside(true);

            mDownLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickDownLayout.setVisibility(View.GONE);
                    mProgressLayout.setVisibility(View.VISIBLE);
                    if (OtherUtil.isNotEmpty(newVersionInterface)) {
                        newVersionInterface.newVersionUpdate();
                    }
                }
            });

        }
        dialog.show();
    }

    /**
     * Older form: the dialog of shownewVersionDialog(logs, versionName, type), keyed by the version
     * code, whose download tap shows the progress and hands the URL on.
     */
    public void shownewVersionDialog(String logs, final String downUrl, final String versionCode, final int force) {
        // Passes versionCode as the version name and force as the type. So force 1 gives the
        // forced layout, and the cancel button stores versionCode as the preference key. The
        // download listener set there is then replaced, so even the forced case shows progress.
        shownewVersionDialog(logs, versionCode, force);
        mDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickDownLayout.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.VISIBLE);
                if (OtherUtil.isNotEmpty(newVersionInterface)) {
                    newVersionInterface.newVersionUpdate(downUrl, force, versionCode);
                }
            }
        });
    }

    // 已下载，直接安装
    public void newVersionInstall(String logs, String versionCode) {
        // Shows the forced dialog with a null URL, then newVersionChange hides the download button
        // at once and shows the install state.
        shownewVersionDialog(logs, null, versionCode, 1);
        newVersionChange(versionCode);
    }

    // 下载完成，切换到安装
    public void newVersionChange(final String versionCode) {
        // Switches the views first, then replaces initDialog's no-argument install listener with
        // one that passes versionCode.
        installApk();
        mInstallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(newVersionInterface)) {
                    newVersionInterface.installApk(versionCode);
                }
            }
        });
    }

    // 安装
    public void installApk() {

        // Leaves only the install button visible; the views must already exist, so a show call has
        // to come first.
        mDownLoad.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.GONE);
        mInstallBtn.setVisibility(View.VISIBLE);
    }

    public void progressShow() {

        mDownLoad.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.VISIBLE);
        mInstallBtn.setVisibility(View.GONE);
    }

    public void setProgress(int progress) {

        // Does nothing before any dialog is built; a progress of 42, for example, moves the bar
        // and shows "42%".
        if (OtherUtil.isNotEmpty(downProgress)) {
            downProgress.setProgress(progress);
            dowmProShow.setText(progress + "%");
        }

    }

    public void cancelDialog() {

        // While the activity is finishing, the dialog is cancelled only if it exists and is
        // showing. Otherwise it is cancelled directly, which needs a dialog already built by a
        // show call.
        if (activity.isFinishing()) {
            if (OtherUtil.isNotEmpty(dialog) && dialog.isShowing()) {
                dialog.cancel();
            }

        } else {

            dialog.cancel();

        }
    }

    public void setNewVersionInterface(NewVersionInterface newVersionInterface) {
        this.newVersionInterface = newVersionInterface;
    }

}
