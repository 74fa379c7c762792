/*
 * Exercises the settings and customer-service screens under Robolectric, building each activity
 * directly from an intent or with no intent. Before each test, setUp clears Alibc login state and
 * the Glide singleton and registers a DownLoadService binder with the shadow application. That way
 * a screen's bindService call for that component is connected to a service Robolectric created.
 * After each test, restoreVersion puts back the version the server reports, which
 * updateIsDownloadedAndInstalled raises. The FileImageDecoder shadow applies only to the QR-image
 * test, which has its @Config.
 */
package com.quarevio.xiaotaoxin;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageDecoder;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.quarevio.xiaotaoxin.activity.CustomActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.PushSettingActivity;
import com.quarevio.xiaotaoxin.activity.SettingActivity;
import com.quarevio.xiaotaoxin.service.DownLoadService;
import com.quarevio.xiaotaoxin.utils.FileUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings and customer-service screens of another version (J71-J75), each started by intent,
 * against the backend stand-in. Phone numbers of this class start with 1370016.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * One entry per permission, in the same order as the grant arrays passed to
     * onRequestPermissionsResult below.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * These rows are hidden for a guest and shown once a user is signed in.
     */
    private static final int[] ACCOUNT_ROWS = {R.id.exit_login, R.id.taobao_shouquan_layout, R.id.weixin_bind_layout};

    /** Android binds the screens to the download service. */
    @Before
    public void setUp() {
        TestSupport.SERVER.port();
        AlibcLogin.resetForTest();
        // Glide.tearDown drops the Glide singleton, so image loads in this test do not reuse one
        // built earlier.
        Glide.tearDown();
        // Robolectric hands this binder to any ServiceConnection that binds the given
        // ComponentName. onBind(null) is called on a service instance Robolectric created and
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownLoadService.class),
                Robolectric.setupService(DownLoadService.class).onBind(null));
    }

    @After
    public void restoreVersion() {
        // Runs after every test, so the version raised by the update test does not reach later
        // tests.
        TestSupport.SERVER.setVersion(37, "3.5", "修复已知问题", 0);
    }

    /** J71: rows for a signed-in user only; binding state, version and cache; push, WeChat and logout rows. */
    @Test
    public void settingsShowTheAccountAndLogOut() throws Exception {
        // Built before any sign-in, so the screen shows its guest state.
        SettingActivity guest = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", TestSupport.text(guest, R.id.title));
        for (int row : ACCOUNT_ROWS) {
            assertEquals(View.GONE, guest.findViewById(row).getVisibility());
        }

        TestSupport.signIn("13700160001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (int row : ACCOUNT_ROWS) {
            assertEquals(View.VISIBLE, settings.findViewById(row).getVisibility());
        }
        // The binding state loads asynchronously, so the wait comes before the rows that depend on
        // it are read.
        TestSupport.waitFor("the binding state", () -> TestSupport.text(settings, R.id.weixin_bound).equals("未绑定"));
        assertEquals("未授权", TestSupport.text(settings, R.id.taobao_shouquan));
        assertEquals("v3.5", TestSupport.text(settings, R.id.version_code));
        assertEquals("0.00B", TestSupport.text(settings, R.id.cacth_size));
        settings.findViewById(R.id.clear_catch_layout).performClick();
        // The toast is read right after the click with no wait, so clearing the cache finishes
        // synchronously.
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        TestSupport.assertStarts(settings, settings.findViewById(R.id.rl_push), PushSettingActivity.class);
        TestSupport.assertStarts(settings, settings.findViewById(R.id.weixin_bind_layout), LoginActivity.class, "from", "bindwx");

        settings.findViewById(R.id.exit_login).performClick();
        Intent login = TestSupport.next(settings, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the screens above LoginActivity in the task. The stored
        // token is emptied at the same time.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(SharedPreferencesUtil.getStringData("token").isEmpty());
    }

    /** J72: the Taobao row authorises the account; the server keeps it, so the row reads 已授权 when opened again. */
    @Test
    public void taobaoAuthorisationIsKept() throws Exception {
        TestSupport.signIn("13700160002");
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = screen.get();
        // The test waits for the loaded "not authorised" state before tapping, so the reply to the
        // initial load cannot overwrite the result of the tap.
        TestSupport.waitFor("the binding state", () -> TestSupport.text(settings, R.id.taobao_shouquan).equals("未授权"));
        settings.findViewById(R.id.taobao_shouquan_layout).performClick();
        TestSupport.waitFor("the authorisation", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已授权", TestSupport.text(settings, R.id.taobao_shouquan));
        // A fresh screen after destroy can only learn the authorisation from the server, not from
        // the first screen's views.
        screen.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.waitFor("the kept authorisation", () -> TestSupport.text(again, R.id.taobao_shouquan).equals("已授权"));
    }

    /** J73: a forced update is downloaded into SDPATH and installed; checked again, it offers the install at once. */
    @Test
    public void updateIsDownloadedAndInstalled() throws Exception {
        TestSupport.signIn("13700160003");
        TestSupport.SERVER.setVersion(41, "4.1", "设置页更新", 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Text on the Taobao row marks that the screen has finished its initial load before the
        // version check is tapped.
        TestSupport.waitFor("the settings", () -> TestSupport.text(settings, R.id.taobao_shouquan).length() > 0);
        settings.findViewById(R.id.check_new_version).performClick();
        TestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("设置页更新"));
        // For this version the dialog hides its "not now" button.
        assertEquals(View.GONE, dialog.findViewById(R.id.new_version_not_update).getVisibility());

        dialog.findViewById(R.id.new_version_update).performClick();
        assertEquals("开始下载新版本...", ShadowToast.getTextOfLatestToast());
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda store the intent. getNextStartedActivity consumes
        // it, so it must be kept the moment polling sees it.
        TestSupport.waitFor("the installer", () -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null);
        // The file is named after version code 41 under SDPATH, and the whole 65536-byte download
        // must be on disk.
        File apk = new File(FileUtil.SDPATH + "xiaotaoxin41.apk");
        assertEquals(apk.getAbsolutePath(), install[0].getData().getPath());
        assertEquals(65536, apk.length());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.install_apk).getVisibility());

        // The second check finds the file already there, so a new dialog offers the install at
        // once. The wait looks for a dialog other than the first one.
        settings.findViewById(R.id.check_new_version).performClick();
        TestSupport.waitFor("the install dialog", () -> ShadowDialog.getLatestDialog() != dialog);
        View installNow = ShadowDialog.getLatestDialog().findViewById(R.id.install_apk);
        assertEquals(View.VISIBLE, installNow.getVisibility());
        installNow.performClick();
        assertEquals(apk.getAbsolutePath(), shadowOf(settings).getNextStartedActivity().getData().getPath());
    }

    /** J74: the service account's QR code and WeChat id are shown; tapping the id copies it. */
    @Test
    public void customerServiceCopiesTheWeChatId() throws Exception {
        TestSupport.signIn("13700160004");
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        assertEquals("专属客服", TestSupport.text(custom, R.id.title));
        // The copy row's label is filled in once the service account has loaded.
        TestSupport.waitFor("the service account", () -> TestSupport.text(custom, R.id.save_to_copy).equals("点击复制微信：xiaotao_kefu"));
        custom.findViewById(R.id.save_to_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Only the id is copied, without the label text around it.
        assertEquals("xiaotao_kefu", TestSupport.clipboard());
    }

    /** J75's gallery insert decodes the saved file; Robolectric's decoder lacks the file form of SDK 35. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            // The descriptor is read through a FileInputStream and handed to the stream form of
            // nCreate with an 8192-byte buffer.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    /** J75: without storage permission the QR image is not saved; with it, it is downloaded and shown to the gallery. */
    @Test
    @Config(shadows = FileImageDecoder.class)
    public void qrImageIsSavedToThePhone() throws Exception {
        TestSupport.signIn("13700160005");
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class).setup().get();
        // The test waits until the copy row carries a tag, which appears once the service account
        // has loaded.
        TestSupport.waitFor("the service account", () -> custom.findViewById(R.id.save_to_copy).getTag() != null);
        custom.findViewById(R.id.save_to_phone).performClick();
        // Robolectric shows no permission dialog, so the test answers the screen's request code
        // directly through onRequestPermissionsResult.
        assertEquals(8890, shadowOf(custom).getLastRequestedPermission().requestCode);
        custom.onRequestPermissionsResult(8890, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With the permissions denied, only a toast is shown and no image is saved.
        assertEquals("请打开存储权限后下载二维码图片!", ShadowToast.getTextOfLatestToast());

        custom.onRequestPermissionsResult(8890, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("the saved image", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved image is announced with a media-scanner broadcast whose data URI gives its
        // path. findFirst().get() fails the test if no such broadcast was sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        File image = new File(scan.getData().getPath());
        // Appending "/" to the parent must give SDPATH, so SDPATH ends with a separator.
        assertEquals(FileUtil.SDPATH, image.getParent() + "/");
        // The file name is eight digits followed by .png, and the file is not empty.
        assertTrue(image.getName().matches("\\d{8}\\.png") && image.length() > 0);
    }
}
