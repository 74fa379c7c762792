/*
 * Drives the shop-order screens under Robolectric: confirming an order and choosing how to pay,
 * the pay result page, the order list with its tabs and card actions, the order detail with its
 * logistics page, the return and exchange forms, and the return tracking form. Each test signs in
 * its own user through TestSupport. It builds its starting state either by driving the screens or
 * by calling the app's data layer directly. It then checks views, toasts and started intents, plus
 * the balance, last order number and order status the server records. Asynchronous answers are
 * awaited with TestSupport.waitFor before any assertion reads them. The private helpers at the end
 * cover the shared steps: saving an address, placing and shipping orders, opening the confirm
 * screen and its pay sheet, attaching a proof image, and reaching the nested pager pages.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.KuaiDiDialogActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.newapp.HuanActivity;
import com.quarevio.xiaotaoxin.activity.newapp.KuaiDiActivity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderDetailActivity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderNewActivity;
import com.quarevio.xiaotaoxin.activity.newapp.PayResultActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SureOderActvity;
import com.quarevio.xiaotaoxin.activity.newapp.TuiActivity;
import com.quarevio.xiaotaoxin.activity.newapp.TuiHuanActivity;
import com.quarevio.xiaotaoxin.activity.newapp.WuLiuActivity;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.dialog.ReasonDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import lib.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shop orders (J61-J66): confirming and paying, the pay result, the order list with its actions,
 * the order detail with logistics, return and exchange requests and the return tracking number,
 * against the backend stand-in. Users are 1360100xxxx; the orders a test starts from are placed
 * through the app's own data layer, the shipped ones that are sent back on the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    // J61: buy from the detail; quantity check, address check, balance short (101), then balance pays for real.
    @Test
    public void confirmOrderChecksThenPaysFromTheBalance() throws Exception {
        // Every test signs in with a different mobile number, so the balance and last-order
        // lookups keyed by this user are not shared with the other tests in this class.
        String user = TestSupport.signIn("13601000061");
        SelfDetailActvity goods = Robolectric.buildActivity(SelfDetailActvity.class,
                new Intent().putExtra("goodId", "1").putExtra("type", "3")).setup().get();
        // Waits until the detail title is filled, which shows the goods answer has arrived before
        // the buy button is used.
        TestSupport.waitFor("the goods detail", () -> TestSupport.text(goods, R.id.detail_title).length() > 0);
        goods.findViewById(R.id.buy_good_btn).performClick();
        // getNextStartedActivity returns the intent the buy tap started; it is reused below to
        // build the confirm screen.
        Intent start = shadowOf(goods).getNextStartedActivity();
        assertEquals(SureOderActvity.class.getName(), start.getComponent().getClassName());
        assertEquals("selfGood", start.getStringExtra("type"));

        // open builds the confirm screen and waits until its loading layout hides, which happens
        // once the address request has answered.
        SureOderActvity order = open(start);
        assertEquals("确认订单", TestSupport.text(order, R.id.base_title_text));
        // No address has been saved for this user yet, so the add-address prompt is visible.
        assertEquals(View.VISIBLE, order.findViewById(R.id.add_address_layout).getVisibility());
        assertEquals("1", TestSupport.text(order, R.id.item_sure_order_count));
        // Decreasing a count of 1 is refused with a toast, and the count stays at 1.
        order.findViewById(R.id.sure_jian_btn_text).performClick();
        assertEquals("商品数量不能少于1", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.sure_jia_btn_text).performClick();
        assertEquals("2", TestSupport.text(order, R.id.item_sure_order_count));
        assertEquals("共2件  合计", TestSupport.text(order, R.id.to_jiesuan_count));
        // Two pieces at 79.00 each give 158.0, the same total the pay sheet repeats below.
        assertEquals("¥158.0", TestSupport.text(order, R.id.to_jiesuan_price));

        Dialog pay = payDialog(order);
        assertEquals("¥158.0", text(pay, R.id.pay_money_need));
        pay.findViewById(R.id.pay_yue_btn).performClick();
        // With no balance added yet, the balance option does not stay selected and the Alipay
        // option remains the default choice.
        assertFalse("a zero balance cannot be chosen", pay.findViewById(R.id.pay_yue_btn).isSelected());
        assertTrue(pay.findViewById(R.id.pay_alipay_btn).isSelected());
        pay.findViewById(R.id.to_pay_money_btn).performClick();
        // Paying without an address stops at a toast before any order is placed.
        assertEquals("请添加收获地址", ShadowToast.getTextOfLatestToast());

        // After saving an address and adding 100.00 of balance, a fresh confirm screen is built
        // from a hand-made intent, so the saved address is loaded when it is created.
        saveAddress();
        TestSupport.SERVER.addBalance(user, "100.00");
        SureOderActvity again = open(orderIntent("selfGood", 1, "玻尿酸补水面膜10片", "79.00"));
        TestSupport.waitFor("the saved address", () -> "张三".equals(TestSupport.text(again, R.id.address_info_name)));
        // One extra piece makes the total 2 × 79.00 = 158.00, which is more than the 100.00
        // balance.
        again.findViewById(R.id.sure_jia_btn_text).performClick();
        Dialog balance = payDialog(again);
        assertEquals("余额（剩余¥100.00）", text(balance, R.id.shengyu_text_view));
        balance.findViewById(R.id.pay_yue_btn).performClick();
        balance.findViewById(R.id.to_pay_money_btn).performClick();
        // The short balance is reported by toast, and the server records no order number for the
        // user.
        TestSupport.waitFor("the short-balance toast", () -> "余额不足，请更换支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestSupport.SERVER.lastOrderNum(user));

        // Back to one piece at 79.00, which the balance covers: 100.00 − 79.00 leaves 21.00, the
        // value awaited below.
        again.findViewById(R.id.sure_jian_btn_text).performClick();
        Dialog enough = payDialog(again);
        enough.findViewById(R.id.pay_yue_btn).performClick();
        enough.findViewById(R.id.to_pay_money_btn).performClick();
        TestSupport.waitFor("the balance to be charged", () -> "21.00".equals(TestSupport.SERVER.balance(user)));
        // blockingFirst waits on the test thread for the data-layer answer; the paid order reads
        // as awaiting shipment.
        assertEquals("待发货", TestSupport.data().orderDetail(TestSupport.SERVER.lastOrderNum(user)).blockingFirst().getData().getStatus_tip());
    }

    // J61: Alipay answers unpaid ("支付失败", the order waits for payment); WeChat is too old here and makes no order.
    @Test
    public void alipayAndWechatLeaveNothingPaid() throws Exception {
        // The address is saved first so the confirm screen opens with a consignee and payment can
        // go ahead.
        String user = TestSupport.signIn("13601000062");
        saveAddress();
        SureOderActvity order = open(orderIntent("selfGood", 2, "氨基酸洗面奶", "49.00"));
        TestSupport.waitFor("the saved address", () -> "张三".equals(TestSupport.text(order, R.id.address_info_name)));

        Dialog pay = payDialog(order);
        assertTrue(pay.findViewById(R.id.pay_alipay_btn).isSelected());
        pay.findViewById(R.id.to_pay_money_btn).performClick();
        // The Alipay path places the order and then reports failure. The order stays unpaid and
        // the confirm screen stays open.
        TestSupport.waitFor("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String orderNum = TestSupport.SERVER.lastOrderNum(user);
        assertEquals("待付款", TestSupport.data().orderDetail(orderNum).blockingFirst().getData().getStatus_tip());
        assertFalse(order.isFinishing());

        // A second pay sheet on the same screen; choosing WeChat and paying is refused with a
        // toast.
        Dialog wx = payDialog(order);
        wx.findViewById(R.id.pay_wx_btn).performClick();
        wx.findViewById(R.id.to_pay_money_btn).performClick();
        assertEquals("该版本微信不支持付款，请升级微信", ShadowToast.getTextOfLatestToast());
        // The last order number is still the one from the Alipay attempt, which shows the WeChat
        // attempt placed no order.
        assertEquals(orderNum, TestSupport.SERVER.lastOrderNum(user));
    }

    // J61: gift packs are bought as type "3" (server type 1) or "2" (type 2) with a fixed count; a server error ends on the failure page.
    @Test
    public void buyTypeFollowsTheGoodsAndErrorsEndOnTheFailurePage() throws Exception {
        // Goods 6 is opened while no one is signed in, so buying starts the login screen instead
        // of the confirm screen.
        SelfDetailActvity pack = TestSupport.detail("6");
        pack.findViewById(R.id.buy_good_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(pack).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn("13601000063");
        // After signing in, the same detail screen's buy button starts the confirm screen with
        // type "3" for this goods.
        pack.findViewById(R.id.buy_good_btn).performClick();
        Intent shopOwner = shadowOf(pack).getNextStartedActivity();
        assertEquals("3", shopOwner.getStringExtra("type"));
        // Goods 13 is bought with type "2" instead.
        SelfDetailActvity member = TestSupport.detail("13");
        member.findViewById(R.id.buy_good_btn).performClick();
        assertEquals("2", shadowOf(member).getNextStartedActivity().getStringExtra("type"));

        SureOderActvity order = open(shopOwner);
        // Gift packs show a fixed "x1" count with the quantity controls hidden, priced at 399.0.
        assertEquals("x1", TestSupport.text(order, R.id.item_sure_order_count));
        assertEquals(View.GONE, order.findViewById(R.id.sure_order_count_layout).getVisibility());
        assertEquals("¥399.0", TestSupport.text(order, R.id.to_jiesuan_price));

        // The token is overwritten with a value the server did not issue. The confirm screen then
        // fails on its own while opening, with no tap needed: it toasts the expired login and
        // finishes.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        SureOderActvity stale = Robolectric.buildActivity(SureOderActvity.class, shopOwner).setup().get();
        TestSupport.waitFor("the failure page", stale::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The refusal opens the pay result page with type "2", the failure variant checked in the
        // next test.
        Intent failed = shadowOf(stale).getNextStartedActivity();
        assertEquals(PayResultActvity.class.getName(), failed.getComponent().getClassName());
        assertEquals("2", failed.getStringExtra("type"));
    }

    // J62: success shows 交易成功, guess-you-like goods and 查看订单; failure shows 购买失败 and goes back.
    @Test
    public void payResultShowsSuccessOrFailure() throws Exception {
        TestSupport.signIn("13601000064");
        // Type "1" builds the success variant of the result page.
        PayResultActvity ok = Robolectric.buildActivity(PayResultActvity.class, new Intent().putExtra("type", "1")).setup().get();
        assertEquals("交易成功", TestSupport.text(ok, R.id.base_title_text));
        assertEquals("交易成功", TestSupport.text(ok, R.id.pay_result_state));
        assertEquals("查看订单", TestSupport.text(ok, R.id.pay_result_btn));
        ListView likes = ok.findViewById(R.id.like_guest_recycle);
        // The guess-you-like list fills asynchronously; afterwards its first row is clicked.
        TestSupport.waitFor("the guess-you-like goods", () -> likes.getAdapter().getCount() > 0);
        // performItemClick with a row view taken from the adapter fires the list's item listener
        // without needing a layout pass.
        likes.performItemClick(likes.getAdapter().getView(0, null, likes), 0, 0);
        Intent goods = shadowOf(ok).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(goods.getStringExtra("id").length() > 0);
        // The success button opens the order list and closes the result page.
        ok.findViewById(R.id.pay_result_btn).performClick();
        assertEquals(OrderNewActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ok.isFinishing());

        // Type "2" builds the failure variant, with a different title, state text and button label
        // and no guess-you-like list.
        PayResultActvity failed = Robolectric.buildActivity(PayResultActvity.class, new Intent().putExtra("type", "2")).setup().get();
        assertEquals("支付失败", TestSupport.text(failed, R.id.base_title_text));
        assertEquals("购买失败", TestSupport.text(failed, R.id.pay_result_state));
        assertEquals("返回商品", TestSupport.text(failed, R.id.pay_result_btn));
        assertEquals(View.GONE, failed.findViewById(R.id.like_guest_recycle).getVisibility());
        failed.findViewById(R.id.pay_result_btn).performClick();
        // The failure button only finishes the page; no new screen is started.
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertTrue(failed.isFinishing());
    }

    // J63: goods orders show as cards; confirm receipt and delete act on the server; a card opens the detail.
    @Test
    public void orderListShowsCardsAndHandlesActions() throws Exception {
        // This user gets three orders: goods 2 placed with pay type "3" and left unpaid; goods 1
        // paid from the balance and then shipped; and a gift pack, goods 6, placed with order type
        // "3".
        String user = TestSupport.signIn("13601000065");
        String address = saveAddress();
        String unpaid = order(user, address, 2, "3");
        TestSupport.SERVER.addBalance(user, "100.00");
        String shipped = order(user, address, 1, "1");
        TestSupport.SERVER.shipOrder(shipped);
        TestSupport.SERVER.addBalance(user, "399.00");
        String pack = order(user, address, 6, "3", "3");

        // The screen has three top tabs; index 1 holds goods orders.
        OrderNewActivity screen = Robolectric.buildActivity(OrderNewActivity.class).setup().get();
        assertEquals("我的订单", TestSupport.text(screen, R.id.title));
        TabLayout tabs = screen.findViewById(R.id.order_new_tab);
        assertEquals(Arrays.asList("礼包订单", "商品订单", "淘宝订单"), tabTitles(tabs));
        tabs.getTabAt(1).select();
        // orders(screen, 1, 0) reaches the all-statuses page of the goods tab.
        RecyclerView list = orders(screen, 1, 0);
        // Only two cards appear here because the gift-pack order is listed under its own tab.
        TestSupport.waitFor("two order cards", () -> cards(list).size() == 2);
        View shippedCard = card(list, shipped);
        assertEquals("待收货", TestSupport.text(shippedCard, R.id.item_new_order_state));
        // One piece at 79.00 gives this total line.
        assertEquals("共1件商品  合计¥79.00", TestSupport.text(shippedCard, R.id.item_order_good_all));
        // The delete action is hidden on the shipped card; the next assertion shows the unpaid
        // card's state.
        assertEquals(View.GONE, shippedCard.findViewById(R.id.item_delete_shouhuo).getVisibility());
        assertEquals("待付款", TestSupport.text(card(list, unpaid), R.id.item_new_order_state));

        // Status page 1 of the goods tab lists only the unpaid order; card looks up its row there.
        RecyclerView toPay = orders(screen, 1, 1);
        TestSupport.waitFor("the 待付款 tab", () -> cards(toPay).size() == 1);
        card(toPay, unpaid);
        RecyclerView packs = orders(screen, 0, 0);
        TestSupport.waitFor("the gift-pack order", () -> cards(packs).size() == 1);
        card(packs, pack);

        // Confirming receipt changes the shipped card to done. The card is looked up again on each
        // poll because the list may rebind its rows.
        shippedCard.findViewById(R.id.item_queren_shouhuo).performClick();
        TestSupport.waitFor("the confirmed order", () -> "已完成".equals(TestSupport.text(card(list, shipped), R.id.item_new_order_state)));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        // Deleting the unpaid order removes its card, leaving only the shipped one.
        card(list, unpaid).findViewById(R.id.item_delete_shouhuo).performClick();
        TestSupport.waitFor("the deleted order to go", () -> cards(list).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Tapping a card passes its order model to the detail screen as the "info" parcelable.
        card(list, shipped).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped, ((OrderNewModel) detail.getParcelableExtra("info")).getOrder_num());
    }

    // J63: a user without orders sees the empty layout, and so does a list the server refuses (stale token).
    @Test
    public void noOrdersOrAnErrorShowTheEmptyLayout() throws Exception {
        // A new user has no orders. The second screen is built after the token is replaced, so its
        // list request is refused and must end in the same empty layout.
        TestSupport.signIn("13601000066");
        emptyLayoutShown(Robolectric.buildActivity(OrderNewActivity.class).setup().get());
        // Replacing the stored token makes later requests from this user fail authentication.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        emptyLayoutShown(Robolectric.buildActivity(OrderNewActivity.class).setup().get());
    }

    /**
     * Checks the first status page of the first top tab, the gift packs, and waits until the error
     * layout shows and the loading layout is gone.
     */
    private static void emptyLayoutShown(OrderNewActivity screen) throws Exception {
        View page = ((FragmentPagerAdapter) childPager(screen, 0).getAdapter()).getItem(0).getView();
        TestSupport.waitFor("the empty layout", () -> page.findViewById(R.id.data_net_error_layout).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        // The list's adapter count must be exactly two, the count this check treats as a list with
        // no orders.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.empty_xrecycle)).getAdapter().getItemCount() - 2);
    }

    // J64: the detail adds status and consignee; 查看物流 lists the tracking entries, 退换 leads on when allowed.
    @Test
    public void orderDetailShowsConsigneeAndLogistics() throws Exception {
        // Gives this user a shipped goods-1 order paid from a 100.00 balance.
        String user = TestSupport.signIn("13601000067");
        String address = saveAddress();
        TestSupport.SERVER.addBalance(user, "100.00");
        String shipped = order(user, address, 1, "1");
        TestSupport.SERVER.shipOrder(shipped);

        // orderDetail reads the order from the list call and passes it as "info", the same way a
        // tapped card would.
        OrderDetailActivity detail = orderDetail(shipped);
        assertEquals("订单详情", TestSupport.text(detail, R.id.title));
        assertEquals("订单号  " + shipped, TestSupport.text(detail, R.id.order_detail_order_num));
        assertEquals("玻尿酸补水面膜10片", TestSupport.text(detail, R.id.order_detail_good_title));
        // The status arrives with a later request, so it is awaited before the consignee fields
        // are read.
        TestSupport.waitFor("the order status", () -> "待收货".equals(TestSupport.text(detail, R.id.order_detail_status)));
        assertEquals("张三", TestSupport.text(detail, R.id.order_detail_name));
        assertEquals("13601000000", TestSupport.text(detail, R.id.order_detail_mobile));
        assertEquals("浙江省杭州市西湖区文一西路1号", TestSupport.text(detail, R.id.order_detail_address));

        // The logistics button starts WuLiuActivity; the started intent is reused to build that
        // screen.
        detail.findViewById(R.id.order_detail_wuliu).performClick();
        Intent start = shadowOf(detail).getNextStartedActivity();
        assertEquals(WuLiuActivity.class.getName(), start.getComponent().getClassName());
        WuLiuActivity wuliu = Robolectric.buildActivity(WuLiuActivity.class, start).setup().get();
        assertEquals("物流信息", TestSupport.text(wuliu, R.id.title));
        assertEquals("张三", TestSupport.text(wuliu, R.id.order_user_name));
        assertEquals("浙江省杭州市西湖区文一西路1号", TestSupport.text(wuliu, R.id.order_shouhuo_dizhi));
        // column collects the entry text of each row. The shipped order has two entries, the
        // pickup first and the shipping notice second, and only the start of the shipping notice
        // is compared.
        List<String> steps = TestSupport.column(wuliu.findViewById(R.id.wuliu_recycle), R.id.wuliu_info_text);
        assertEquals(2, steps.size());
        assertEquals("快件已被揽收", steps.get(0));
        assertTrue(steps.get(1), steps.get(1).startsWith("商家已发货，顺丰速运 SF"));

        // The returns button is shown for a shipped order and passes the same order on to the
        // return chooser.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_tuihuan).getVisibility());
        detail.findViewById(R.id.order_detail_tuihuan).performClick();
        Intent tuihuan = shadowOf(detail).getNextStartedActivity();
        assertEquals(TuiHuanActivity.class.getName(), tuihuan.getComponent().getClassName());
        assertEquals(shipped, ((OrderNewModel) tuihuan.getParcelableExtra("info")).getOrder_num());

        // A new unpaid order placed with pay type "3" has its returns button hidden on the detail.
        String unpaid = order(user, address, 2, "3");
        OrderDetailActivity waiting = orderDetail(unpaid);
        TestSupport.waitFor("the order status", () -> "待付款".equals(TestSupport.text(waiting, R.id.order_detail_status)));
        assertEquals(View.GONE, waiting.findViewById(R.id.order_detail_tuihuan).getVisibility());
    }

    // J65: 退货 needs a reason and a proof image, then the return request is filed.
    @Test
    public void returnRequestNeedsReasonAndProof() throws Exception {
        // shippedOrder buys goods 1 through the screens, pays from the balance and ships it.
        String shipped = shippedOrder("13601000068");
        TuiHuanActivity choose = Robolectric.buildActivity(TuiHuanActivity.class, infoIntent(shipped)).setup().get();
        assertEquals("退换", TestSupport.text(choose, R.id.title));
        assertEquals("玻尿酸补水面膜10片", TestSupport.text(choose, R.id.tuihuan_title));
        // Choosing return starts TuiActivity, and its intent is reused to build the form.
        choose.findViewById(R.id.tui_good_layout).performClick();
        Intent start = shadowOf(choose).getNextStartedActivity();
        assertEquals(TuiActivity.class.getName(), start.getComponent().getClassName());

        TuiActivity tui = Robolectric.buildActivity(TuiActivity.class, start).setup().get();
        assertEquals("退货", TestSupport.text(tui, R.id.title));
        // The refund amount equals the 79.00 paid.
        assertEquals("¥79.00", TestSupport.text(tui, R.id.tuikuan_jine));
        View submit = tui.findViewById(R.id.tijiao_huan_good_btn);
        // Submitting an empty form asks for the reason first.
        submit.performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        // The reasons come from the server. A NullPointerException from strs() is read as not
        // loaded yet, and polling stops once there are five reasons.
        TestSupport.waitFor("the reasons to load", () -> {
            try {
                return ReasonDialog.newInstance().strs().size() == 5;
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        // Opening the reason picker shows a dialog; the wait also checks that the dialog is
        // showing and that its list has been inflated.
        tui.findViewById(R.id.tikun_yuanyin_layout).performClick();
        TestSupport.waitFor("the reasons", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.reason_list_view) != null);
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.reason_list_view);
        assertEquals("商品质量问题", reasons.getAdapter().getItem(1));
        // Row 1 is picked, and the chosen reason is copied into the form's reason field.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        assertEquals("商品质量问题", TestSupport.text(tui, R.id.huan_chanpin));
        submit.performClick();
        // With a reason chosen but no proof image, the next check refuses the submit.
        assertEquals("请选择凭证", ShadowToast.getTextOfLatestToast());

        // Once one proof is attached, submitting files the request and closes the form, and the
        // server marks the order as a return in progress.
        addProof(tui);
        submit.performClick();
        TestSupport.waitFor("the request to be filed", tui::isFinishing);
        assertEquals("退货申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("退货处理中", TestSupport.data().orderDetail(shipped).blockingFirst().getData().getStatus_tip());
    }

    // J65: 换货 needs a description and a proof image, then the exchange request is filed.
    @Test
    public void exchangeRequestNeedsDescriptionAndProof() throws Exception {
        // Uses a fresh user's shipped order; the chooser's exchange row starts HuanActivity.
        String shipped = shippedOrder("13601000069");
        TuiHuanActivity choose = Robolectric.buildActivity(TuiHuanActivity.class, infoIntent(shipped)).setup().get();
        choose.findViewById(R.id.huan_good_layout).performClick();
        Intent start = shadowOf(choose).getNextStartedActivity();
        assertEquals(HuanActivity.class.getName(), start.getComponent().getClassName());

        HuanActivity huan = Robolectric.buildActivity(HuanActivity.class, start).setup().get();
        assertEquals("换货", TestSupport.text(huan, R.id.title));
        assertEquals("玻尿酸补水面膜10片", TestSupport.text(huan, R.id.good_title));
        View submit = huan.findViewById(R.id.tijiao_huan_good_btn);
        // The first check on exchange is the problem description.
        submit.performClick();
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) huan.findViewById(R.id.question_miaoshu)).setText("尺码不合适");
        // With a description filled in, the proof-image check comes next.
        submit.performClick();
        assertEquals("请选择凭证", ShadowToast.getTextOfLatestToast());

        // After one proof is attached, the request is filed, the form closes, and the server marks
        // the order as an exchange in progress.
        addProof(huan);
        submit.performClick();
        TestSupport.waitFor("the request to be filed", huan::isFinishing);
        assertEquals("换申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("换货处理中", TestSupport.data().orderDetail(shipped).blockingFirst().getData().getStatus_tip());
    }

    // J66 (and J63's return buttons): the card shows the return address and leads to the tracking form,
    // which needs a courier (silently) and a number, then files it.
    @Test
    public void returnTrackingNumberNeedsCourierAndNumber() throws Exception {
        // Uses a shipped order for a fresh user.
        String shipped = shippedOrder("13601000070");
        // Files a type "2" request directly through the data layer, with a reason and one proof
        // file, so the card starts out in the return-in-progress state. An error of 0 means the
        // request was accepted.
        HttpResponse<Object> filed = TestSupport.data().tuihuanMethod("2", shipped, "", "不想要了", Collections.singletonList(proofFile())).blockingFirst();
        assertEquals(0, filed.getError());

        OrderNewActivity screen = Robolectric.buildActivity(OrderNewActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.order_new_tab)).getTabAt(1).select();
        RecyclerView list = orders(screen, 1, 0);
        TestSupport.waitFor("the order card", () -> cards(list).size() == 1);
        View card = card(list, shipped);
        assertEquals("退货处理中", TestSupport.text(card, R.id.item_new_order_state));
        // The return-address action opens a dialog that shows the return consignee's name and
        // phone.
        card.findViewById(R.id.item_tui_address).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        assertEquals("收件人：小淘售后", text(back, R.id.back_address_name));
        assertEquals("电话：4008000000", text(back, R.id.back_address_mobile));
        // The tracking-number action starts the form activity, passing the order number as
        // "order_num".
        card.findViewById(R.id.item_tianxie_danhao).performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(KuaiDiDialogActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(shipped, start.getStringExtra("order_num"));

        KuaiDiDialogActivity form = Robolectric.buildActivity(KuaiDiDialogActivity.class, start).setup().get();
        // Clears earlier toasts so the null check below sees only what this submit produces.
        ShadowToast.reset();
        form.findViewById(R.id.submit_kuaidi_btn).performClick();
        // Idling the main looper runs anything the click posted. There is still no toast and the
        // form stays open, so submitting without a courier is refused silently.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.kuaidi_select_layout).performClick();
        // The courier picker is started for a result with request code 100.
        ShadowActivity.IntentForResult pickCourier = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(KuaiDiActivity.class.getName(), pickCourier.intent.getComponent().getClassName());
        assertEquals(100, pickCourier.requestCode);
        KuaiDiActivity couriers = Robolectric.buildActivity(KuaiDiActivity.class, pickCourier.intent).setup().get();
        assertEquals("选择快递", TestSupport.text(couriers, R.id.title));
        RecyclerView names = couriers.findViewById(R.id.kuaidi_recycle);
        // Waits until six courier rows are present, then picks one row by its text.
        TestSupport.waitFor("the couriers", () -> TestSupport.column(names, R.id.item_detail_tag).size() == 6);
        TestSupport.rowWithText(names, "中通快递").performClick();
        // Picking a courier finishes the picker with RESULT_OK.
        assertTrue(couriers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(couriers).getResultCode());
        // The form and the picker are built separately, so the picker's result intent is handed to
        // the form by hand, as onActivityResult would receive it.
        shadowOf(form).receiveResult(pickCourier.intent, Activity.RESULT_OK, shadowOf(couriers).getResultIntent());
        assertEquals("中通快递", TestSupport.text(form, R.id.kuaidi_select_text));

        form.findViewById(R.id.submit_kuaidi_btn).performClick();
        // With a courier chosen but no number, the form asks for the number.
        assertEquals("请填写订单号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.input_order_num)).setText("ZT7700112233");
        form.findViewById(R.id.submit_kuaidi_btn).performClick();
        // A filled number lets the submit go through; the form closes after the server answers.
        TestSupport.waitFor("the form to close", form::isFinishing);
        assertEquals("退货订单提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("退换货已寄回", TestSupport.data().orderDetail(shipped).blockingFirst().getData().getStatus_tip());
        ((XRecyclerView) list).refresh();
        // After the list refresh reloads the data, the card shows the sent-back state, with the
        // logistics action shown and confirm-receipt hidden.
        TestSupport.waitFor("the sent-back card", () -> "退换货已寄回".equals(TestSupport.text(card(list, shipped), R.id.item_new_order_state)));
        assertEquals(View.VISIBLE, card(list, shipped).findViewById(R.id.item_wuliu_shouhuo).getVisibility());
        assertEquals(View.GONE, card(list, shipped).findViewById(R.id.item_queren_shouhuo).getVisibility());

        // A second form built from the same intent; tapping its background finishes it without
        // submitting.
        KuaiDiDialogActivity other = Robolectric.buildActivity(KuaiDiDialogActivity.class, start).setup().get();
        other.findViewById(R.id.all_back_ground).performClick();
        assertTrue(other.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** Saves the signed-in user's address through the app's data layer; returns its id. */
    private static String saveAddress() {
        // Acts for whoever is signed in; blockingFirst waits for the answer, and the new address's
        // address_id is returned.
        return TestSupport.data().editAddress("张三", "浙江省", "杭州市", "西湖区", "文一西路1号", "13601000000").blockingFirst().getData().getAddress_id();
    }

    /** Places a one-piece goods order as SureOderActvity sends it (pay_type 1 balance, 3 Alipay); returns its number. */
    private static String order(String user, String addressId, int goodsId, String payType) {
        // Uses order type "1", the goods-order type.
        return order(user, addressId, goodsId, payType, "1");
    }

    /** The same with the order type SureOderActvity sends ("1" goods, "3" or "2" gift packs). */
    private static String order(String user, String addressId, int goodsId, String payType, String type) {
        // Sends the goods as a one-entry JSON array; goodsId 2, for example, gives
        // [{"goods_id":2,"num":1,"mark":""}]. A nonzero error fails with the server's message. The
        // order number is read from the server's record for the user, not from this answer.
        HttpResponse<HashMap<String, String>> answer = TestSupport.data().paySubmit("[{\"goods_id\":" + goodsId + ",\"num\":1,\"mark\":\"\"}]",
                type, addressId, payType).blockingFirst();
        assertEquals(answer.getMsg(), 0, answer.getError());
        return TestSupport.SERVER.lastOrderNum(user);
    }

    /** A goods order bought on the screens (detail, buy, balance pay) and shipped; returns its number. */
    private static String shippedOrder(String mobile) throws Exception {
        // Same path as the first test: a 100.00 balance pays 79.00 and leaves 21.00, which shows
        // the payment went through before the order is shipped.
        String user = TestSupport.signIn(mobile);
        saveAddress();
        TestSupport.SERVER.addBalance(user, "100.00");
        SelfDetailActvity goods = TestSupport.detail("1");
        goods.findViewById(R.id.buy_good_btn).performClick();
        // Opens the pay sheet on the confirm screen that the buy tap started.
        Dialog pay = payDialog(open(shadowOf(goods).getNextStartedActivity()));
        pay.findViewById(R.id.pay_yue_btn).performClick();
        pay.findViewById(R.id.to_pay_money_btn).performClick();
        TestSupport.waitFor("the balance to be charged", () -> "21.00".equals(TestSupport.SERVER.balance(user)));
        String orderNum = TestSupport.SERVER.lastOrderNum(user);
        TestSupport.SERVER.shipOrder(orderNum);
        return orderNum;
    }

    /** The order as the list hands it on (the "info" extra), read from api/shopping/orderList. */
    private static Intent infoIntent(String orderNum) {
        // Scans the orders the list call returns for these arguments and wraps the matching model
        // as the "info" extra; if no order matches, the test fails.
        for (OrderNewModel o : TestSupport.data().orderNewMethod("2", "1", "1").blockingFirst().getData().getOrder()) {
            if (o.getOrder_num().equals(orderNum)) return new Intent().putExtra("info", o);
        }
        throw new AssertionError("no order " + orderNum);
    }

    private static OrderDetailActivity orderDetail(String orderNum) {
        return Robolectric.buildActivity(OrderDetailActivity.class, infoIntent(orderNum)).setup().get();
    }

    /**
     * Builds the intent the confirm screen accepts: a type and a one-item ArrayList of goods with
     * count 1, carrying id, title and price.
     */
    private static Intent orderIntent(String type, int id, String title, String price) {
        CarGoodModel goods = new CarGoodModel();
        goods.setId(id);
        goods.setTitle(title);
        goods.setReal_final_price(price);
        goods.setNum(1);
        ArrayList<CarGoodModel> list = new ArrayList<>();
        list.add(goods);
        return new Intent().putExtra("type", type).putExtra("data", list);
    }

    /**
     * Waits until the loading layout hides, which ends the address request; callers rely on this
     * before they read the address or count views.
     */
    private static SureOderActvity open(Intent start) throws Exception {
        SureOderActvity order = Robolectric.buildActivity(SureOderActvity.class, start).setup().get();
        TestSupport.waitFor("the address answer", () -> order.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        return order;
    }

    /** Taps 提交订单 and returns the pay sheet it opens. */
    private static Dialog payDialog(SureOderActvity order) {
        // The sheet is taken as the latest dialog, so this click must be what shows it; isShowing
        // confirms it has not already closed.
        order.findViewById(R.id.to_tijao_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the add slot of the proof grid and answers the image selector with one picture. */
    private static void addProof(Activity screen) throws Exception {
        GridView grid = screen.findViewById(R.id.pingzheng_view);
        // Uses the grid's first laid-out child if there is one; otherwise it builds position 0
        // from the adapter, so the click still reaches the add slot's listener.
        View slot = grid.getChildCount() > 0 ? grid.getChildAt(0) : grid.getAdapter().getView(0, null, grid);
        slot.findViewById(R.id.item_pingzheng_default).performClick();
        // The add slot starts the image selector for a result with code 55556. The selection is
        // answered as a one-path "select_result" list.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(55556, pick.requestCode);
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(proofFile().getAbsolutePath()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // After one picture comes back, the grid's adapter reports two entries.
        assertEquals(2, grid.getAdapter().getCount());
    }

    /**
     * Writes four fixed bytes to proof.jpg in the app's cache directory, replacing any earlier
     * copy. try-with-resources closes the stream before the file is returned.
     */
    private static File proofFile() throws Exception {
        File file = new File(Application.getInstance().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }

    /**
     * Each top tab's fragment holds an inner pager of status pages, and this returns that inner
     * pager. The fragment's view must already exist, which orders waits for first.
     */
    private static ViewPager childPager(OrderNewActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.order_new_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.fans_vp);
    }

    /** The order list of a top tab (0 gift packs, 1 goods) and a status tab (0 all ... 4 done). */
    private static RecyclerView orders(OrderNewActivity screen, int tab, int status) throws Exception {
        // Waits until the top tab's fragment has a view, since childPager reads into it.
        TestSupport.waitFor("the order tab", () -> ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.order_new_vp)).getAdapter())
                .getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) childPager(screen, tab).getAdapter()).getItem(status).getView().findViewById(R.id.empty_xrecycle);
    }

    /**
     * Counts only laid-out children that contain the order-number view, so any other rows the list
     * holds are left out.
     */
    private static List<View> cards(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            if (list.getChildAt(k).findViewById(R.id.item_new_order_number) != null) out.add(list.getChildAt(k));
        }
        return out;
    }

    /**
     * Finds a card by its order-number line, which is "订单号", two spaces, then the number.
     */
    private static View card(RecyclerView list, String orderNum) {
        return TestSupport.rowWithText(list, "订单号  " + orderNum);
    }

    /**
     * String.valueOf turns each tab's CharSequence text into a String for the list comparison.
     */
    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < tabs.getTabCount(); k++) out.add(String.valueOf(tabs.getTabAt(k).getText()));
        return out;
    }

    /**
     * Reads a dialog view as a TextView; an id missing from the dialog makes this throw.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
