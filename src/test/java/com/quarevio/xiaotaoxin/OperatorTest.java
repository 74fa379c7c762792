/*
 * Robolectric tests of the operator screens: upgrading to operator, the customer-service WeChat
 * id, lower-level operators, their monthly earnings and pension settlements. Teams are built on
 * TestSupport.SERVER by registering users with an inviter's invite code, read through the app's
 * own Mine data request. Members are raised level by level with paid upgrade steps, and commission
 * orders are then added per member. Most screens are reached by clicking a row of a freshly built
 * operator menu, and loaded data is awaited with TestSupport.waitFor.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.activity.CustomerSetActivity;
import com.quarevio.xiaotaoxin.activity.MineOperatorActivity;
import com.quarevio.xiaotaoxin.activity.OperatorEarnActivity;
import com.quarevio.xiaotaoxin.activity.OperatorManagerActicity;
import com.quarevio.xiaotaoxin.activity.PensionActivity;
import com.quarevio.xiaotaoxin.activity.UpgradeActivity;
import com.quarevio.xiaotaoxin.fragment.earn.CurrMonthEarnFragment;
import com.quarevio.xiaotaoxin.fragment.earn.LastMonthEarnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The operator screens of the other app version (J76-J81): the upgrade to operator, started by
 * the host, and the operator menu with the customer-service WeChat id, the lower-level operators,
 * their earnings and the pension settlements. Teams are users registered with an inviter's code;
 * team members become operators through the member levels (api/relation/level, level2).
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorTest {

    /**
     * Saving closes the screen. Reopening it shows the saved id, and an empty id is refused
     * locally.
     */
    @Test
    public void customerServiceWeChatIsSavedAndLoadedAgain() throws Exception {
        TestSupport.signIn("13700000010");
        CustomerSetActivity set = open(CustomerSetActivity.class, R.id.customer_setting);
        assertEquals("客服设置", TestSupport.text(set, R.id.title));
        ((EditText) set.findViewById(R.id.cus_wx_code)).setText("kefu_0010");
        set.findViewById(R.id.to_set_custom).performClick();
        // The screen finishes only after the save is answered, so the toast is checked after the
        // wait.
        TestSupport.waitFor("the save", set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        CustomerSetActivity again = open(CustomerSetActivity.class, R.id.customer_setting);
        EditText wx = again.findViewById(R.id.cus_wx_code);
        // The reopened screen fills in the id it loaded from the server.
        TestSupport.waitFor("the saved id", () -> "kefu_0010".equals(wx.getText().toString()));
        wx.setText("");
        again.findViewById(R.id.to_set_custom).performClick();
        assertEquals("微信账号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Meets three of the four conditions, is refused, then adds a second order. The open screen is
     * still refused because its figures are stale, and a reloaded screen upgrades.
     */
    @Test
    public void upgradeToOperatorIsGrantedOnlyOnceTheConditionsAreMet() throws Exception {
        String owner = TestSupport.signIn("13700000020");
        // Level 1 only, so the user is a shop owner who can still upgrade to operator.
        upgrade(owner, 1);
        // Two direct fans and one fan of a fan, matching the shown 2/2 direct and 1/1 recommended
        // fans.
        fanOf(fanOf(owner, "13700000021"), "13700000022");
        fanOf(owner, "13700000023");
        // One paid order gives 1/2 orders and 11.88/20.00 commission, so two conditions stay
        // unmet.
        TestSupport.SERVER.addTaobaoOrder(owner, "610001", 12);

        UpgradeActivity upgrade = upgradeScreen();
        assertEquals("升级运营商", TestSupport.text(upgrade, R.id.title));
        assertTrue(TestSupport.text(upgrade, R.id.upgrade_right).startsWith("运营商权益："));
        assertEquals(Arrays.asList("直属粉丝达到2人", "已完成", "2/2"), TestSupport.texts(upgrade.findViewById(R.id.fans_one_layout)));
        assertEquals(Arrays.asList("推荐粉丝达到1人", "已完成", "1/1"), TestSupport.texts(upgrade.findViewById(R.id.fans_two_layout)));
        assertEquals(Arrays.asList("本月购物订单达到2单", "未完成", "1/2"), TestSupport.texts(upgrade.findViewById(R.id.fans_three_layout)));
        assertEquals(Arrays.asList("本月购物佣金达到20.00元", "未完成", "11.88/20.00"), TestSupport.texts(upgrade.findViewById(R.id.fans_four_layout)));
        upgrade.findViewById(R.id.to_upgrade_thing).performClick();
        TestSupport.waitFor("the refusal", () -> "本月购物订单未达到2单".equals(ShadowToast.getTextOfLatestToast()));

        // A second order meets the conditions, but the figures shown are no longer this month's.
        TestSupport.SERVER.addTaobaoOrder(owner, "610002", 12);
        // The server now sees the conditions met, but refuses because the open screen's figures
        // are out of date.
        upgrade.findViewById(R.id.to_upgrade_thing).performClick();
        TestSupport.waitFor("the refusal", () -> "升级条件已变化，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));

        UpgradeActivity again = upgradeScreen();
        // 11.88 + 13.90 = 25.78, above 20.00, and the order count reaches 2.
        assertEquals("25.78/20.00", TestSupport.text(again, R.id.fans_four_count));
        assertEquals("已完成", TestSupport.text(again, R.id.fans_three_status));
        again.findViewById(R.id.to_upgrade_thing).performClick();
        TestSupport.waitFor("the upgrade", again::isFinishing);
        assertEquals("恭喜您，升级成功", ShadowToast.getTextOfLatestToast());
        // A successful upgrade sends the MineFragment broadcast so the Mine tab reloads.
        assertTrue(TestSupport.sent("com.quarevio.xiaotaoxin.fragment.MineFragment"));
    }

    @Test
    public void operatorMenuLeadsToItsFourScreens() {
        // Built without signing in: the test only checks the title and the screens each row
        // starts.
        OperatorManagerActicity menu = Robolectric.buildActivity(OperatorManagerActicity.class).setup().get();
        assertEquals("运营商管理", TestSupport.text(menu, R.id.title));
        TestSupport.assertStarts(menu, menu.findViewById(R.id.customer_setting), CustomerSetActivity.class);
        TestSupport.assertStarts(menu, menu.findViewById(R.id.mine_all_operator), MineOperatorActivity.class);
        TestSupport.assertStarts(menu, menu.findViewById(R.id.mine_operator_earn), OperatorEarnActivity.class);
        TestSupport.assertStarts(menu, menu.findViewById(R.id.settlement_history), PensionActivity.class);
        menu.findViewById(R.id.act_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void lowerLevelOperatorsAreListedWithTheRecommendedOnesMarked() throws Exception {
        // operators[0] is the direct fan; operators[1] is that fan's own fan.
        String[] operators = team("1370000003");
        MineOperatorActivity list = open(MineOperatorActivity.class, R.id.mine_all_operator);
        assertEquals("我的下级运营商", TestSupport.text(list, R.id.title));
        RecyclerView rows = list.findViewById(R.id.operator_recycle_view);
        // Waiting for the second operator's row means the list has loaded.
        TestSupport.waitFor("the operators", () -> TestSupport.row(rows, "淘小白" + operators[1]) != null);
        assertEquals("下级运营商人数：2人", TestSupport.text(list, R.id.operator_count));
        // Both members were upgraded during this test, so the upgrade time is today's date.
        String upgraded = "升级时间：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // The direct fan was recommended by the user: red, with the days left.
        View recommended = TestSupport.row(rows, "淘小白" + operators[0]);
        assertEquals("粉丝数：1", TestSupport.text(recommended, R.id.operator_fans_count));
        assertEquals("推荐运营 剩余30天", TestSupport.text(recommended, R.id.operator_phone));
        assertTrue(TestSupport.text(recommended, R.id.operator_time).startsWith(upgraded));
        // The recommended row uses the red background; the other row, below, uses the white one.
        assertEquals(R.drawable.bg_item_oper_red, shadowOf(recommended.getBackground()).getCreatedFromResId());
        View below = TestSupport.row(rows, "淘小白" + operators[1]);
        // A row that is not recommended shows the member's mobile, here prefix + "2", instead of
        // the recommended text.
        assertEquals("13700000032", TestSupport.text(below, R.id.operator_phone));
        assertEquals(R.drawable.bg_item_oper_white, shadowOf(below.getBackground()).getCreatedFromResId());
    }

    @Test
    public void lowerLevelOperatorEarningsOfThisAndLastMonth() throws Exception {
        String[] operators = team("1370000004");
        // Orders added this month: 11.88 and 13.90 for operators[0], 11.88 for operators[1].
        orders(operators);
        OperatorEarnActivity earn = open(OperatorEarnActivity.class, R.id.mine_operator_earn);
        assertEquals("下级运营商收益", TestSupport.text(earn, R.id.title));
        RecyclerView thisMonth = list(earn, CurrMonthEarnFragment.class);
        TestSupport.waitFor("this month", () -> TestSupport.row(thisMonth, "淘小白" + operators[1]) != null);
        // The asserted 3.77 equals 2.58 plus a tenth of 11.88 rounded (1.19).
        assertEquals("本月养老金提成预估：¥3.77", TestSupport.text(earn, R.id.this_pension_money));
        // operators[0] has 2 orders: 11.88 + 13.90 = 25.78, with 2.58 as its asserted share.
        assertEquals(Arrays.asList("淘小白" + operators[0], "提成预估：¥2.58", "订单数：2", "预估金额：¥25.78"),
                TestSupport.texts(TestSupport.row(thisMonth, "淘小白" + operators[0])));

        RecyclerView lastMonth = list(earn, LastMonthEarnFragment.class);
        TestSupport.waitFor("last month", () -> TestSupport.row(lastMonth, "淘小白" + operators[1]) != null);
        // Selecting the last-month tab switches the header total to last month.
        earn.findViewById(R.id.last_month_earn).performClick();
        assertTrue(earn.findViewById(R.id.last_month_earn).isSelected());
        // Every order was added this month, so last month's total is zero.
        assertEquals("上月养老金提成预估：¥0.00", TestSupport.text(earn, R.id.this_pension_money));
        assertTrue(TestSupport.texts(TestSupport.row(lastMonth, "淘小白" + operators[0])).contains("订单数：0"));
    }

    @Test
    public void pensionSettlementOfThisMonthIsPending() throws Exception {
        // The same team and orders as the earnings test, so this month's estimate is again 3.77.
        orders(team("1370000005"));
        PensionActivity pension = open(PensionActivity.class, R.id.settlement_history);
        assertEquals("养老金结算记录", TestSupport.text(pension, R.id.title));
        RecyclerView rows = pension.findViewById(R.id.mark_recycle_view);
        // Rows are labelled with the current year and month, so the label is built from today's
        // date.
        String month = new SimpleDateFormat("yyyy年MM月").format(new Date()) + "已结算金额";
        TestSupport.waitFor("the settlements", () -> TestSupport.row(rows, month) != null);
        View row = TestSupport.row(rows, month);
        // The asserted 1.39 equals a tenth of the settled 13.90. The month is still pending.
        assertEquals(Arrays.asList(month, "¥1.39", "预估养老金提成：¥3.77", "待结算"), TestSupport.texts(row));
        // The pending state is drawn in color_FF6857.
        assertEquals(pension.getColor(R.color.color_FF6857), ((TextView) row.findViewById(R.id.pension_state)).getCurrentTextColor());
    }

    // ---------------------------------------------------------------------------------------------

    /** Follows the operator menu's row to its screen. */
    private static <T extends Activity> T open(Class<T> screen, int row) throws Exception {
        // A fresh menu is built for each call, so every screen is opened from the same start.
        OperatorManagerActicity menu = Robolectric.buildActivity(OperatorManagerActicity.class).setup().get();
        menu.findViewById(row).performClick();
        // TestSupport.next supplies the Intent the menu started for screen, and that Intent builds
        // the screen.
        Intent intent = TestSupport.next(menu, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static UpgradeActivity upgradeScreen() throws Exception {
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // The fourth condition row becomes visible only once the conditions have loaded.
        TestSupport.waitFor("the conditions", () -> upgrade.findViewById(R.id.fans_four_layout).getVisibility() == View.VISIBLE);
        return upgrade;
    }

    /** Registers a user with the inviter's code, as the app's Mine data shows it; returns the new user's id. */
    private static String fanOf(String inviter, String mobile) {
        // Reads the inviter's invite code through the app's Mine info request, using a newly
        // issued token for the inviter.
        String code = TestSupport.data().mineInfoRequest(inviter, TestSupport.SERVER.newToken(inviter)).blockingFirst().getData().getInvite_code();
        return TestSupport.SERVER.addUser(mobile, code);
    }

    /**
     * The signed-in user (mobile prefix + "0") with a direct fan and that fan's fan, both operators,
     * and a plain direct fan; returns the two operators' ids.
     */
    private static String[] team(String prefix) {
        // Signing in the owner makes it the user every later screen of the test belongs to.
        String owner = TestSupport.signIn(prefix + "0");
        String[] operators = {fanOf(owner, prefix + "1"), null};
        // The second operator is invited by the first, which makes it a fan of a fan for the
        // owner.
        operators[1] = fanOf(operators[0], prefix + "2");
        // A third member invited by the owner stays a plain fan and is never upgraded.
        fanOf(owner, prefix + "3");
        for (String id : operators) {
            // Both operators are raised through both steps to level 2.
            upgrade(id, 2);
        }
        return operators;
    }

    /** Upgrades the user to the level (1 店主, 2 运营商), each step paid (the test settles the Alipay order). */
    private static void upgrade(String id, int level) {
        // Each step up to level runs in order: create the payment, settle it on the server, then
        // call vip for step 1 or yys for step 2.
        for (int step = 1; step <= level; step++) {
            TestSupport.data().alipay(id, String.valueOf(step), "99", "2").blockingFirst();
            TestSupport.SERVER.settleUpgrade(id);
            (step == 1 ? TestSupport.data().vip(id) : TestSupport.data().yys(id)).blockingFirst();
        }
    }

    /** Commission orders this month: 11.88 paid and 13.90 settled for the first operator, 11.88 paid for the second. */
    private static void orders(String[] operators) {
        // Same item ids and states as MoneyTest's PAID and SETTLED: 11.88 paid and 13.90 settled.
        TestSupport.SERVER.addTaobaoOrder(operators[0], "610001", 12);
        TestSupport.SERVER.addTaobaoOrder(operators[0], "610002", 3);
        TestSupport.SERVER.addTaobaoOrder(operators[1], "610001", 12);
    }

    private static RecyclerView list(OperatorEarnActivity earn, Class<? extends android.support.v4.app.Fragment> page) {
        // Takes the list from the view of the page fragment of the given class that
        // TestSupport.fragment returns for the earnings screen.
        return TestSupport.fragment(earn, page, 0).getView().findViewById(R.id.refush_recycle);
    }
}
