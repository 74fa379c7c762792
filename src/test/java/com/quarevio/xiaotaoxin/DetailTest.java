/*
 * Robolectric tests that drive the goods detail, favourites, share and Taobao binding screens.
 * build starts each screen with String extras, the way the app sends them. signIn creates a new
 * user for each call, numbered by a counter. The assertions read view texts, toasts, the clipboard
 * and the queue of started intents. A started intent is read with getNextStartedActivity, which
 * removes it from the queue, so each tap is checked against the intent it produced. Several tests
 * keep using one activity instance after signing in or changing preferences, which shows that
 * these screens check login and binding at tap time.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.quarevio.xiaotaoxin.activity.CreateShareActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MyMarkActivity;
import com.quarevio.xiaotaoxin.activity.RegisterThreeActivity;
import com.quarevio.xiaotaoxin.activity.TBAuthActivity;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods detail and sharing (J23-J27): the Taobao detail with its coupon, share, favourite and copy
 * actions, the favourites list, the JD/PDD detail, creating a share, and binding Taobao on the way
 * to buying. Users made here have phone numbers starting with 1320.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * The counter is static and never reset, so every signIn in one test run gets a number no
     * earlier call used. For example, the third call signs in 13200000003.
     */
    private static int phones;

    @Before
    public void reset() {
        TestSupport.SERVER.port();
        // Clears AlibcLogin's test state before each test, because later tests queue sessions and
        // login failures on it.
        AlibcLogin.resetForTest();
    }

    @Test
    public void taobaoDetailShowsPricesAndLeadsToShareAndTaobao() throws Exception {
        signIn();
        // With bind_tb set to 1 the coupon tap opens Taobao straight away. Without it the detail
        // goes to TBAuthActivity, as bindingTaobaoFromTheDetailLetsTheUserBuy shows.
        SharedPreferencesUtil.setIntData("bind_tb", 1);
        final DetailActivity detail = startDetail("610001");

        // These figures for goods 610001 come back in
        // createShareCopiesTextsAndSharesTheChosenPicture: price 129.00, price after coupon 99.00,
        // commission 11.88.
        assertEquals("天猫价¥129.00", TestSupport.text(detail, R.id.tm_price));
        assertEquals("¥99.00", TestSupport.text(detail, R.id.quan_hou_price));
        assertEquals("已售2311", TestSupport.text(detail, R.id.month_sell));
        assertEquals("预估佣金11.88", TestSupport.text(detail, R.id.yongjin_money));
        assertEquals("森系女装店", TestSupport.text(detail, R.id.nick_shop_name));
        assertEquals("轻薄透气，显瘦百搭", TestSupport.text(detail, R.id.xiaobianshuo));
        assertEquals("现在升级会员，最高可得佣金¥17.82", TestSupport.text(detail, R.id.vip_fanli));
        assertEquals("领30元优惠券", TestSupport.text(detail, R.id.hold_quan_text));

        // The detail images load on the first tap on their header.
        final ViewGroup images = detail.findViewById(R.id.image_good_layout);
        // The images are loaded only by this tap, so the wait after it expects two image views to
        // be added.
        detail.findViewById(R.id.detail_detail_title).performClick();
        TestSupport.waitFor("the detail images", () -> images.getChildCount() == 2);

        // Guess-you-like rows open another detail.
        final ListView likes = detail.findViewById(R.id.detail_recycle);
        TestSupport.waitFor("the guess-you-like list", () -> likes.getAdapter().getCount() > 0);
        likes.performItemClick(likes.getAdapter().getView(0, null, likes), 0, 0);
        // The guess-you-like row opens DetailActivity again, with a non-empty id taken from the
        // row.
        Intent like = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), like.getComponent().getClassName());
        assertFalse(like.getStringExtra("id").isEmpty());

        detail.findViewById(R.id.share_btn_layout).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("610001", share.getStringExtra("id"));
        // The Taobao detail sends an empty type. The JD detail sends "jd", and the share screen
        // uses that type to build its picture name.
        assertEquals("", share.getStringExtra("type"));

        detail.findViewById(R.id.ling_quan_layout).performClick();
        // The toast comes before the Taobao intent, which assertTaobaoOpened waits for.
        assertEquals("正在打开淘宝...", ShadowToast.getTextOfLatestToast());
        assertTaobaoOpened(detail, "610001");

        // The copy layout appears only after a long press on the title, and tapping it puts the
        // title on the clipboard.
        detail.findViewById(R.id.detail_good_content).performLongClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.copy_title_layout).getVisibility());
        detail.findViewById(R.id.copy_title_layout).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("法式碎花连衣裙夏季新款", TestSupport.clipboard());

        detail.findViewById(R.id.vip_fanli_layout).performClick();
        Intent upgrade = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(1, upgrade.getIntExtra("index", -1));
    }

    @Test
    public void taobaoDetailGatesOnLoginAndReportsUnknownGoods() throws Exception {
        // No signIn here. Goods 610006 shows a different coupon label and price from 610001, and
        // each action below leads to LoginActivity instead.
        final DetailActivity detail = startDetail("610006");
        assertEquals("直接下单", TestSupport.text(detail, R.id.hold_quan_text));
        assertEquals("天猫价¥69.00", TestSupport.text(detail, R.id.tm_price));

        detail.findViewById(R.id.ling_quan_layout).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.share_btn_layout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.shoucang_image).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // An unknown id raises an error toast, and the loading layout is still hidden, so a failed
        // load does not leave the screen loading.
        final DetailActivity unknown = build(DetailActivity.class, "id", "699999");
        TestSupport.waitFor("the error", () -> "数据错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, unknown.findViewById(R.id.load_data_layout).getVisibility());
    }

    @Test
    public void favouriteShowsInMyFavourites() throws Exception {
        signIn();
        // A user just signed in has no favourites, so the empty text shows.
        final MyMarkActivity empty = build(MyMarkActivity.class);
        assertEquals("我的收藏", TestSupport.text(empty, R.id.title));
        TestSupport.waitFor("the empty list", () -> "暂无数据，点击刷新重试".equals(TestSupport.text(empty, R.id.data_empty_text)));

        final DetailActivity detail = startDetail("610014");
        detail.findViewById(R.id.shoucang_image).performClick();
        TestSupport.waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new MyMarkActivity is built because the one above loaded before the favourite was
        // added.
        final MyMarkActivity marks = build(MyMarkActivity.class);
        final RecyclerView list = marks.findViewById(R.id.mark_recycle_view);
        TestSupport.waitFor("the favourites", () -> TestSupport.texts(list).contains("每日坚果混合装"));
        assertTrue(TestSupport.texts(list).containsAll(Arrays.asList("零食铺子", "已售21050")));
        TestSupport.clickText(list, "每日坚果混合装");
        Intent open = shadowOf(marks).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("610014", open.getStringExtra("id"));

        // One favourite fills one page; the next page is empty.
        ShadowToast.reset();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper runs the layout after scrollToPosition. The direct
        // onScrollStateChanged(IDLE) call then stands in for the end of a user scroll and triggers
        // loading the next page.
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestSupport.waitFor("the end of the list", () -> "沒有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping the star again takes the goods out of the favourites.
        detail.findViewById(R.id.shoucang_image).performClick();
        TestSupport.waitFor("the removal", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        final MyMarkActivity after = build(MyMarkActivity.class);
        TestSupport.waitFor("the empty list", () -> "暂无数据，点击刷新重试".equals(TestSupport.text(after, R.id.data_empty_text)));
    }

    @Test
    public void emptyFavouritesShowTheListAfterARetry() throws Exception {
        signIn();
        final MyMarkActivity marks = build(MyMarkActivity.class);
        TestSupport.waitFor("the empty list", () -> "暂无数据，点击刷新重试".equals(TestSupport.text(marks, R.id.data_empty_text)));
        final DetailActivity detail = startDetail("610014");
        detail.findViewById(R.id.shoucang_image).performClick();
        TestSupport.waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping the empty image reloads the same MyMarkActivity, which then hides the empty
        // layout and shows the list.
        marks.findViewById(R.id.data_empty_image).performClick();
        final RecyclerView list = marks.findViewById(R.id.mark_recycle_view);
        TestSupport.waitFor("the favourites", () -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, marks.findViewById(R.id.data_empty_layout).getVisibility());
        assertTrue(TestSupport.texts(list).contains("每日坚果混合装"));
    }

    @Test
    public void jdAndPddDetailShowPricesAndOpenTheirCoupons() throws Exception {
        final DetailJdActivity jd = build(DetailJdActivity.class, "id", "710001", "type", "jd");
        TestSupport.waitFor("the JD detail", () -> "京东自营 智能电饭煲4L".equals(TestSupport.text(jd, R.id.detail_good_content)));
        assertEquals("来自京东商城", TestSupport.text(jd, R.id.plat_from_name));
        assertEquals("京东价¥299.00", TestSupport.text(jd, R.id.tm_price));
        assertEquals("¥249.00", TestSupport.text(jd, R.id.quan_hou_price));
        assertEquals("预估佣金12.45", TestSupport.text(jd, R.id.yongjin_money));
        assertEquals("领50元优惠券", TestSupport.text(jd, R.id.hold_quan_text));
        assertTrue(TestSupport.text(jd, R.id.vip_fanli).startsWith("现在升级会员，最高可得佣金¥"));

        jd.findViewById(R.id.ling_quan_layout).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(jd).getNextStartedActivity().getComponent().getClassName());
        jd.findViewById(R.id.share_btn_layout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(jd).getNextStartedActivity().getComponent().getClassName());

        // The screen built before sign-in now lets the coupon and share taps through, so login is
        // read at tap time.
        signIn();
        jd.findViewById(R.id.ling_quan_layout).performClick();
        // The JD coupon opens a VIEW intent with a link that carries the goods id.
        Intent kepler = shadowOf(jd).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, kepler.getAction());
        assertEquals("https://union-click.jd.example/jdc?d=710001", kepler.getDataString());
        jd.findViewById(R.id.share_btn_layout).performClick();
        Intent share = shadowOf(jd).getNextStartedActivity();
        assertEquals(CreateShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("710001", share.getStringExtra("id"));
        assertEquals("jd", share.getStringExtra("type"));
        jd.findViewById(R.id.vip_fanli_layout).performClick();
        assertEquals(1, shadowOf(jd).getNextStartedActivity().getIntExtra("index", -1));

        // The same activity class with type "pdd" changes the price label and the platform name.
        // Its coupon opens WebActivity with a url extra and an empty name.
        final DetailJdActivity pdd = build(DetailJdActivity.class, "id", "810001", "type", "pdd");
        TestSupport.waitFor("the PDD detail", () -> "拼多多价¥35.80".equals(TestSupport.text(pdd, R.id.tm_price)));
        assertEquals("来自拼多多商城", TestSupport.text(pdd, R.id.plat_from_name));
        pdd.findViewById(R.id.ling_quan_layout).performClick();
        Intent coupon = shadowOf(pdd).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("https://mobile.yangkeduo.example/duo_coupon_landing.html?goods_id=810001", coupon.getStringExtra("url"));
        assertEquals("", coupon.getStringExtra("name"));

        final ListView likes = pdd.findViewById(R.id.detail_recycle);
        TestSupport.waitFor("the guess-you-like list", () -> likes.getAdapter().getCount() > 0);
        likes.performItemClick(likes.getAdapter().getView(0, null, likes), 0, 0);
        // A PDD guess-you-like row opens the Taobao DetailActivity, not DetailJdActivity.
        assertEquals(DetailActivity.class.getName(), shadowOf(pdd).getNextStartedActivity().getComponent().getClassName());

        // An unknown JD id reports the error only as a toast.
        final DetailJdActivity unknown = build(DetailJdActivity.class, "id", "799999", "type", "jd");
        TestSupport.waitFor("the error", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void createShareCopiesTextsAndSharesTheChosenPicture() throws Exception {
        // The user id is kept because the share picture link built below contains it.
        String userId = signIn();
        final CreateShareActivity share = build(CreateShareActivity.class, "id", "610001", "type", "");
        assertEquals("创建分享", TestSupport.text(share, R.id.title));
        TestSupport.waitFor("the share texts", () -> TestSupport.text(share, R.id.taokouling_all).contains("或復·制这段描述"));
        assertEquals("预估佣金：¥11.88", TestSupport.text(share, R.id.yongjin));
        assertEquals("轻薄透气，显瘦百搭", TestSupport.text(share, R.id.xiaobianshuo));
        // The share text starts with the title, then the price before and after the coupon, each
        // on its own line.
        assertTrue(TestSupport.text(share, R.id.taokouling_all).startsWith("法式碎花连衣裙夏季新款\n【在售价】129.00元\n【券后价】99.00元"));

        share.findViewById(R.id.tao_kouling).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TestSupport.text(share, R.id.taokouling_all), TestSupport.clipboard());
        share.findViewById(R.id.xiaobianshuo).performLongClick();
        assertEquals("轻薄透气，显瘦百搭", TestSupport.clipboard());

        // Pick the second picture, then make the share picture and send it to WeChat.
        GridView grid = share.findViewById(R.id.image_show_recycle);
        assertEquals(3, grid.getAdapter().getCount());
        // Item 1 of the three pictures is chosen, and share_image makes the share picture from it.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        share.findViewById(R.id.share_image).performClick();
        assertEquals("小编说已经在剪切板了，可直接粘贴给好友哦", ShadowToast.getTextOfLatestToast());
        // A one-element array lets the lambda store the dialog it finds, because a lambda cannot
        // assign a local variable.
        final Dialog[] sheet = new Dialog[1];
        TestSupport.waitFor("the share sheet", () -> (sheet[0] = TestSupport.shareSheet()) != null);
        sheet[0].findViewById(R.id.wx_layout).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("http://127.0.0.1/img/share/1_610001_" + userId + "_"));
        // Choosing a target in the sheet also dismisses the sheet.
        assertFalse(sheet[0].isShowing());

        // The same goods from the first picture gives another share picture.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Forgetting the dialogs shown so far makes the wait below find a sheet opened by the
        // second tap.
        ShadowDialog.reset();
        share.findViewById(R.id.share_image).performClick();
        TestSupport.waitFor("the share sheet", () -> (sheet[0] = TestSupport.shareSheet()) != null);
        sheet[0].findViewById(R.id.qq_layout).performClick();
        // The QQ share is started through the application, not the activity, so it is read from
        // the application's queue.
        Intent qq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        String other = qq.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(other, other.contains("http://127.0.0.1/img/share/1_610001_" + userId + "_"));
        // The links are compared from "http" to the end. Two pictures of the same goods and user
        // give two different links, even though both share the prefix checked above.
        assertFalse(other.substring(other.indexOf("http")).equals(text.substring(text.indexOf("http"))));
    }

    @Test
    public void createShareForJdAndItsChecks() throws Exception {
        final CreateShareActivity share = build(CreateShareActivity.class, "id", "710002", "type", "jd");
        TestSupport.waitFor("the share texts", () -> TestSupport.text(share, R.id.taokouling_all).contains("【领券下单】"));
        share.findViewById(R.id.share_image).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // Without a login, share_image only shows a toast and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        String userId = signIn();
        final CreateShareActivity mine = build(CreateShareActivity.class, "id", "710002", "type", "jd");
        // Signed in, the JD share text carries the user id as pid. Its picture link starts with
        // 2_, where the Taobao share above starts with 1_.
        TestSupport.waitFor("the share texts", () -> TestSupport.text(mine, R.id.taokouling_all).contains("&pid=" + userId));
        mine.findViewById(R.id.share_image).performClick();
        final Dialog[] sheet = new Dialog[1];
        TestSupport.waitFor("the share sheet", () -> (sheet[0] = TestSupport.shareSheet()) != null);
        sheet[0].findViewById(R.id.moment_layout).performClick();
        String text = shadowOf(mine).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("http://127.0.0.1/img/share/2_710002_" + userId + "_"));

        final CreateShareActivity unknown = build(CreateShareActivity.class, "id", "799999", "type", "jd");
        // For an unknown id the load ends with no pictures to pick, so share_image asks the user
        // to choose one.
        TestSupport.waitFor("the failed load", () -> unknown.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        unknown.findViewById(R.id.share_image).performClick();
        assertEquals("请选择分享图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingTaobaoFromTheDetailLetsTheUserBuy() throws Exception {
        String userId = signIn();
        final DetailActivity detail = startDetail("610020");
        detail.findViewById(R.id.ling_quan_layout).performClick();
        // The detail may ask the server about the binding first, so the test waits until an intent
        // has been started.
        TestSupport.waitFor("the Taobao authorisation", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent auth = shadowOf(detail).getNextStartedActivity();
        assertEquals(TBAuthActivity.class.getName(), auth.getComponent().getClassName());

        // The session's open id contains this user's id, so it cannot clash with an account bound
        // in another test.
        AlibcLogin.setNextSession("tb_open_" + userId, "淘宝买家" + userId, "");
        // TBAuthActivity is started with the exact intent the detail sent.
        final TBAuthActivity bind = Robolectric.buildActivity(TBAuthActivity.class, auth).setup().get();
        TestSupport.waitFor("the binding", bind::isFinishing);
        assertEquals("淘宝绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SharedPreferencesUtil.getIntData("bind_tb"));

        // The server keeps the binding: with the local flag gone the detail asks it and opens Taobao.
        SharedPreferencesUtil.setIntData("bind_tb", 0);
        detail.findViewById(R.id.ling_quan_layout).performClick();
        TestSupport.waitFor("Taobao", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTaobaoOpened(detail, "610020");
        assertEquals(1, SharedPreferencesUtil.getIntData("bind_tb"));

        // The same Taobao account cannot be bound to a second user; a failed Taobao login ends the screen.
        signIn();
        final TBAuthActivity taken = build(TBAuthActivity.class);
        TestSupport.waitFor("the refusal", taken::isFinishing);
        assertEquals("该淘宝账号已绑定其他用户", ShadowToast.getTextOfLatestToast());
        // The failure's message is shown as the toast, and the screen finishes.
        AlibcLogin.failNextLogin(10004, "用户取消登录");
        final TBAuthActivity cancelled = build(TBAuthActivity.class);
        TestSupport.waitFor("the cancel", cancelled::isFinishing);
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taobaoAuthorisationWithoutALoginLogsInOrRegisters() throws Exception {
        String userId = signIn();
        AlibcLogin.setNextSession("tb_known_" + userId, "老用户", "");
        TestSupport.waitFor("the binding", build(TBAuthActivity.class)::isFinishing);
        // Clearing preferences logs the user out locally, while the server keeps the binding made
        // just above.
        SharedPreferencesUtil.clear();

        AlibcLogin.resetForTest();
        final TBAuthActivity login = build(TBAuthActivity.class);
        TestSupport.waitFor("the login", login::isFinishing);
        assertEquals("小淘新选登录成功", ShadowToast.getTextOfLatestToast());
        // With no local login, the authorisation signs in as the user the Taobao account is bound
        // to, and stores that user's id and token.
        assertEquals(userId, SharedPreferencesUtil.getStringData("id"));
        assertFalse(SharedPreferencesUtil.getStringData("token").isEmpty());

        SharedPreferencesUtil.clear();
        // An account bound to no one leads to registration through RegisterThreeActivity. The
        // Taobao nickname becomes the new user's nickname, and the new user's id differs from
        // userId.
        AlibcLogin.setNextSession("tb_new_" + userId, "新用户", "http://127.0.0.1/img/avatar/new.png");
        final TBAuthActivity register = build(TBAuthActivity.class);
        Intent next = TestSupport.next(register, RegisterThreeActivity.class);
        assertTrue(register.isFinishing());
        RegisterThreeActivity three = Robolectric.buildActivity(RegisterThreeActivity.class, next).setup().get();
        ((EditText) three.findViewById(R.id.verification_code_view)).setText("888888");
        three.findViewById(R.id.sure_login).performClick();
        TestSupport.next(three, MainActivity.class);
        assertEquals("新用户", SharedPreferencesUtil.getStringData("nickname"));
        assertFalse(userId.equals(SharedPreferencesUtil.getStringData("id")));

        SharedPreferencesUtil.clear();
        AlibcLogin.failNextLogin(10003, "淘宝授权失败");
        final TBAuthActivity failed = build(TBAuthActivity.class);
        // Idling the looper lets the failure toast show. When signed out, a failed Taobao login
        // leaves this screen open instead of finishing it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("淘宝授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** A new user of the stand-in, signed in; returns the id. */
    private static String signIn() {
        // For example, phones 12 gives "13200000012", an eleven-digit number.
        return TestSupport.signIn(String.format("1320%07d", ++phones));
    }

    private static DetailActivity startDetail(String numIid) throws Exception {
        final DetailActivity detail = build(DetailActivity.class, "id", numIid);
        // The detail counts as loaded once its loading layout is hidden.
        TestSupport.waitFor("the goods detail", () -> detail.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        return detail;
    }

    /** Starts the screen with String extras, as ActivityUtil.startActivity sends them. */
    private static <T extends Activity> T build(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read in key/value pairs. A trailing key without a value is dropped: ("id",
        // "610001", "type") puts only id.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked right away.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void assertTaobaoOpened(Activity from, String numIid) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still reads it.
        TestSupport.waitFor("Taobao", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent taobao = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertEquals("https://uland.taobao.example/coupon/edetail?itemId=" + numIid, taobao.getDataString());
    }
}
