/*
 * Robolectric tests of the login and registration screens, each clicked through as a user would.
 * After a click, the test takes the intent that was started (TestSupport.next) and builds the next
 * activity from it. Results are checked in three places: toasts, the values SharedPreferencesUtil
 * stores (id, token, nickname, mobile), and what TestSupport.SERVER recorded, such as the last SMS
 * code per number. AlibcLogin is reset before every test, and each test uses its own phone number,
 * so neither a login session nor a number registered in one test affects another.
 */
package com.quarevio.xiaotaoxin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.RegisterOneActivity;
import com.quarevio.xiaotaoxin.activity.RegisterThreeActivity;
import com.quarevio.xiaotaoxin.activity.RegisterTwoActivity;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login and registration (J28-J31): Taobao login through the Baichuan stand-in, and the three
 * phone steps (SMS code, code check, invite code) against the backend stand-in, whose lastCode
 * is the phone's inbox. Phone numbers of this class start with 1330001.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test: the server first, then a logged-out AlibcLogin.
     */
    @Before
    public void setUp() {
        // Touching TestSupport.SERVER forces TestSupport's static initialisation before any
        // activity is built. The port itself is unused.
        TestSupport.SERVER.port();
        AlibcLogin.resetForTest();
    }

    /** J28 + J31 (Taobao path): a new Taobao account registers with an invite code, then logs in. */
    @Test
    public void taobaoLoginRegistersANewAccountThenLogsIn() throws Exception {
        // Sets the openId, nickname and avatar that the next AlibcLogin login hands back to the
        // app.
        AlibcLogin.setNextSession("tc_open_new", "tc淘宝用户", "http://127.0.0.1/img/tc.png");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.taobao_login_btn).performClick();
        // An openId the server does not know leads to the invite-code step instead of a login. The
        // profile travels in the "params" map, whose values are all Strings, including gender "0"
        // and pt "1".
        Intent register = TestSupport.next(login, RegisterThreeActivity.class);
        Map<?, ?> params = (Map<?, ?>) register.getSerializableExtra("params");
        assertEquals("tc淘宝用户", params.get("nickname"));
        assertEquals("http://127.0.0.1/img/tc.png", params.get("avatar"));
        assertEquals("0", params.get("gender"));
        assertEquals("tc_open_new", params.get("third_token"));
        assertEquals("1", params.get("pt"));
        assertEquals("taobao", params.get("from"));

        // Entering invite code 888888 finishes registration, and MainActivity follows.
        RegisterThreeActivity three = Robolectric.buildActivity(RegisterThreeActivity.class, register).setup().get();
        ((EditText) three.findViewById(R.id.verification_code_view)).setText("888888");
        three.findViewById(R.id.sure_login).performClick();
        TestSupport.next(three, MainActivity.class);
        // The new user's id is kept so the second login below can be shown to reach the same
        // account.
        String id = SharedPreferencesUtil.getStringData("id");
        assertFalse(SharedPreferencesUtil.getStringData("token").isEmpty());
        assertEquals("tc淘宝用户", SharedPreferencesUtil.getStringData("nickname"));
        // bind_tb is stored as an int, unlike the String fields around it.
        assertEquals(1, SharedPreferencesUtil.getIntData("bind_tb"));

        // Logged out, the Baichuan session still held is reused (no new Taobao login) and logs straight in.
        SharedPreferencesUtil.clear();
        // This session is prepared but should go unused: the earlier AlibcLogin session is still
        // held and reused, so the stored id below matches the first account, not this openId.
        AlibcLogin.setNextSession("tc_open_other", "other", "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.taobao_login_btn).performClick();
        // On this path the login screen finishes itself instead of starting another screen, so the
        // wait is on isFinishing.
        TestSupport.waitFor("the Taobao login", again::isFinishing);
        assertEquals("喵喵乐购登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(id, SharedPreferencesUtil.getStringData("id"));
        assertFalse(SharedPreferencesUtil.getStringData("token").isEmpty());
        // TestSupport.sent is asked about the action string naming MineFragment, which the
        // successful login is expected to send.
        assertTrue(TestSupport.sent("com.quarevio.xiaotaoxin.fragment.MineFragment"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** J28: a failed Baichuan login, an empty openId refused by the server, and the privacy link. */
    @Test
    public void taobaoLoginErrorsAndPrivacyLink() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Sets an error code and message for the next login. The message is then expected as a
        // toast, with no screen started.
        AlibcLogin.failNextLogin(10004, "用户取消登录");
        login.findViewById(R.id.taobao_login_btn).performClick();
        TestSupport.waitFor("the login failure", () -> "用户取消登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // An empty openId passes the AlibcLogin step, but the server refuses it, so the screen
        // stays open and no token is stored.
        AlibcLogin.setNextSession("", "nobody", "");
        login.findViewById(R.id.taobao_login_btn).performClick();
        TestSupport.waitFor("the server's refusal", () -> "淘宝授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(SharedPreferencesUtil.getStringData("token").isEmpty());

        // The privacy button opens WebActivity with a fixed title and URL passed as extras.
        login.findViewById(R.id.user_perssion_btn).performClick();
        Intent web = TestSupport.next(login, WebActivity.class);
        assertEquals("《喵喵乐购隐私政策》", web.getStringExtra("name"));
        assertEquals("https://api2.shop.example/index/index/police/channel/app", web.getStringExtra("url"));
    }

    /** J29: the phone number asks for a code and opens step 2 with msgid, mobile and have_register. */
    @Test
    public void phoneStepOneSendsTheCode() throws Exception {
        RegisterOneActivity one = Robolectric.buildActivity(RegisterOneActivity.class).setup().get();
        assertEquals("注册", ((TextView) one.findViewById(R.id.title)).getText().toString());
        // With the phone field empty, the check happens on the device: the toast is read at once,
        // with no wait.
        one.findViewById(R.id.regin_one_next).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        EditText phone = one.findViewById(R.id.phone_edit);
        // The phone field drops the spaces typed into it, so "1330 0010 001" reads back as the 11
        // digits 13300010001.
        phone.setText("1330 0010 001");
        assertEquals("13300010001", phone.getText().toString());
        one.findViewById(R.id.regin_one_next).performClick();
        // have_register "0" marks a number the server does not know yet. msgid identifies the code
        // that was sent.
        Intent two = TestSupport.next(one, RegisterTwoActivity.class);
        Map<?, ?> params = (Map<?, ?>) two.getSerializableExtra("params");
        assertEquals("13300010001", params.get("mobile"));
        assertEquals("0", params.get("have_register"));
        assertFalse(((String) params.get("msgid")).isEmpty());
        assertNotNull(TestSupport.SERVER.lastCode("13300010001"));
    }

    /** J30: a registered number logs in with the code; empty and wrong codes are refused. */
    @Test
    public void phoneStepTwoLogsInARegisteredNumber() throws Exception {
        // Registers the number on the server first and keeps the returned id, to compare with the
        // stored id after login.
        String id = TestSupport.SERVER.addUser("13300010002", "888888");
        RegisterTwoActivity two = stepTwo("13300010002");
        TextView next = two.findViewById(R.id.regin_two_next);
        // Opened for a known number, the button reads 确认并登陆 rather than the 下一步 shown to a new
        // number.
        assertEquals("验证码已发送到手机13300010002", ((TextView) two.findViewById(R.id.code_phone)).getText().toString());
        assertEquals("确认并登陆", next.getText().toString());
        TextView countdown = two.findViewById(R.id.msg_time_cus);
        assertEquals("60秒后重新发送", countdown.getText().toString());
        // Each idleFor advances the main looper clock by one second, and the countdown drops by
        // one per second: 60 - 3 = 57.
        for (int s = 0; s < 3; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("57秒后重新发送", countdown.getText().toString());

        // The button stays disabled until the code field has text, and is enabled as soon as it
        // does.
        assertFalse(next.isEnabled());
        String code = TestSupport.SERVER.lastCode("13300010002");
        EditText input = two.findViewById(R.id.code_input);
        // Chooses a code that cannot equal the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        input.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(next.isEnabled());
        next.performClick();
        TestSupport.waitFor("the wrong code's refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPreferencesUtil.getStringData("token").isEmpty());
        // An empty code is refused on the device, so the toast is read at once, with no wait.
        input.setText("");
        next.performClick();
        assertEquals("请输入手机验证码", ShadowToast.getTextOfLatestToast());

        // A fresh step two sends a new code, so lastCode is read only after it opens.
        two = stepTwo("13300010002");
        ((EditText) two.findViewById(R.id.code_input)).setText(TestSupport.SERVER.lastCode("13300010002"));
        two.findViewById(R.id.regin_two_next).performClick();
        TestSupport.waitFor("the phone login", () -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent main = TestSupport.next(two, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP is expected on the MainActivity intent, so it returns to an
        // existing MainActivity instead of stacking a new one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(id, SharedPreferencesUtil.getStringData("id"));
        assertFalse(SharedPreferencesUtil.getStringData("token").isEmpty());
    }

    /** J30 + J31 (phone path): a new number goes on to the invite code, which is checked, pasted and registered. */
    @Test
    public void phoneStepThreeRegistersWithTheInviteCode() throws Exception {
        // A number the server does not know, so the button reads 下一步 and a correct code leads to
        // the invite-code step.
        RegisterTwoActivity two = stepTwo("13300010003");
        assertEquals("下一步", ((TextView) two.findViewById(R.id.regin_two_next)).getText().toString());
        String code = TestSupport.SERVER.lastCode("13300010003");
        ((EditText) two.findViewById(R.id.code_input)).setText(code);
        two.findViewById(R.id.regin_two_next).performClick();
        Intent register = TestSupport.next(two, RegisterThreeActivity.class);
        Map<?, ?> params = (Map<?, ?>) register.getSerializableExtra("params");
        // The checked SMS code and the source "mobile" are passed on to step three in params.
        assertEquals(code, params.get("code"));
        assertEquals("mobile", params.get("from"));

        RegisterThreeActivity three = Robolectric.buildActivity(RegisterThreeActivity.class, register).setup().get();
        EditText invite = three.findViewById(R.id.verification_code_view);
        // Input of spaces only is treated as empty, so it is refused on the device before any
        // request.
        invite.setText("   ");
        three.findViewById(R.id.sure_login).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // 000000 is not a known invite code, so the server refuses it and no screen opens.
        invite.setText("000000");
        three.findViewById(R.id.sure_login).performClick();
        TestSupport.waitFor("the unknown invite code's refusal", () -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(three).getNextStartedActivity());

        // The paste button copies the clipboard's plain text into the invite field, so the clip is
        // set before the tap.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "888888"));
        three.findViewById(R.id.clip_invert_code).performClick();
        assertEquals("888888", invite.getText().toString());
        three.findViewById(R.id.sure_login).performClick();
        Intent main = TestSupport.next(three, MainActivity.class);
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("13300010003", SharedPreferencesUtil.getStringData("mobile"));
        assertFalse(SharedPreferencesUtil.getStringData("token").isEmpty());
        // Registration is expected to send the action named after LoginActivity with the suffix
        // .All.
        assertTrue(TestSupport.sent("com.quarevio.xiaotaoxin.activity.LoginActivity.All"));

        // The number is now registered: step 1 says so.
        assertEquals("1", ((Map<?, ?>) stepTwo("13300010003").getIntent().getSerializableExtra("params")).get("have_register"));
    }

    /** Login screen → mobile login → step 1 with the number → step 2, as the user goes. */
    private RegisterTwoActivity stepTwo(String mobile) throws Exception {
        // Starts at the login screen and follows each started intent in turn, so every screen is
        // built from the intent the app sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.mobile_login).performClick();
        RegisterOneActivity one = Robolectric.buildActivity(RegisterOneActivity.class,
                TestSupport.next(login, RegisterOneActivity.class)).setup().get();
        ((EditText) one.findViewById(R.id.phone_edit)).setText(mobile);
        // Sending the code here is what records a new lastCode for the number on the server.
        one.findViewById(R.id.regin_one_next).performClick();
        return Robolectric.buildActivity(RegisterTwoActivity.class, TestSupport.next(one, RegisterTwoActivity.class)).setup().get();
    }
}
