/*
 * Drives the Mine tab and the screens it opens (My info, nickname editing, push settings and
 * login) under Robolectric. Users are signed in through TestSupport, then the tests check views,
 * toasts, started intents and values kept by SharedPreferencesUtil. Answers that arrive later are
 * awaited with TestSupport.waitFor, which polls a condition, while work posted with a delay runs
 * when the shadow main looper is idled. setUp runs before every test, so each one starts with
 * AlibcLogin reset and Glide rebuilt, and queues its own Taobao sessions. Every test signs in with
 * a different phone number so their server-side users stay apart.
 */
package com.quarevio.xiaotaoxin;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.ModifyActivity;
import com.quarevio.xiaotaoxin.activity.MyInfoActivity;
import com.quarevio.xiaotaoxin.activity.PushSettingActivity;
import com.quarevio.xiaotaoxin.fragment.MineFragment;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab and My info (J32-J37): dashboard, avatar and nickname, Alipay and Taobao binding,
 * push settings, clear cache and switch account, against the backend stand-in. Phone numbers of
 * this class start with 1330002.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Both storage permissions, in the order handed to onRequestPermissionsResult and
     * grantPermissions below; the result array passed there needs one entry per element here.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        // Called before any activity is built; the returned port is not used.
        TestSupport.SERVER.port();
        // Every test then queues its own outcome with setNextSession or failNextLogin before it
        // taps a Taobao row or button.
        AlibcLogin.resetForTest();
        // Glide is a singleton: built afresh, it uses this test's cache directory.
        Glide.tearDown();
    }

    /** J32: the Mine tab shows the user's data, refreshes when shown again, copies the invite code, opens My info. */
    @Test
    public void mineTabShowsTheDashboard() throws Exception {
        // signIn returns the user's id, which the default nickname 淘小白 plus id checked below is
        // built from.
        String id = TestSupport.signIn("13300020001");
        // The balance is credited before MainActivity is built, so the first load of the tab
        // already shows ¥ 12.50.
        TestSupport.SERVER.addBalance(id, "12.50");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_mine).performClick();
        View mine = mineView(main);
        TextView nick = mine.findViewById(R.id.nick_name_login);
        // Polls until the asynchronous user request has filled the header; the other fields are
        // asserted only after this.
        TestSupport.waitFor("the user's data", () -> nick.getText().toString().equals("淘小白" + id));
        assertEquals("会员", TestSupport.text(mine, R.id.vip_state));
        assertEquals("¥ 12.50", TestSupport.text(mine, R.id.can_use_money));
        assertEquals("0", TestSupport.text(mine, R.id.mine_fans_count));
        // The invite code comes from the server, so it is taken from the view's tag rather than
        // fixed, then compared with the visible label.
        String code = (String) mine.findViewById(R.id.invert_code).getTag();
        assertEquals("邀请码：" + code, TestSupport.text(mine, R.id.invert_code));
        assertEquals("淘小白" + id, SharedPreferencesUtil.getStringData("nickname"));

        // Registers a second user with this invite code, which makes the first user's fan count 1
        // on the server.
        TestSupport.SERVER.addUser("13300020002", code);
        // Leaving and re-entering the tab is what makes Mine load its data again; without it the
        // count would stay at 0.
        main.findViewById(R.id.button_home).performClick();
        main.findViewById(R.id.button_mine).performClick();
        TestSupport.waitFor("the new fan", () -> TestSupport.text(mine, R.id.mine_fans_count).equals("1"));

        // The clipboard gets the bare code, without the 邀请码： prefix that the label shows.
        mine.findViewById(R.id.copy_invert_code).performClick();
        assertEquals("邀请码复制成功!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the avatar while signed in starts MyInfoActivity; TestSupport.next checks the
        // next started intent against that class.
        mine.findViewById(R.id.mine_head_image).performClick();
        TestSupport.next(main, MyInfoActivity.class);
    }

    /** J32: a token the server did not issue logs the user out; the login button shows, rows ask for login and there is no code to copy. */
    @Test
    public void staleTokenLogsOutOfTheMineTab() throws Exception {
        // An id and token that the server never issued, so the tab's user request is refused and
        // the app clears the stored token.
        SharedPreferencesUtil.setStringData("id", "1000");
        SharedPreferencesUtil.setStringData("token", "not-issued");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_mine).performClick();
        View mine = mineView(main);
        // The logout shows up as an empty stored token; the header views are checked only once it
        // has happened.
        TestSupport.waitFor("the logout", () -> SharedPreferencesUtil.getStringData("token").isEmpty());
        assertEquals(View.GONE, mine.findViewById(R.id.is_login_state).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.not_login_btn).getVisibility());

        // With no session, tapping the mark row starts LoginActivity instead of its own screen.
        mine.findViewById(R.id.mark).performClick();
        TestSupport.next(main, LoginActivity.class);
        // No invite code was loaded, so the copy ends with the failure toast and does not reach
        // the clipboard.
        mine.findViewById(R.id.copy_invert_code).performClick();
        assertEquals("邀请码复制失败!", ShadowToast.getTextOfLatestToast());
    }

    /** J33: the nickname is changed and the avatar picked, compressed and uploaded; Mine shows the new nickname on return; refusals toast. */
    @Test
    public void myInfoChangesAvatarAndNickname() throws Exception {
        String id = TestSupport.signIn("13300020003");
        // mineScreen leaves the user on Mine; its controller is kept so the tab can be brought
        // back at the end.
        ActivityController<MainActivity> home = TestSupport.mineScreen();
        home.get().findViewById(R.id.mine_head_image).performClick();
        // MyInfoActivity is built from the intent Mine started, and Mine is paused and stopped as
        // a real launch would leave it.
        Intent open = TestSupport.next(home.get(), MyInfoActivity.class);
        home.pause().stop();
        ActivityController<MyInfoActivity> screen = Robolectric.buildActivity(MyInfoActivity.class, open).setup();
        MyInfoActivity info = screen.get();
        assertEquals("我的资料", TestSupport.text(info.getWindow().getDecorView(), R.id.title));

        info.findViewById(R.id.nick_name_layout).performClick();
        Intent modify = TestSupport.next(info, ModifyActivity.class);
        // Only paused while ModifyActivity is on top; resume() below must make it show the changed
        // nickname.
        screen.pause();
        assertEquals("nickname", modify.getStringExtra("type"));
        ModifyActivity edit = Robolectric.buildActivity(ModifyActivity.class, modify).setup().get();
        assertEquals("修改昵称", TestSupport.text(edit.getWindow().getDecorView(), R.id.title));
        EditText name = edit.findViewById(R.id.nick_name_edit);
        // An empty name is refused with a toast before any request, and only then is the valid
        // name sent.
        name.setText("");
        edit.findViewById(R.id.button).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("tc小新");
        edit.findViewById(R.id.button).performClick();
        // ModifyActivity finishes only after the server has accepted the change.
        TestSupport.waitFor("the new nickname", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("tc小新", SharedPreferencesUtil.getStringData("nickname"));
        screen.resume();
        assertEquals("tc小新", TestSupport.text(info.getWindow().getDecorView(), R.id.nick_name_show));

        info.findViewById(R.id.mine_image_layout).performClick();
        // Simulates the user denying both permissions for request code 100, with one result for
        // each entry of STORAGE.
        info.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请打开设备的存储权限!", ShadowToast.getTextOfLatestToast());

        // Once both permissions are granted, the tap skips the request and starts the image picker
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        info.findViewById(R.id.mine_image_layout).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands back the generated JPEG as the picked image; it is large enough to go through the
        // compress-then-upload path whose toasts are checked next.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(info))));
        TestSupport.waitFor("the upload", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("开始压缩图片"));
        assertTrue(ShadowToast.showedToast("压缩成功,正在上传..."));
        // The server names the avatar after the user id plus a suffix, so only the prefix can be
        // fixed.
        assertTrue(SharedPreferencesUtil.getStringData("avatar").startsWith("http://127.0.0.1/img/avatar/" + id + "_"));

        // Back on the Mine tab, which the screens above told of the changes.
        screen.pause().stop().destroy();
        // comeBack restarts the stopped Mine controller and waits until the tab shows the nickname
        // set on the other screens.
        TestSupport.comeBack(home, "the new nickname on Mine", () -> TestSupport.text(home.get(), R.id.nick_name_login).equals("tc小新"));

        // With a token the server did not issue, the same nickname request is refused and
        // ModifyActivity stays open.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        ModifyActivity again = Robolectric.buildActivity(ModifyActivity.class, modify).setup().get();
        again.findViewById(R.id.button).performClick();
        TestSupport.waitFor("the refusal", () -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /**
     * J34: the real Alipay SDK answers resultStatus 4000 without a wallet, so the authorisation
     * fails and the row stays unbound; a bound row ignores taps (no loading spinner, no request).
     */
    @Test
    public void alipayBindingWithoutAWallet() throws Exception {
        TestSupport.signIn("13300020004");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView alipay = info.findViewById(R.id.alipay_account);
        assertEquals("未绑定", alipay.getText().toString());
        // The tap shows a loading dialog before the authorisation request; it is checked while the
        // answer is still pending.
        info.findViewById(R.id.alipay_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits for any toast, because the failure text carries details from the SDK after a fixed
        // prefix.
        TestSupport.waitFor("the Alipay answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付宝授权失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未绑定", alipay.getText().toString());
        // The stored flag stays 0, and that value is what shows 未绑定 on the next build of the
        // screen.
        assertEquals(0, SharedPreferencesUtil.getIntData("zhifubao_sq"));

        // Forgets earlier dialogs, so getLatestDialog returns null unless the tap on the bound row
        // opens a new one.
        ShadowDialog.reset();
        // A flag of 1 marks the account as bound; a fresh MyInfoActivity reads it when it is
        // created.
        SharedPreferencesUtil.setIntData("zhifubao_sq", 1);
        MyInfoActivity bound = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals("已绑定", TestSupport.text(bound.getWindow().getDecorView(), R.id.alipay_account));
        bound.findViewById(R.id.alipay_layout).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J35: the Taobao row binds the Baichuan account, which then logs this user in with their phone row filled; refusals toast. */
    @Test
    public void taobaoRowBindsTheAccount() throws Exception {
        TestSupport.signIn("13300020005");
        // The first user binds tc_bind_20005, so the server ties that account to user 13300020005.
        AlibcLogin.setNextSession("tc_bind_20005", "tc绑定", "");
        MyInfoActivity other = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        other.findViewById(R.id.taobao_layout).performClick();
        TestSupport.waitFor("the first binding", () -> "淘宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second user tries the Taobao account the first one bound.
        String id = TestSupport.signIn("13300020006");
        // Zeroed so that the row starts unbound for the second user.
        SharedPreferencesUtil.setIntData("bind_tb", 0);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView taobao = info.findViewById(R.id.taobao_account);
        assertEquals("未授权", taobao.getText().toString());
        info.findViewById(R.id.taobao_layout).performClick();
        // The server refuses an account already bound to another user, and the row text does not
        // change.
        TestSupport.waitFor("the refusal", () -> "该淘宝账号已绑定其他用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未授权", taobao.getText().toString());

        // The next Baichuan login fails with code 10004, and its message becomes the toast.
        AlibcLogin.failNextLogin(10004, "用户取消登录");
        info.findViewById(R.id.taobao_layout).performClick();
        TestSupport.waitFor("the login failure", () -> "用户取消登录".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh account is accepted, so both the row text and the bind_tb flag change.
        AlibcLogin.setNextSession("tc_bind_20006", "tc绑定二", "");
        info.findViewById(R.id.taobao_layout).performClick();
        TestSupport.waitFor("the binding", () -> "淘宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已授权", taobao.getText().toString());
        assertEquals(1, SharedPreferencesUtil.getIntData("bind_tb"));

        // The server kept it: a Taobao login with that account is this user.
        SharedPreferencesUtil.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.taobao_login_btn).performClick();
        TestSupport.waitFor("the Taobao login", login::isFinishing);
        assertEquals(id, SharedPreferencesUtil.getStringData("id"));
        // 我的资料 shows the number bound to the account.
        MyInfoActivity after = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // The phone number is loaded from the server for the user that the Taobao login resolved.
        assertEquals("13300020006", TestSupport.text(after, R.id.mobile_show));
    }

    /** J36: the three switches are sent and kept; all off reads 未开启; without a token the screen asks for login. */
    @Test
    public void pushSettingsAreKept() throws Exception {
        TestSupport.signIn("13300020007");
        // Each request runs as it is made, so the toggles reach the server one after another, as
        // they do when the user waits for each; their answers still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // The finally block restores RxJava's default schedulers even when an assertion fails, so
        // later tests get the normal io scheduler back.
        try {
            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
            info.findViewById(R.id.push_enter).performClick();
            Intent open = TestSupport.next(info, PushSettingActivity.class);
            PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class, open).setup().get();
            View page = push.getWindow().getDecorView();
            // Runs the posted answer of the settings request, so the initial state is on screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已开启", TestSupport.text(page, R.id.push_state_show));
            // A new user starts with all three switches selected, which reads 已开启; switching each
            // one off in turn ends with all of them off.
            int[] switches = {R.id.jiesuan_tixing, R.id.new_fans_tixing, R.id.baokuan_tixing};
            for (int s : switches) {
                assertTrue(push.findViewById(s).isSelected());
                push.findViewById(s).performClick();
                // Each toggle's answer is handled before the next click.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("未开启", TestSupport.text(page, R.id.push_state_show));

            // A new screen built from the same intent loads the settings again, so its state shows
            // what the server kept.
            PushSettingActivity reopened = Robolectric.buildActivity(PushSettingActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未开启", TestSupport.text(reopened.getWindow().getDecorView(), R.id.push_state_show));
            for (int s : switches) assertFalse(reopened.findViewById(s).isSelected());
            // Switching a single one back on is enough to read 已开启.
            reopened.findViewById(R.id.new_fans_tixing).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已开启", TestSupport.text(reopened.getWindow().getDecorView(), R.id.push_state_show));
            assertTrue(reopened.findViewById(R.id.new_fans_tixing).isSelected());

            // With no token, building the screen starts LoginActivity and finishes it.
            SharedPreferencesUtil.clear();
            PushSettingActivity loggedOut = Robolectric.buildActivity(PushSettingActivity.class, open).setup().get();
            TestSupport.next(loggedOut, LoginActivity.class);
            assertTrue(loggedOut.isFinishing());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** J37: clear cache toasts and refreshes the size after a second; switch account logs out, and the next login returns to Main. */
    @Test
    public void clearCacheAndSwitchAccount() throws Exception {
        String id = TestSupport.signIn("13300020008");
        // The folder Glide's default disk cache uses inside the cache directory; one 2048-byte
        // file makes the size read 2.00KB (2048 / 1024).
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached.0"))) {
            out.write(new byte[2048]);
        }
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        View page = info.getWindow().getDecorView();
        assertEquals("v3.5", TestSupport.text(page, R.id.version_code));
        assertEquals("2.00KB", TestSupport.text(page, R.id.clear_cache_size));
        // The toast shows at once, while the disk cache is emptied in the background.
        info.findViewById(R.id.clear_cache).performClick();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("Glide's disk cache cleared", () -> !new File(cache, "cached.0").exists());
        // The label keeps the old size until its refresh, which is posted one second later.
        assertEquals("2.00KB", TestSupport.text(page, R.id.clear_cache_size));
        // Moving the main looper one second ahead runs that delayed refresh, which now counts zero
        // bytes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.00B", TestSupport.text(page, R.id.clear_cache_size));

        // The account is bound before the switch, so the Taobao login after it resolves to this
        // same user.
        AlibcLogin.setNextSession("tc_switch_20008", "tc切换", "");
        info.findViewById(R.id.taobao_layout).performClick();
        TestSupport.waitFor("the Taobao binding", () -> "淘宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        info.findViewById(R.id.switch_account).performClick();
        Intent login = TestSupport.next(info, LoginActivity.class);
        // CLEAR_TOP removes the screens above LoginActivity in the task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(SharedPreferencesUtil.getStringData("token").isEmpty());
        assertTrue(SharedPreferencesUtil.getStringData("id").isEmpty());
        // The switch sets isfromExit, and the next login clears it again.
        assertTrue(SharedPreferencesUtil.getlogBooleanData("isfromExit"));

        // Logging in again after the switch goes back to the main screen.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        screen.findViewById(R.id.taobao_login_btn).performClick();
        // Since the login follows a switch, it starts MainActivity with CLEAR_TOP rather than only
        // finishing.
        Intent main = TestSupport.next(screen, MainActivity.class);
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(id, SharedPreferencesUtil.getStringData("id"));
        assertFalse(SharedPreferencesUtil.getlogBooleanData("isfromExit"));
    }

    /** The Mine tab's page, once the tab's fragment transaction has run. */
    private static View mineView(MainActivity main) {
        // Runs the fragment transaction queued by the tab click, so that the fragment manager
        // lists MineFragment.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("the Mine tab is not shown");
    }

    /** A noisy 1600x1200 JPEG (well over Luban's 100 KB threshold) in the app's files. */
    private static File picture(Context context) throws Exception {
        // Random pixels from a fixed seed compress poorly, keeping the JPEG large, and give the
        // same file on every run.
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int y = 0; y < 1200; y++) {
            for (int x = 0; x < 1600; x++) image.setRGB(x, y, random.nextInt(0xffffff));
        }
        File file = new File(context.getFilesDir(), "picked.jpg");
        // Written to the app's files directory, so Uri.fromFile gives the picker result a path the
        // app can read.
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
