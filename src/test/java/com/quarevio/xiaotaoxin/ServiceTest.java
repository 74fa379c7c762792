/*
 * Drives the service screens reachable from the Mine tab under Robolectric, with each test signing
 * in its own phone number. A screen is opened either by tapping a view on MainActivity, where
 * tapOnMine returns the intent it started, or by building it straight from a hand-made intent. The
 * tests then check views, toasts, the clipboard and the intents started. Web screens run no
 * script: js finds the object registered as "xtxApk" on the shadow WebView and calls the named
 * Java bridge method by reflection. started and clickGroup idle the main looper before reading
 * results, so work the handlers posted there has run.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MyInfoActivity;
import com.quarevio.xiaotaoxin.activity.OpinionActivity;
import com.quarevio.xiaotaoxin.activity.QuestionActivity;
import com.quarevio.xiaotaoxin.activity.VideoActivity;
import com.quarevio.xiaotaoxin.activity.Web1212Activity;
import com.quarevio.xiaotaoxin.activity.WebCusActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service screens of the Mine tab (J38-J42): FAQ, feedback, the customer-service page and
 * the member centre with their JavaScript bridges, and the newbie tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void faqKeepsOneQuestionOpen() throws Exception {
        // The component check proves which screen the row opens before that same intent is used to
        // build it.
        Intent intent = tapOnMine("13400000001", R.id.question);
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        QuestionActivity faq = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        final ExpandableListView list = faq.findViewById(R.id.question_list);
        // The questions arrive asynchronously, so waitFor polls until the adapter holds five
        // groups before any text is read.
        TestSupport.waitFor("the questions", () -> list.getExpandableListAdapter().getGroupCount() == 5);
        assertTrue(TestSupport.texts(faq.getWindow().getDecorView()).contains("常见问题"));
        assertTrue(TestSupport.texts(list).contains("如何注册账号？"));

        // Group 0 is opened and then group 2. Group 0 is collapsed afterwards, so the screen keeps
        // at most one question open.
        clickGroup(list, 0);
        clickGroup(list, 2);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(2));
        // The answer row only exists while its group is expanded, so finding its text confirms the
        // expansion.
        assertTrue(TestSupport.texts(list).contains("订单确认收货并结算后，佣金计入余额即可提现。"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        TestSupport.signIn("13400000002");
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((EditText) opinion.findViewById(R.id.feed_content)).setText("希望增加京东订单");
        opinion.findViewById(R.id.button).performClick();
        // The screen finishes only after a successful reply, so waiting on isFinishing marks the
        // server's answer, and after that the success toast is the latest one.
        TestSupport.waitFor("the feedback answer", opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutTextIsRefused() throws Exception {
        TestSupport.signIn("13400000003");
        final OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        opinion.findViewById(R.id.button).performClick();
        // This is checked at once with no wait, so the empty-text refusal happens on the screen
        // before anything is sent.
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());

        // Blanks pass the screen's check; the server refuses them and the text stays for another try.
        ((EditText) opinion.findViewById(R.id.feed_content)).setText("   ");
        opinion.findViewById(R.id.button).performClick();
        TestSupport.waitFor("the refusal", () -> "提交失败，请稍后重试!".equals(ShadowToast.getTextOfLatestToast()));
        // A failed send leaves the screen open.
        assertFalse(opinion.isFinishing());
    }

    @Test
    public void customServicePageAnswersItsBridge() throws Exception {
        Intent intent = tapOnMine("13400000004", R.id.custom);
        assertEquals(WebCusActivity.class.getName(), intent.getComponent().getClassName());
        String id = SharedPreferencesUtil.getStringData("id");
        // The signed-in user's id, read back from shared preferences, is appended to the page
        // address as the uid parameter.
        assertEquals("http://127.0.0.1/h5/custom.html?uid=" + id, intent.getStringExtra("url"));
        WebCusActivity page = Robolectric.buildActivity(WebCusActivity.class, intent).setup().get();
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("专属客服"));
        WebView web = webView(page);
        // The WebView loads the url extra unchanged.
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());

        // An empty code only gives a toast. A non-empty one is put on the clipboard exactly as
        // passed, with its symbols kept.
        js(web, "jsCopyTaoCode", "");
        assertEquals("淘口令为空", ShadowToast.getTextOfLatestToast());
        js(web, "jsCopyTaoCode", "￥AbCd1234￥");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("￥AbCd1234￥", TestSupport.clipboard());
        js(web, "jsCopyWechat", "");
        assertEquals("客服微信复制成功", ShadowToast.getTextOfLatestToast());

        // The handler shows a toast and starts an ACTION_VIEW intent whose data is the given
        // address.
        js(web, "jumpTaoMainVenue", "https://pages.tmall.com/venue.htm");
        assertEquals("正在打开淘宝...", ShadowToast.getTextOfLatestToast());
        Intent taobao = started(page);
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertEquals("https://pages.tmall.com/venue.htm", taobao.getDataString());

        // With goods id "1" the invite code is still stored, but no screen starts. The longer id
        // opens DetailActivity and carries the id as an extra.
        js(web, "showGoodDetail", "1", "ABC123");
        assertEquals("ABC123", SharedPreferencesUtil.getStringData("inviteCode"));
        assertNull(started(page));
        js(web, "showGoodDetail", "584123456781", "ABC123");
        Intent detail = started(page);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("584123456781", detail.getStringExtra("id"));

        // playVideo starts VideoActivity with the given address and also finishes the page.
        js(web, "playVideo", "http://127.0.0.1/h5/video.mp4");
        Intent video = started(page);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/video.mp4", video.getStringExtra("url"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void customServicePageAsksGuestsToLogInAndReloadsAfterLogin() throws Exception {
        // A user with a bound Taobao account (J35), logged out.
        AlibcLogin.resetForTest();
        // signIn returns the user's id, which is kept for the reload check at the end.
        String id = TestSupport.signIn("13400000005");
        AlibcLogin.setNextSession("tc_cus_00005", "tc客服", "");
        Robolectric.buildActivity(MyInfoActivity.class).setup().get().findViewById(R.id.taobao_layout).performClick();
        TestSupport.waitFor("the Taobao binding", () -> "淘宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing shared preferences drops the stored sign-in data, so the page below runs as a
        // guest.
        SharedPreferencesUtil.clear();
        // As the search screen opens an invite link (J19): name "", other "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCusActivity.class)
                .putExtra("name", "").putExtra("url", "http://127.0.0.1/h5/invite.html").putExtra("other", "");
        WebCusActivity page = Robolectric.buildActivity(WebCusActivity.class, intent).setup().get();
        WebView web = webView(page);
        assertEquals("http://127.0.0.1/h5/invite.html", shadowOf(web).getLastLoadedUrl());

        // As a guest, showGoodDetail starts LoginActivity instead of the detail screen.
        js(web, "showGoodDetail", "584123456781", "ABC123");
        Intent login = started(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The Taobao login on that screen signs the bound user back in. The page, still alive,
        // then reloads its own address with the uid appended, which is what waitFor polls for.
        Robolectric.buildActivity(LoginActivity.class, login).setup().get().findViewById(R.id.taobao_login_btn).performClick();
        TestSupport.waitFor("the reload", () -> shadowOf(web).getLastLoadedUrl().endsWith("?uid=" + id));
        // The invite address had no query, so the user id is joined on with "?uid=".
        assertEquals("http://127.0.0.1/h5/invite.html?uid=" + id, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void memberCentreUpgradesThroughItsBridge() throws Exception {
        String id = TestSupport.signIn("13400000006");
        ActivityController<MainActivity> home = TestSupport.mineScreen();
        final MainActivity main = home.get();
        // Tapping the level badge opens Web1212Activity with the member-centre address and title.
        main.findViewById(R.id.user_type_show).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Web1212Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/member.html?pt=android", intent.getStringExtra("url"));
        assertEquals("会员中心", intent.getStringExtra("name"));
        // The home screen is paused and stopped, as if covered by the web screen, so that comeBack
        // can resume it at the end.
        home.pause().stop();
        ActivityController<Web1212Activity> screen = Robolectric.buildActivity(Web1212Activity.class, intent).setup();
        WebView web = webView(screen.get());
        assertEquals("http://127.0.0.1/h5/member.html?pt=android", shadowOf(web).getLastLoadedUrl());

        // Alipay answers unpaid here; the test settles the order, then the page asks for the paid level.
        js(web, "jsPay", 2, 1);
        TestSupport.waitFor("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order is settled on the server for this user, so the upgrade request that follows
        // succeeds.
        TestSupport.SERVER.settleUpgrade(id);
        js(web, "upgradeLevel", 1);
        // Success is seen through TestSupport.sent reporting the action named after MineFragment.
        TestSupport.waitFor("the upgrade", () -> TestSupport.sent("com.quarevio.xiaotaoxin.fragment.MineFragment"));

        // On this screen jsCopyWechat opens a dialog holding the WeChat code view, where
        // WebCusActivity only shows a toast.
        js(web, "jsCopyWechat", "");
        TestSupport.waitFor("the WeChat card", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.custom_wx_code) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Back on the Mine tab, which heard of the upgrade and shows the new level.
        screen.pause().stop().destroy();
        // comeBack resumes the home screen and waits until vip_state shows the new level.
        TestSupport.comeBack(home, "the new level on Mine", () -> "店主".equals(TestSupport.text(main, R.id.vip_state)));
    }

    @Test
    public void memberCentreReportsRefusedUpgradesAndPayments() throws Exception {
        TestSupport.signIn("13400000007");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web1212Activity.class)
                .putExtra("url", "http://127.0.0.1/h5/member.html?pt=android").putExtra("name", "会员中心");
        Web1212Activity page = Robolectric.buildActivity(Web1212Activity.class, intent).setup().get();
        WebView web = webView(page);

        // Unpaid, the upgrade is refused, also once Alipay has answered unpaid.
        js(web, "upgradeLevel", 1);
        TestSupport.waitFor("the refusal", () -> "付款升级失败".equals(ShadowToast.getTextOfLatestToast()));
        js(web, "jsPay", 2, 1);
        TestSupport.waitFor("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        js(web, "upgradeLevel", 1);
        TestSupport.waitFor("the refusal", () -> "付款升级失败".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts keeps the next wait from being met by the identical refusal text
        // left over from before.
        ShadowToast.reset();
        // A member cannot skip to the highest level.
        js(web, "upgradeLevel", 2);
        TestSupport.waitFor("the refusal", () -> "付款升级失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // A zero amount is refused by the server before Alipay is asked.
        js(web, "jsPay", 0, 1);
        TestSupport.waitFor("the refusal", () -> "付款升级失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newbieTutorialOpensTheTeachingPage() throws Exception {
        Intent intent = tapOnMine("13400000008", R.id.new_teacher_btn);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The tutorial button passes the teaching page address to VideoActivity, which loads it
        // into its WebView.
        assertEquals("https://www.shop.example/index/index/teach?vc=101", shadowOf(webView(video)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------------------------------------

    /** Signs in a new user, taps the view on the Mine tab and returns the screen it opens. */
    private static Intent tapOnMine(String mobile, int viewId) throws Exception {
        // TestSupport.mine returns a MainActivity on which the Mine tab's views can be found and
        // tapped.
        TestSupport.signIn(mobile);
        MainActivity main = TestSupport.mine();
        main.findViewById(viewId).performClick();
        // getNextStartedActivity returns null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The next screen started, once what is due on the main looper has run. */
    private static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes the intent it returns from the shadow's queue. Consecutive calls
        // therefore see each start once, and null when nothing new started, which the guest check
        // above relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static WebView webView(Activity activity) {
        // The screen's WebView is taken as the first child of web_view_layout; every web test
        // reaches it this way.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.web_view_layout)).getChildAt(0);
    }

    /** Calls a method of the page's JavaScript object "xtxApk" as the page's script would. */
    private static void js(WebView web, String method, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("xtxApk");
        // getDeclaredMethods lists only the bridge class's own methods, private ones included,
        // which is why setAccessible is needed. Overloads are told apart only by parameter count.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                // An exception thrown by the handler arrives wrapped in InvocationTargetException
                // and fails the test through the throws clause.
                m.invoke(bridge, args);
                return;
            }
        }
        // A name or argument count with no match fails the test instead of doing nothing.
        throw new AssertionError("xtxApk has no " + method);
    }

    private static void clickGroup(ExpandableListView list, int group) {
        // The flat position counts the child rows of expanded groups. For example, with group 0
        // open and holding one answer row, group 2 sits at flat position 3.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt indexes only the rows on screen, so the first visible position is subtracted.
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        // performItemClick goes through the list's own group-click handling, so expand and
        // collapse run as they would on a tap.
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
