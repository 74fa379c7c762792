/*
 * Drives the team screens under Robolectric, against a test server whose users, tokens and
 * shop-upgrade orders the tests create directly. The helpers set up state: signInAs writes an id
 * and a server-issued token into the prefs, inviteCode reads the signed-in user's code from the
 * Mine tab, and becomeShopkeeper upgrades that user through the member page's JavaScript bridge.
 * Fans are registered with addUser and an inviter's code, and the id it returns also forms the
 * fan's display name. Since the prefs decide which user each screen acts for, helper calls must
 * follow the sign-in they depend on.
 */
package com.quarevio.xiaotaoxin;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.quarevio.xiaotaoxin.activity.InviteActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MyFansActivity;
import com.quarevio.xiaotaoxin.activity.SearchTeamActivity;
import com.quarevio.xiaotaoxin.activity.Web1212Activity;
import com.quarevio.xiaotaoxin.fragment.fans.DirectlyFansFragment;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.card.DiscreteScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The team screens (J43-J45): the invite poster, the fan lists by level with the fan upgrade, and
 * the search for a fan by phone number. Fans are users registered with the inviter's code.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Test
    public void invitePosterSharesThePosterAndTheLink() throws Exception {
        TestSupport.signIn("13400001001");
        MainActivity main = TestSupport.mine();
        // The invite code is kept as the view's tag, so the test does not depend on how the label
        // formats it.
        String code = main.findViewById(R.id.invert_code).getTag().toString();
        main.findViewById(R.id.invite_friends).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), intent.getComponent().getClassName());
        final InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        final View link = invite.findViewById(R.id.share_lianjie);
        // The link's tag and the code label are filled by separate server answers, so the wait
        // covers both.
        TestSupport.waitFor("the posters and the link", () -> link.getTag() != null
                && ("邀请码：" + code).equals(TestSupport.text(invite, R.id.invite_code)));
        assertTrue(TestSupport.texts(invite.getWindow().getDecorView()).contains("邀请粉丝"));
        // Three posters; the carousel opens on the middle one.
        DiscreteScrollView posters = invite.findViewById(R.id.speed_recycle_view);
        assertEquals(3, posters.getAdapter().getItemCount());
        assertEquals(1, posters.getCurrentItem());

        invite.findViewById(R.id.share_haibao).performClick();
        // The latest dialog is the share chooser; tapping a target fires an ACTION_SEND intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_layout).performClick();
        Intent wechat = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, wechat.getAction());
        // The poster address carries the signed-in user's invite code as its code query parameter.
        assertTrue(wechat.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1/img/poster/2.png?code=" + code));

        link.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qq_layout).performClick();
        Intent qq = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        // The link share sends exactly the text held in the link view's tag.
        assertEquals(link.getTag(), qq.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(qq.getStringExtra(Intent.EXTRA_TEXT).contains("邀请码：" + code));
    }

    @Test
    public void invitePosterWithoutPostersIsNotShared() throws Exception {
        TestSupport.signIn("13400001002");
        // An unaccepted token is written after sign-in, so the poster request fails while the
        // share link still gets its tag.
        SharedPreferencesUtil.setStringData("token", "not-issued");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor("the share link", () -> invite.findViewById(R.id.share_lianjie).getTag() != null);
        invite.findViewById(R.id.share_haibao).performClick();
        // Without a fetched poster, the poster share ends in a toast and no dialog.
        assertEquals("分享失败，未获取到分享海报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTeamListsFansByLevelAndUpgradesADirectFan() throws Exception {
        String owner = TestSupport.signIn("13400001101");
        // Builds a two-level team: two fans use the owner's code, then a third uses the first
        // fan's code.
        String code = inviteCode();
        String first = TestSupport.SERVER.addUser("13400001102", code);
        String second = TestSupport.SERVER.addUser("13400001103", code);
        // Switching the prefs to the first fan makes inviteCode return that fan's own code.
        signInAs(first);
        String grandFan = TestSupport.SERVER.addUser("13400001104", inviteCode());
        // The owner signs back in and becomes a shopkeeper before the team screen is opened.
        signInAs(owner);
        becomeShopkeeper();

        MainActivity main = TestSupport.mine();
        main.findViewById(R.id.ll_my_fans).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), intent.getComponent().getClassName());
        final MyFansActivity team = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        final RecyclerView direct = team.findViewById(R.id.base_recycle_view);
        // Rows are found by display name, a fixed prefix followed by the id that addUser returned.
        TestSupport.waitFor("the direct fans", () -> TestSupport.row(direct, "淘小白" + first) != null && TestSupport.row(direct, "淘小白" + second) != null);
        assertEquals("我的团队", TestSupport.text(team, R.id.title));
        // Only the two fans who used the owner's code count here; the third is counted under the
        // first fan.
        assertEquals("直推粉丝：2人", TestSupport.text(team, R.id.fans_info));
        assertEquals(View.GONE, team.findViewById(R.id.load_data_layout).getVisibility());
        // The first fan has invited one of their own.
        assertTrue(TestSupport.texts(TestSupport.row(direct, "淘小白" + first)).containsAll(Arrays.asList("会员", "推荐：1人", "升级")));
        assertTrue(TestSupport.texts(TestSupport.row(direct, "淘小白" + second)).contains("推荐：0人"));

        // The referrer is the seeded root, whose WeChat id can be copied.
        assertEquals("推荐人微信：xiaotao_kefu", TestSupport.text(team, R.id.tuijian_person_wx));
        team.findViewById(R.id.tuijian_wx_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaotao_kefu", TestSupport.clipboard());

        // The upgrade button lives inside the fan's row, so it is looked up there.
        TestSupport.row(direct, "淘小白" + first).findViewById(R.id.up_vip_btn).performClick();
        TestSupport.waitFor("the upgrade", () -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each wait looks the row up again, since rows may be rebound after the list refreshes.
        TestSupport.waitFor("the new level", () -> TestSupport.texts(TestSupport.row(direct, "淘小白" + first)).contains("店主"));
        // Asking again for the same fan is refused.
        ShadowToast.reset();
        // With the toast history cleared just before, only the answer to this second click can end
        // the wait.
        TestSupport.row(direct, "淘小白" + first).findViewById(R.id.up_vip_btn).performClick();
        TestSupport.waitFor("the refusal", () -> "升级失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(TestSupport.row(direct, "淘小白" + second));
        // Both fans fit on the first page.
        TestSupport.scrollToEnd(direct);
        // Scrolling to the end requests the next page, and an empty page shows the end-of-data
        // toast.
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // The second tab lists the fans' fans.
        ((TabLayout) team.findViewById(R.id.fans_tab)).getTabAt(1).select();
        final RecyclerView level2 = TestSupport.fragment(team, DirectlyFansFragment.class, 0).getView().findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the second-level fans", () -> TestSupport.row(level2, "淘小白" + grandFan) != null);
        // The header follows the selected tab, and its count of one is the first fan's own fan.
        assertEquals("二级粉丝：1", TestSupport.text(team, R.id.fans_info));

        // Opened again, the upgraded fan shows as a shopkeeper and has no upgrade button.
        MyFansActivity again = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        RecyclerView list = again.findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the direct fans", () -> TestSupport.row(list, "淘小白" + first) != null);
        assertTrue(TestSupport.texts(TestSupport.row(list, "淘小白" + first)).contains("店主"));
        assertEquals(View.GONE, TestSupport.row(list, "淘小白" + first).findViewById(R.id.up_vip_btn).getVisibility());
    }

    @Test
    public void emptyTeamLeadsToInvitingOrToLogin() throws Exception {
        TestSupport.signIn("13400001201");
        // Built without an intent, as the empty-team case needs nothing from the Mine tab.
        MyFansActivity team = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        TestSupport.waitFor("the empty list", () -> team.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无粉丝，快去邀请好友吧", TestSupport.text(team, R.id.no_data_text));
        assertEquals("直推粉丝：0人", TestSupport.text(team, R.id.fans_info));
        team.findViewById(R.id.invite_friend).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());

        // Clearing the prefs removes the id and token, so the same invite button leads to login.
        SharedPreferencesUtil.clear();
        MyFansActivity guest = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        TestSupport.waitFor("the empty list", () -> guest.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        guest.findViewById(R.id.invite_friend).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teamSearchFindsAFanByPhoneAndUpgradesThem() throws Exception {
        String owner = TestSupport.signIn("13400001301");
        String code = inviteCode();
        String fan = TestSupport.SERVER.addUser("13400001302", code);
        // A second fan with the same inviter means the search has to pick out only the matching
        // number.
        TestSupport.SERVER.addUser("13400001303", code);
        becomeShopkeeper();

        MyFansActivity team = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        final RecyclerView direct = team.findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the direct fans", () -> TestSupport.row(direct, "淘小白" + fan) != null);
        // The search entry is a row in the list, found by its label the same way as fan rows.
        TestSupport.row(direct, "搜索粉丝").findViewById(R.id.search_team_btn).performClick();
        Intent intent = shadowOf(team).getNextStartedActivity();
        assertEquals(SearchTeamActivity.class.getName(), intent.getComponent().getClassName());
        final SearchTeamActivity search = Robolectric.buildActivity(SearchTeamActivity.class, intent).setup().get();
        final RecyclerView found = search.findViewById(R.id.base_recycle_view);
        EditText phone = search.findViewById(R.id.search_team_content);

        // Blank input is rejected locally with a toast, so no wait is needed.
        phone.setText("  ");
        search.findViewById(R.id.search_team_show).performClick();
        assertEquals("请输入粉丝手机号", ShadowToast.getTextOfLatestToast());

        // A number that belongs to no fan makes the no-data text visible.
        phone.setText("13400001399");
        search.findViewById(R.id.search_team_show).performClick();
        TestSupport.waitFor("no fans", () -> search.findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到粉丝", TestSupport.text(search, R.id.no_data_text));

        // Leading and trailing spaces are ignored, so the padded number still matches.
        phone.setText(" 13400001302 ");
        search.findViewById(R.id.search_team_show).performClick();
        TestSupport.waitFor("the fan", () -> found.getVisibility() == View.VISIBLE && TestSupport.row(found, "淘小白" + fan) != null);
        TestSupport.row(found, "淘小白" + fan).findViewById(R.id.up_vip_btn).performClick();
        TestSupport.waitFor("the upgrade", () -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
        // The results adapter holds two rows beyond the results, so a single match gives a count
        // of three.
        assertEquals(1, found.getAdapter().getItemCount() - 2);
        TestSupport.waitFor("the new level", () -> TestSupport.texts(TestSupport.row(found, "淘小白" + fan)).contains("店主"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The signed-in user's invite code, as the Mine tab shows it. */
    private static String inviteCode() throws Exception {
        // Loads the Mine tab for whoever the prefs name, so the code follows the last sign-in.
        return TestSupport.mine().findViewById(R.id.invert_code).getTag().toString();
    }

    /** Leaves the prefs as a login of this user does. */
    private static void signInAs(String id) {
        SharedPreferencesUtil.setStringData("id", id);
        // newToken gives a token the server accepts for this id, so later requests act as that
        // user without going through LoginActivity.
        SharedPreferencesUtil.setStringData("token", TestSupport.SERVER.newToken(id));
    }

    /** Upgrades the signed-in user to shopkeeper through the member-centre page's bridge (J41), paid by the test's settling of the order. */
    private static void becomeShopkeeper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web1212Activity.class)
                .putExtra("url", "http://127.0.0.1/h5/member.html?pt=android").putExtra("name", "会员中心");
        Web1212Activity page = Robolectric.buildActivity(Web1212Activity.class, intent).setup().get();
        // The WebView is the layout's first child rather than a view with its own id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view_layout)).getChildAt(0);
        // The shadow returns the object registered under this name with addJavascriptInterface.
        Object bridge = shadowOf(web).getJavascriptInterface("xtxApk");
        // The bridge's class is not referenced here, so its methods are reached by reflection;
        // setAccessible lets non-public members be called.
        Method pay = bridge.getClass().getDeclaredMethod("jsPay", int.class, int.class);
        pay.setAccessible(true);
        pay.invoke(bridge, 99, 1);
        // Waiting for the pay-failure toast ensures the pay request has finished before the server
        // settles the order.
        TestSupport.waitFor("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.SERVER.settleUpgrade(SharedPreferencesUtil.getStringData("id"));
        Method upgrade = bridge.getClass().getDeclaredMethod("upgradeLevel", int.class);
        upgrade.setAccessible(true);
        // With the order settled, upgradeLevel completes, and completion shows up as a broadcast
        // whose action is MineFragment's class name.
        upgrade.invoke(bridge, 1);
        TestSupport.waitFor("the upgrade", () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.quarevio.xiaotaoxin.fragment.MineFragment".equals(i.getAction())));
        // Clearing the broadcasts keeps this one from satisfying a later wait in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
    }
}
