/*
 * Robolectric tests of the earnings and money screens. Each test signs in a fresh mobile through
 * TestSupport and seeds balance records or commission orders on TestSupport.SERVER. It then builds
 * the screen from the Intent the previous screen started, or builds it directly. Network answers
 * arrive asynchronously, so every check of loaded data is guarded by TestSupport.waitFor, while
 * toasts raised by local input checks are asserted at once. The private helpers at the end bind an
 * Alipay account through the change-account screen, find the order list fragment for a state,
 * switch tabs and count adapter rows without the list's header and footer.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.activity.BalanceDetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MyIncomeActivity;
import com.quarevio.xiaotaoxin.activity.OrderActivity;
import com.quarevio.xiaotaoxin.activity.TiXianHisActivity;
import com.quarevio.xiaotaoxin.activity.WithdrawActivity;
import com.quarevio.xiaotaoxin.fragment.order.OrderAllFragment;
import com.quarevio.xiaotaoxin.less.ModifyAlipayActivity;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earnings and money (J46-J51): the earnings overview, the balance records, withdrawing to Alipay
 * with its history, changing the bound Alipay account and the Taobao commission orders.
 * Commission orders and balance come from the stand-in's hooks addTaobaoOrder and addBalance.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private static final String PAID = "610001";      // commission 11.88
    private static final String SETTLED = "610002";   // commission 13.90
    private static final String INVALID = "610005";   // commission 8.14

    /**
     * Seeds one order of each state and one invited user, then checks every figure on the earnings
     * screen and its link to the balance records.
     */
    @Test
    public void earningsOverviewSumsTodaysOrders() throws Exception {
        String id = TestSupport.signIn("13400002001");
        MainActivity main = TestSupport.mine();
        // Registers a second user with the signed-in user's invite code, read from the tag of the
        // Mine tab's invert_code view; this is the single fan counted today and this month.
        TestSupport.SERVER.addUser("13400002002", main.findViewById(R.id.invert_code).getTag().toString());
        // The third argument is the order state: 12 with PAID, 3 with SETTLED, 13 with INVALID.
        // The order screen's tabs ask for the same 3 and 13 as their state strings.
        TestSupport.SERVER.addTaobaoOrder(id, PAID, 12);
        TestSupport.SERVER.addTaobaoOrder(id, SETTLED, 3);
        TestSupport.SERVER.addTaobaoOrder(id, INVALID, 13);

        main.findViewById(R.id.mine_income).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyIncomeActivity.class.getName(), intent.getComponent().getClassName());
        final MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class, intent).setup().get();
        // The remaining-balance label is filled only when the answer arrives, so its prefix marks
        // the load as done.
        TestSupport.waitFor("the earnings", () -> TestSupport.text(income, R.id.income_remain).startsWith("账户余额"));
        assertEquals("我的收益", TestSupport.text(income, R.id.title));
        // The settled order is in the balance; the invalid one counts nowhere.
        assertEquals("账户余额：¥13.90", TestSupport.text(income, R.id.income_remain));
        // Today's estimate adds the paid and settled commissions: 11.88 + 13.90 = 25.78. The
        // invalid 8.14 is left out, so the order count is 2.
        assertEquals("今日预估：¥25.78", TestSupport.text(income, R.id.income_today));
        assertEquals("今日订单：2", TestSupport.text(income, R.id.income_today_order));
        assertEquals("本月预估：¥25.78", TestSupport.text(income, R.id.income_month));
        assertEquals("今日粉丝：1", TestSupport.text(income, R.id.income_today_fans));
        assertEquals("本月粉丝：1", TestSupport.text(income, R.id.income_month_fans));

        income.findViewById(R.id.balance_detail_btn).performClick();
        assertEquals(BalanceDetailActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A token the server never issued makes the earnings request fail, and the screen answers with
     * a toast instead of figures.
     */
    @Test
    public void earningsOverviewWithAStaleTokenShowsNoData() throws Exception {
        TestSupport.signIn("13400002003");
        // Overwrites the token stored by signIn, while the rest of the signed-in state is kept.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        Robolectric.buildActivity(MyIncomeActivity.class).setup();
        TestSupport.waitFor("the answer", () -> "暂无收益数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * 21 records make a full first page of 20 and a second page of one, so scrolling to the end
     * loads exactly one more row.
     */
    @Test
    public void balanceDetailPagesToTheLastRecords() throws Exception {
        String id = TestSupport.signIn("13400002101");
        for (int i = 0; i < 21; i++) TestSupport.SERVER.addBalance(id, "1.00");
        final BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        final RecyclerView list = detail.findViewById(R.id.mark_recycle_view);
        // Waiting for more than two children as well makes sure real rows are laid out. Child 0 is
        // the refresh header, so child 1 is the first record.
        TestSupport.waitFor("the first page", () -> itemCount(list) == 20 && list.getChildCount() > 2);
        assertEquals("收益明细", TestSupport.text(detail, R.id.title));
        assertTrue(TestSupport.texts(list.getChildAt(1)).containsAll(Arrays.asList("平台奖励", "+1.00")));

        TestSupport.scrollToEnd(list);
        TestSupport.waitFor("the last page", () -> itemCount(list) == 21);
        // The toast shows the second page was the last one: it returned fewer rows than a full
        // page.
        assertEquals("这是最后一批数据啦!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no records the loading layout is hidden and the empty layout is shown instead.
     */
    @Test
    public void balanceDetailWithoutRecordsShowsTheEmptyState() throws Exception {
        TestSupport.signIn("13400002102");
        final BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        TestSupport.waitFor("the empty state", () -> detail.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.data_empty_layout).getVisibility());
        assertEquals("暂无数据，点击刷新重试", TestSupport.text(detail, R.id.data_empty_text));
    }

    /**
     * Withdraws 20 of a 50.00 balance, then follows the result to the withdrawal history and back
     * to the Mine tab.
     */
    @Test
    public void withdrawMovesBalanceToAlipayAndShowsInTheHistory() throws Exception {
        String id = TestSupport.signIn("13400002201");
        TestSupport.SERVER.addBalance(id, "50.00");
        ActivityController<MainActivity> home = TestSupport.mineScreen();
        MainActivity main = home.get();
        main.findViewById(R.id.tixian_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        // The Mine screen is paused and stopped here so that comeBack can later bring it to the
        // front and let it reload.
        home.pause().stop();
        // Binding happens before the withdraw screen is built, so that screen loads the account as
        // already bound.
        bindAlipay("张三", "13400002201");
        final WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        TestSupport.waitFor("the balance", () -> "¥50.00".equals(TestSupport.text(withdraw, R.id.withdraw_balance)));
        assertEquals("支付宝：已绑定", TestSupport.text(withdraw, R.id.withdraw_alipay));

        ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText("20");
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        // The withdraw button only opens a confirmation dialog; the request is sent when its
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tixian_sure).performClick();
        // 50.00 - 20 = 30.00. The test then checks the server-side balance too, and that the
        // amount field was emptied.
        TestSupport.waitFor("the new balance", () -> "¥30.00".equals(TestSupport.text(withdraw, R.id.withdraw_balance)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("", TestSupport.text(withdraw, R.id.withdraw_money));
        assertEquals("30.00", TestSupport.SERVER.balance(id));

        withdraw.findViewById(R.id.tixian_his_btn).performClick();
        Intent his = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(TiXianHisActivity.class.getName(), his.getComponent().getClassName());
        final TiXianHisActivity history = Robolectric.buildActivity(TiXianHisActivity.class, his).setup().get();
        final RecyclerView list = history.findViewById(R.id.mark_recycle_view);
        // One withdrawal gives one row. Child 0 is the header, so the row is child 1.
        TestSupport.waitFor("the withdrawal", () -> itemCount(list) == 1 && list.getChildCount() > 2);
        assertEquals("提现记录", TestSupport.text(history, R.id.title));
        // A phone-number account is shown masked.
        assertTrue(TestSupport.texts(list.getChildAt(1)).containsAll(Arrays.asList("提现到支付宝134****2201", "¥20.00", "审核中")));

        // Back on the Mine tab, which the withdrawal told to reload.
        TestSupport.comeBack(home, "the balance on Mine", () -> "¥ 30.00".equals(TestSupport.text(main, R.id.can_use_money)));
    }

    /**
     * Covers the local empty-amount check, the refusal when no account is bound, and the server's
     * answers for too large and too small amounts. The balance is left untouched.
     */
    @Test
    public void withdrawRefusesMissingOrWrongAmounts() throws Exception {
        String id = TestSupport.signIn("13400002202");
        TestSupport.SERVER.addBalance(id, "50.00");
        final WithdrawActivity unbound = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TestSupport.waitFor("the balance", () -> "支付宝：未绑定".equals(TestSupport.text(unbound, R.id.withdraw_alipay)));
        unbound.findViewById(R.id.withdraw_btn).performClick();
        // The empty amount is refused before any dialog or request, so the toast can be asserted
        // right away.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Without a bound account the withdraw asks Alipay to authorise first; it is refused here.
        ((EditText) unbound.findViewById(R.id.withdraw_money)).setText("20");
        unbound.findViewById(R.id.withdraw_btn).performClick();
        // String.valueOf turns a missing toast into "null" rather than throwing inside the wait.
        TestSupport.waitFor("the authorisation", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付宝授权失败"));

        bindAlipay("李四", "lisi@example.com");
        final WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TestSupport.waitFor("the account", () -> "支付宝：已绑定".equals(TestSupport.text(withdraw, R.id.withdraw_alipay)));
        // Each pair is an amount and the toast it must produce. 60 is above the 50.00 balance, and
        // 0.5 is below the 1-yuan minimum.
        for (String[] amount : new String[][]{{"60", "余额不足"}, {"0.5", "提现金额不能少于1元"}}) {
            ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText(amount[0]);
            withdraw.findViewById(R.id.withdraw_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tixian_sure).performClick();
            // The lambda may capture amount because the loop variable is a fresh effectively-final
            // local in each pass.
            TestSupport.waitFor(amount[1], () -> amount[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Neither refused withdrawal changed the stored balance.
        assertEquals("50.00", TestSupport.SERVER.balance(id));
    }

    /**
     * A signed-in user with no withdrawals sees the empty state. A guest is sent to login and the
     * history screen closes itself.
     */
    @Test
    public void withdrawHistoryNeedsLoginAndShowsAnEmptyList() throws Exception {
        TestSupport.signIn("13400002301");
        final TiXianHisActivity history = Robolectric.buildActivity(TiXianHisActivity.class).setup().get();
        TestSupport.waitFor("the empty list", () -> history.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        assertEquals("暂无数据，点击刷新重试", TestSupport.text(history, R.id.data_empty_text));

        // Clearing the preferences removes the token, so the next screen sees no signed-in user.
        SharedPreferencesUtil.clear();
        TiXianHisActivity guest = Robolectric.buildActivity(TiXianHisActivity.class).setup().get();
        assertEquals("请登录后查看", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }

    /**
     * Changes the bound account from the withdraw screen with a requested SMS code, then checks
     * that the withdraw screen and a fresh account screen both show the new binding.
     */
    @Test
    public void changeAlipayAccountWithAnSmsCode() throws Exception {
        String id = TestSupport.signIn("13400002401");
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class).setup();
        final WithdrawActivity withdraw = screen.get();
        TestSupport.waitFor("the account", () -> "支付宝：未绑定".equals(TestSupport.text(withdraw, R.id.withdraw_alipay)));
        withdraw.findViewById(R.id.modify_alipay_btn).performClick();
        Intent intent = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(ModifyAlipayActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing the withdraw screen lets the later resume reload the account state, as happens
        // when returning from the change screen.
        screen.pause();
        final ModifyAlipayActivity modify = Robolectric.buildActivity(ModifyAlipayActivity.class, intent).setup().get();
        // The registered phone is filled in.
        TestSupport.waitFor("the account data", () -> "13400002401".equals(TestSupport.text(modify, R.id.bind_alipay_phone)));
        assertEquals("修改绑定支付宝", TestSupport.text(modify, R.id.title));

        ((EditText) modify.findViewById(R.id.alipay_name)).setText("王五");
        ((EditText) modify.findViewById(R.id.alipay_account)).setText("wangwu@example.com");
        modify.findViewById(R.id.modify_alipay_msgcode).performClick();
        TestSupport.waitFor("the code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code button turns into a countdown that starts at 60 seconds.
        assertEquals("60秒", TestSupport.text(modify, R.id.modify_alipay_msgcode));
        // Advancing the main looper's clock by one second runs the countdown's next tick, giving
        // 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", TestSupport.text(modify, R.id.modify_alipay_msgcode));
        ((EditText) modify.findViewById(R.id.modify_alipay_codes)).setText(TestSupport.SERVER.lastCode("13400002401"));
        modify.findViewById(R.id.to_modify_alipay).performClick();
        TestSupport.waitFor("the change", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The change broadcasts an intent whose action is the MineFragment class name, which tells
        // the Mine tab to reload.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.quarevio.xiaotaoxin.fragment.MineFragment".equals(i.getAction())));

        // Back on the withdraw screen, the account is bound and 提现 asks to confirm; the account screen shows it.
        screen.resume();
        // The resumed screen must reload, because the account was still unbound when it was first
        // shown.
        TestSupport.waitFor("the account", () -> "支付宝：已绑定".equals(TestSupport.text(withdraw, R.id.withdraw_alipay)));
        ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText("1");
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        // With a bound account the withdraw button opens the confirmation dialog, instead of
        // asking Alipay to authorise.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tixian_sure).isShown());
        // A fresh change screen built without an Intent loads the stored account and name.
        final ModifyAlipayActivity shown = Robolectric.buildActivity(ModifyAlipayActivity.class).setup().get();
        TestSupport.waitFor("the account data", () -> "wangwu@example.com".equals(TestSupport.text(shown, R.id.alipay_account)));
        assertEquals("王五", TestSupport.text(shown, R.id.alipay_name));
    }

    /**
     * Walks through each refusal of the change screen: missing phone, a code never requested, a
     * wrong code, a token the server did not issue, and a guest.
     */
    @Test
    public void changeAlipayAccountChecksItsInputs() throws Exception {
        TestSupport.signIn("13400002402");
        final ModifyAlipayActivity modify = Robolectric.buildActivity(ModifyAlipayActivity.class).setup().get();
        TestSupport.waitFor("the account data", () -> "13400002402".equals(TestSupport.text(modify, R.id.bind_alipay_phone)));
        ((EditText) modify.findViewById(R.id.bind_alipay_phone)).setText("");
        modify.findViewById(R.id.modify_alipay_msgcode).performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());

        // A typed code without a requested one is not sent.
        ((EditText) modify.findViewById(R.id.bind_alipay_phone)).setText("13400002402");
        ((EditText) modify.findViewById(R.id.alipay_name)).setText("赵六");
        ((EditText) modify.findViewById(R.id.alipay_account)).setText("zhaoliu@example.com");
        ((EditText) modify.findViewById(R.id.modify_alipay_codes)).setText("123456");
        // No code was requested yet, so the screen refuses locally and the toast is already there
        // without waiting.
        modify.findViewById(R.id.to_modify_alipay).performClick();
        assertEquals("修改失败，请完整填写相关信息", ShadowToast.getTextOfLatestToast());

        // A wrong code is refused by the server and the screen stays.
        modify.findViewById(R.id.modify_alipay_msgcode).performClick();
        TestSupport.waitFor("the code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = TestSupport.SERVER.lastCode("13400002402");
        ((EditText) modify.findViewById(R.id.modify_alipay_codes)).setText(code.equals("000000") ? "111111" : "000000");
        modify.findViewById(R.id.to_modify_alipay).performClick();
        TestSupport.waitFor("the refusal", () -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the screen open.
        assertFalse(modify.isFinishing());

        // The account data cannot be loaded with a token the server did not issue.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        // Only the toast of this new screen matters, so its instance is not kept.
        Robolectric.buildActivity(ModifyAlipayActivity.class).setup();
        TestSupport.waitFor("the load failure", () -> "获取支付宝信息失败".equals(ShadowToast.getTextOfLatestToast()));

        SharedPreferencesUtil.clear();
        // With no token the screen toasts, starts login and finishes during setup, so the checks
        // need no wait.
        ModifyAlipayActivity guest = Robolectric.buildActivity(ModifyAlipayActivity.class).setup().get();
        assertEquals("请登录后再修改绑定的支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }

    /**
     * Seeds orders in the order invalid, settled, paid and opens the orders screen from the Mine
     * tab. It then checks the all, settled and invalid tabs, copying an order number and opening
     * an item.
     */
    @Test
    public void commissionOrdersByStateCanBeCopiedAndOpened() throws Exception {
        String id = TestSupport.signIn("13400002501");
        String invalid = TestSupport.SERVER.addTaobaoOrder(id, INVALID, 13);
        String settled = TestSupport.SERVER.addTaobaoOrder(id, SETTLED, 3);
        String paid = TestSupport.SERVER.addTaobaoOrder(id, PAID, 12);
        MainActivity main = TestSupport.mine();
        main.findViewById(R.id.shouyi_detail_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        assertEquals("订单明细", TestSupport.text(orders, R.id.title));

        final RecyclerView all = orderList(orders, "1");
        // Newest first.
        TestSupport.waitFor("all orders", () -> TestSupport.row(all, "订单号 " + paid) != null && TestSupport.row(all, "订单号 " + settled) != null);
        assertEquals(3, itemCount(all));
        // These values come from the server's data for PAID: a spent amount of 99.00 and the 11.88
        // commission.
        assertTrue(TestSupport.texts(TestSupport.row(all, "订单号 " + paid)).containsAll(Arrays.asList("消费金额 ¥99.00", "预估佣金 ¥11.88")));

        TestSupport.row(all, "订单号 " + paid).findViewById(R.id.copy_order_num).performClick();
        assertEquals("订单号复制成功", ShadowToast.getTextOfLatestToast());
        // Copying puts the order number on the clipboard: the value addTaobaoOrder returned, not
        // the item constant.
        assertEquals(paid, TestSupport.clipboard());
        TestSupport.row(all, "订单号 " + paid).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the row passes the item id used when seeding, PAID, rather than the order
        // number.
        assertEquals(PAID, detail.getStringExtra("id"));

        selectTab(orders, 1);
        // Tab 1 hosts the list whose state argument is "3", which holds only the settled order.
        final RecyclerView done = orderList(orders, "3");
        TestSupport.waitFor("settled orders", () -> TestSupport.row(done, "订单号 " + settled) != null);
        assertEquals(1, itemCount(done));
        assertTrue(TestSupport.texts(TestSupport.row(done, "订单号 " + settled)).contains("预估佣金 ¥13.90"));

        selectTab(orders, 2);
        // Tab 2 hosts the list whose state argument is "13", which holds only the invalid order.
        final RecyclerView lost = orderList(orders, "13");
        TestSupport.waitFor("invalid orders", () -> TestSupport.row(lost, "订单号 " + invalid) != null);
        assertEquals(1, itemCount(lost));
        // An invalid order shows no commission; being the user's first, it earned the first-order bonus.
        assertTrue(TestSupport.texts(TestSupport.row(lost, "订单号 " + invalid)).containsAll(Arrays.asList("订单失效", "首次下单奖励2.00元")));
    }

    /**
     * For a user without orders, the all-orders list shows its error or empty layout with the
     * retry text.
     */
    @Test
    public void commissionOrdersWithoutOrdersShowTheEmptyState() throws Exception {
        TestSupport.signIn("13400002502");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        final View page = fragment(orders, "1").getView();
        TestSupport.waitFor("the empty state", () -> page.findViewById(R.id.data_net_error_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据，点击刷新重试", ((TextView) page.findViewById(R.id.data_empty_text)).getText().toString());
    }

    // ---------------------------------------------------------------------------------------------

    /** Binds an Alipay account to the signed-in user on the change-account screen (J50). */
    private static void bindAlipay(String name, String account) throws Exception {
        // A fresh change screen loads the signed-in user's phone before a code can be requested.
        final ModifyAlipayActivity modify = Robolectric.buildActivity(ModifyAlipayActivity.class).setup().get();
        // The phone must be loaded because lastCode below is looked up by that phone.
        TestSupport.waitFor("the account data", () -> TestSupport.text(modify, R.id.bind_alipay_phone).length() > 0);
        ((EditText) modify.findViewById(R.id.alipay_name)).setText(name);
        ((EditText) modify.findViewById(R.id.alipay_account)).setText(account);
        modify.findViewById(R.id.modify_alipay_msgcode).performClick();
        // The code field gets a tag once the code request has been answered, so the wait ends only
        // after the server has sent a code.
        TestSupport.waitFor("the code", () -> modify.findViewById(R.id.modify_alipay_codes).getTag() != null);
        ((EditText) modify.findViewById(R.id.modify_alipay_codes)).setText(TestSupport.SERVER.lastCode(TestSupport.text(modify, R.id.bind_alipay_phone)));
        modify.findViewById(R.id.to_modify_alipay).performClick();
        // The screen finishes only after the server accepts the change, so the binding is stored
        // when this returns.
        TestSupport.waitFor("the change", modify::isFinishing);
    }

    /**
     * Searches the child fragments of every top-level fragment of the orders screen for an
     * OrderAllFragment whose "state" argument equals state. It throws AssertionError when none
     * matches.
     */
    private static OrderAllFragment fragment(OrderActivity orders, String state) {
        for (Fragment host : orders.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof OrderAllFragment && state.equals(f.getArguments().getString("state"))) return (OrderAllFragment) f;
            }
        }
        throw new AssertionError("no order list " + state);
    }

    private static RecyclerView orderList(OrderActivity orders, String state) {
        // Each order page keeps its rows in the refush_recycle list of its own view.
        return fragment(orders, state).getView().findViewById(R.id.refush_recycle);
    }

    private static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.fans_tab)).getTabAt(index).select();
        // Idling the main looper runs the tab's pending page switch before the test looks at that
        // page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's own rows of an XRecyclerView (without its refresh header and footer). */
    private static int itemCount(RecyclerView list) {
        // For example, 21 records give an adapter count of 23, and 23 - 2 = 21 rows.
        return list.getAdapter().getItemCount() - 2;
    }
}
