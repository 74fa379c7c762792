/*
 * Drives the app's main screens in Robolectric against the test server in TestSupport.SERVER,
 * covering the first-launch guide and permission replies, version offers, prompts raised from
 * clipboard text, the home tab's feed and sections, the category pages and the notice list. Each
 * test builds real activities, clicks views found by id, and checks the text shown or the Intent
 * started. Clipboard, shared preferences and the server's version are the state that carries
 * across launches within a test. Many tests set "ishowpass" first so that the guide dialog is not
 * the latest dialog. Waits go through TestSupport.waitFor because feed, dialog and download
 * results come back from network requests.
 */
package com.quarevio.xiaotaoxin;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MessageNotificationActivity;
import com.quarevio.xiaotaoxin.activity.MyInfoActivity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.activity.newapp.NYActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SuperClassActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.HotNewActivity;
import com.quarevio.xiaotaoxin.fragment.Main0NewFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.ClassNewFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.TuiJianFragment;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app shell after the launch (J03 guide and permissions, J04 version update, J05 clipboard
 * search) and the home tab (J06 feed, J07 shortcuts, J08 flash sale, J09 category tab, J10 keyword
 * chips, J11 messages), against the backend stand-in. Users of this class have phones 1310….
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Used both to grant the permissions before each test and to check that a denied launch
     * requests all three of them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** Points the app at the stand-in; the permissions are granted, so the launch asks for none (J03 takes them back). */
    @Before
    public void setUp() {
        // Called before anything is launched, ahead of the permission grant and any activity
        // setup.
        TestSupport.SERVER.port();
        // The guide test calls denyPermissions on the same shadow, which overrides this grant for
        // that test only.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * The J04 tests move the server to version 38 or 40, so the server is put back to 37 after
     * every test; 37 is the version the first J04 check treats as current, with no dialog.
     */
    @After
    public void restoreVersion() {
        // The last argument is 0 here and 1 in the forced-update test, where the skip button is
        // hidden.
        TestSupport.SERVER.setVersion(37, "3.5", "修复已知问题", 0);
    }

    // ---------------------------------------------------------------------------------------- J03

    @Test
    public void guideShowsUntilConfirmedAndDeniedPermissionsAreExplained() throws Exception {
        // Denying the permissions makes the first launch request them, and that request is read
        // back below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));

        // Three DENIED codes, one for each of the three requested permissions, lead to the storage
        // toast and the dialog that explains them.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertEquals("请打开设备的存储权限!", ShadowToast.getTextOfLatestToast());
        List<String> shown = TestSupport.texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("请打开小淘新选的存储权限") && shown.contains("打开"));

        // The guide dialog is the latest one shown, since it stays open after the permission
        // explanation.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // The first activity is torn down before the relaunch; "ishowpass" is still unset, so the
        // guide must appear again.
        first.pause().stop().destroy();
        // Not confirmed: the next launch shows the guide again.
        Robolectric.buildActivity(MainActivity.class).setup();
        guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.btn_next).performClick();
        assertFalse(guide.isShowing());
        // The flag is set only by the btn_next click, and it is what keeps the guide from showing
        // on later launches.
        assertTrue(SharedPreferencesUtil.getlogBooleanData("ishowpass"));

        // The dialog count is taken before a third launch, so an unchanged count shows that this
        // launch opened neither the guide nor a permission dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // ---------------------------------------------------------------------------------------- J04

    @Test
    public void newerVersionIsOfferedUntilTheUserSkipsIt() throws Exception {
        // Marks the guide as confirmed, so any dialog seen after launch can only be the version
        // offer.
        SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
        launchAndWaitForTheFeed();
        assertTrue("the installed version 37 is current", ShadowDialog.getShownDialogs().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server now reports 38 and 3.6 against the installed 37, which makes the next launch
        // show the update dialog with "V3.6" and the server's release notes.
        TestSupport.SERVER.setVersion(38, "3.6", "新增超级入口", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = TestSupport.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("V3.6") && shown.contains("新增超级入口"));
        dialog.findViewById(R.id.new_version_not_update).performClick();
        assertFalse(dialog.isShowing());
        // Skipping stores true under the version name, and that entry is what the following launch
        // consults.
        assertTrue(SharedPreferencesUtil.getBooleanData("3.6"));

        // With 3.6 skipped, this launch adds no dialog, so the count stays at the one update
        // dialog from before.
        launchAndWaitForTheFeed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The manual check in 我的资料 offers it all the same.
        TestSupport.signIn("13100000041");
        // The manual check in MyInfoActivity runs only for a signed-in user, hence the sign-in
        // just before it.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.check_new_layout).performClick();
        // Waits for a different dialog instance than the skipped one, which shows that the manual
        // check ignores the stored skip.
        TestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != dialog
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("V3.6"));
    }

    /**
     * With the last version argument set to 1, the dialog hides its skip button and ignores the
     * back key.
     */
    @Test
    public void forcedUpdateStaysOpenAndAForeignPackageIsNotInstalled() throws Exception {
        SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
        TestSupport.SERVER.setVersion(40, "4.0", "重要更新", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.new_version_not_update).getVisibility());
        // Both the down and up events of the back key are sent, as a real key press would send
        // them, and the dialog still shows.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.new_version_update).performClick();
        assertEquals("开始下载新版本...", ShadowToast.getTextOfLatestToast());
        View install = dialog.findViewById(R.id.install_apk);
        // The install button becomes visible only once the download finishes, at which point the
        // progress label reads 100%.
        TestSupport.waitFor("the download", () -> install.getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progress_show)).getText().toString());
        install.performClick();
        // Installing the downloaded file fails with a toast, and the dialog stays open because the
        // update cannot be dismissed.
        assertEquals("安装包下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    // ---------------------------------------------------------------------------------------- J05

    @Test
    public void copiedTaobaoTextShowsTheGoodsFound() throws Exception {
        SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
        // The clip is in place before launch, and its last line carries the token between ￥ marks
        // that leads to a goods lookup.
        copy("纯棉短袖T恤女宽松\n【券后价】29.90元\n-----------------\n或復·制这段描述￥AB12CD34EF5￥后到淘♂寳");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor("the search dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = TestSupport.texts(dialog.getWindow().getDecorView());
        // The coupon "10元券" is not in the copied text, so the dialog is filled from the server's
        // answer for the token.
        assertTrue(shown.toString(), shown.contains("纯棉短袖T恤女宽松") && shown.contains("10元券") && shown.contains("¥29.90"));
        dialog.findViewById(R.id.zhineng_search_open).performClick();
        // Opening from the dialog starts DetailActivity with the server's goods id 610003.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("610003", detail.getStringExtra("id"));
    }

    /**
     * Opening and destroying a JD detail screen while main is paused must not change which detail
     * screen the clip search opens.
     */
    @Test
    public void copiedTaobaoTextAfterAJdDetailStillOpensTheTaobaoDetail() throws Exception {
        SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause();
        Robolectric.buildActivity(DetailJdActivity.class, new Intent().putExtra("id", "710001").putExtra("type", "jd"))
                .setup().pause().stop().destroy();
        copy("纯棉短袖T恤女宽松\n或復·制这段描述￥AB12CD34EF5￥后到淘♂寳");
        // The clip is read on resume, so copying while main is paused and then resuming is enough
        // to raise the prompt.
        main.resume();
        TestSupport.waitFor("the search dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.zhineng_search_open).performClick();
        // TestSupport.next supplies the started Intent for DetailActivity, and its id is checked.
        assertEquals("610003", TestSupport.next(main.get(), DetailActivity.class).getStringExtra("id"));
    }

    /**
     * The copied text has no token, so the dialog offering the platforms appears without waiting
     * for the server.
     */
    @Test
    public void otherCopiedTextOffersThePlatformsOnce() throws Exception {
        SharedPreferencesUtil.setlogBooleanData("ishowpass", true);
        copy("蓝牙耳机");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("蓝牙耳机", ((TextView) dialog.findViewById(R.id.search_more_content)).getText().toString());
        dialog.findViewById(R.id.jd_search_layout).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The platform buttons map to SearchActivity tabs: search_taobao is index 0,
        // jd_search_layout is 1 and pdd_search_layout is 2.
        assertEquals(1, search.getIntExtra("default_Index", -1));
        assertEquals("蓝牙耳机", search.getStringExtra("query"));

        // The same text again, or digits only: no second prompt.
        controller.pause().resume();
        copy("1234567890");
        controller.pause().resume();
        TestSupport.idle();
        // Only the first prompt has been shown, so the count remains 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A link the server finds nothing for: the hint, and the platform buttons search for it.
        copy("http://127.0.0.1/nothing-here");
        controller.pause().resume();
        TestSupport.waitFor("the empty hint", () -> ShadowDialog.getShownDialogs().size() == 2);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("没有搜索优惠券换个商品试试", ((TextView) dialog.findViewById(R.id.search_more_content)).getText().toString());
        dialog.findViewById(R.id.pdd_search_layout).performClick();
        search = shadowOf(main).getNextStartedActivity();
        // The PDD button still starts a search, on tab 2.
        assertEquals(2, search.getIntExtra("default_Index", -1));
    }

    /**
     * The extras match those started by the T恤 sub-menu entry on the category page, so this builds
     * the same screen a user reaches from there.
     */
    @Test
    public void categoryScreenTakesCopiedTextOnlyFromASignedInUserWithAKnownClip() throws Exception {
        Intent category = new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class)
                .putExtra("type", "version2").putExtra("classfity", "T恤").putExtra("cid", "102").putExtra("isPop", "false");
        TestSupport.signIn("13100000051");
        // The token is saved so it can be cleared and then put back to test both signed-out and
        // signed-in resumes.
        String token = SharedPreferencesUtil.getStringData("token");
        copy("纯棉短袖T恤女宽松 http://127.0.0.1/t");
        ActivityController<RecommendActivity> controller = Robolectric.buildActivity(RecommendActivity.class, category).setup();
        TestSupport.idle();
        assertTrue("no clip known yet, no prompt", ShadowDialog.getShownDialogs().isEmpty());
        // No prompt was shown and the stored clip stayed empty, so this screen does not record the
        // clipboard when it has none to compare.
        assertEquals("", SharedPreferencesUtil.getLongStringData("clip"));
        // A different stored clip and an empty token isolate the token check: with a clip known
        // but no token, resuming still raises no prompt.
        SharedPreferencesUtil.setLongStringData("clip", "上次的文字");
        SharedPreferencesUtil.setStringData("token", "");
        controller.pause().resume();
        TestSupport.idle();
        assertTrue("no token, no prompt", ShadowDialog.getShownDialogs().isEmpty());

        // Signed in with a clip known: a link without both Taobao markers only offers the platforms.
        SharedPreferencesUtil.setStringData("token", token);
        // With the token back and a clip known, resuming shows the platform dialog with the full
        // copied text, link included.
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("纯棉短袖T恤女宽松 http://127.0.0.1/t", ((TextView) dialog.findViewById(R.id.search_more_content)).getText().toString());
        dialog.findViewById(R.id.search_taobao).performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The Taobao button starts SearchActivity on tab 0.
        assertEquals(0, search.getIntExtra("default_Index", -1));

        // Text carrying the token between ￥ marks turns the next resume into a goods lookup that
        // opens detail 610003, as it does on the main screen.
        copy("纯棉短袖T恤女宽松\n或復·制这段描述￥AB12CD34EF5￥后到淘♂寳");
        controller.pause().resume();
        TestSupport.waitFor("the search dialog", () -> ShadowDialog.getShownDialogs().size() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.zhineng_search_open).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("610003", detail.getStringExtra("id"));
    }

    // ---------------------------------------------------------------------------------------- J06

    @Test
    public void homeFeedFillsItsSectionsAndLoadsMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // There is one row before the four section rows (1 to 4), 20 goods starting at row 5, and
        // one row after them, so 1 + 4 + 20 + 1 = 26.
        assertEquals(1 + 4 + 20 + 1, feed.getAdapter().getItemCount());
        assertEquals(Arrays.asList("精选", "女装", "男装", "美食", "数码"), TestSupport.texts(main.findViewById(R.id.limit_layout)));

        // Row 1 holds the banner, the shortcut grid and the two image buttons used by the shortcut
        // test.
        List<String> menu = TestSupport.texts(TestSupport.row(feed, 1).findViewById(R.id.class_grid_View));
        assertEquals(Arrays.asList("9.9包邮", "天猫超市", "拼多多", "京东", "年货节", "大额券", "淘抢购", "聚划算", "热销榜", "更多分类"), menu);
        List<String> first = TestSupport.texts(TestSupport.row(feed, 5));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("香辣牛肉干小包装", "¥5", "7.90", "已售32100", "预估佣金1.58")));

        TestSupport.loadMore(feed);
        TestSupport.waitFor("page 2 of the feed", () -> feed.getAdapter().getItemCount() > 26);
        // Page 2 adds 6 goods, so 1 + 4 + 26 + 1 = 32 items; row 5 + 25 = 30 is the 26th goods,
        // the last one on page 2, with id 610010.
        assertEquals(1 + 4 + 26 + 1, feed.getAdapter().getItemCount());
        TestSupport.row(feed, 5 + 25).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("610010", detail.getStringExtra("id"));
    }

    // ---------------------------------------------------------------------------------------- J07

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // Row 1 is the head row, holding the shortcut grid, the two image buttons and the banner
        // pager.
        View head = TestSupport.row(feed, 1);

        ViewGroup grid = head.findViewById(R.id.class_grid_View);
        // Clicks are made on each cell's image_class view. The trailing strings pair each extra
        // name with its expected value, for example type 5 with name 9.9包邮 for the first cell.
        TestSupport.assertStarts(main, grid.getChildAt(0).findViewById(R.id.image_class), HotNewActivity.class, "type", "5", "name", "9.9包邮");
        TestSupport.assertStarts(main, grid.getChildAt(2).findViewById(R.id.image_class), PlatformActivity.class, "type", "pdd");
        TestSupport.assertStarts(main, grid.getChildAt(3).findViewById(R.id.image_class), PlatformActivity.class, "type", "jd");
        TestSupport.assertStarts(main, grid.getChildAt(4).findViewById(R.id.image_class), NYActivity.class);
        // Cells 5 to 8 all open HotVersion2Activity, but with clasIndex 6, 3, 2 and 1 in grid
        // order.
        TestSupport.assertStarts(main, grid.getChildAt(5).findViewById(R.id.image_class), HotVersion2Activity.class, "clasIndex", "6");
        TestSupport.assertStarts(main, grid.getChildAt(6).findViewById(R.id.image_class), HotVersion2Activity.class, "clasIndex", "3");
        TestSupport.assertStarts(main, grid.getChildAt(7).findViewById(R.id.image_class), HotVersion2Activity.class, "clasIndex", "2");
        TestSupport.assertStarts(main, grid.getChildAt(8).findViewById(R.id.image_class), HotVersion2Activity.class, "clasIndex", "1");
        TestSupport.assertStarts(main, grid.getChildAt(9).findViewById(R.id.image_class), SuperClassActivity.class);

        TestSupport.assertStarts(main, head.findViewById(R.id.left_img_btn), HotNewActivity.class, "type", "1", "name", "今日爆品");
        TestSupport.assertStarts(main, head.findViewById(R.id.right_img_btn), HotNewActivity.class, "type", "2", "name", "超值礼包");

        ViewPager banner = head.findViewById(R.id.banner_viewpager);
        // Each banner page goes through bannerPage, which picks the child laid out at the current
        // position rather than relying on child order.
        TestSupport.assertStarts(main, bannerPage(banner, 0), DetailActivity.class, "id", "610001");
        TestSupport.assertStarts(main, bannerPage(banner, 1), WebActivity.class, "url", "http://127.0.0.1/h5/guide.html", "name", "新人指南");
        TestSupport.assertStarts(main, bannerPage(banner, 2), SelfDetailActvity.class, "goodId", "1");
        // Pages 3 and 4 both start DetailJdActivity, told apart only by their type extra, jd or
        // pdd.
        TestSupport.assertStarts(main, bannerPage(banner, 3), DetailJdActivity.class, "id", "710001", "type", "jd");
        TestSupport.assertStarts(main, bannerPage(banner, 4), DetailJdActivity.class, "id", "810002", "type", "pdd");

        // The search box sits on the main screen outside the feed and opens SearchStepOneActivity.
        TestSupport.assertStarts(main, main.findViewById(R.id.query_text_btn), SearchStepOneActivity.class);
    }

    // ---------------------------------------------------------------------------------------- J08

    @Test
    public void flashSaleSlotsSwitchTheirGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // Row 3 of the feed is the flash-sale strip, with a list of time slots above a group of
        // goods views.
        View strip = TestSupport.row(feed, 3);
        RecyclerView slots = strip.findViewById(R.id.tqg_list_title_view);
        ViewGroup goods = strip.findViewById(R.id.qianggou_listview);
        List<String> current = TestSupport.texts(goods);
        assertTrue(current.toString(), current.contains("男士长袖商务衬衫免烫"));
        // Slot row 2 is the one currently selling, and its goods are the ones shown first.
        assertTrue(TestSupport.texts(TestSupport.row(slots, 2)).contains("抢购中"));

        // Clicking slot 0 replaces the goods group in place, and the first goods then opens detail
        // 610013.
        TestSupport.row(slots, 0).findViewById(R.id.item_tqg_layout).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.texts(goods).toString(), TestSupport.texts(goods).contains("香辣牛肉干小包装"));
        goods.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("610013", detail.getStringExtra("id"));

        // A slot still to come shows its goods, but they cannot be opened yet.
        View later = TestSupport.row(slots, 4);
        assertTrue(TestSupport.texts(later).contains("即将开始"));
        later.findViewById(R.id.item_tqg_layout).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.texts(goods).contains("春秋款男士夹克外套"));
        goods.getChildAt(0).performClick();
        // Goods in a slot labelled 即将开始 are shown but start no activity when clicked, so the next
        // started Intent is null.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------- J09

    @Test
    public void categoryTabShowsItsSubMenuAndGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tabs come from the server, so the wait is for all five labels before a page is
        // picked.
        TestSupport.waitFor("the category tabs", () -> TestSupport.texts(main.findViewById(R.id.limit_layout)).size() == 5);
        ViewPager pager = main.findViewById(R.id.main_tab0_viewpager);
        // Page 1 is the 女装 tab, the second label after 精选.
        pager.setCurrentItem(1);
        TestSupport.idle();
        // The first ClassNewFragment on the home pager is the one for page 1, since the 精选 page is
        // held by the TuiJianFragment that feed() reads.
        RecyclerView list = homePage(main, ClassNewFragment.class, 0).getView().findViewById(R.id.refush_recycle);
        TestSupport.waitFor("the 女装 goods", () -> list.getAdapter().getItemCount() > 3);
        // One row before, the sub-menu at row 1, six goods from row 2, and one row after, so 1 + 1
        // + 6 + 1 = 9.
        assertEquals(1 + 1 + 6 + 1, list.getAdapter().getItemCount());

        ViewGroup subMenu = TestSupport.row(list, 1).findViewById(R.id.no_scroll_view);
        assertEquals(Arrays.asList("连衣裙", "T恤", "半身裙"), TestSupport.texts(subMenu));
        // The second sub-menu entry, T恤, starts RecommendActivity with cid 102, the same extras
        // the clipboard test launches with.
        TestSupport.assertStarts(main, subMenu.getChildAt(1), RecommendActivity.class,
                "type", "version2", "classfity", "T恤", "cid", "102", "isPop", "false");
        assertTrue(TestSupport.texts(TestSupport.row(list, 2)).contains("法式碎花连衣裙夏季新款"));
        TestSupport.assertStarts(main, TestSupport.row(list, 2), DetailActivity.class, "id", "610001");
    }

    // ---------------------------------------------------------------------------------------- J10

    @Test
    public void keywordChipSearchesTaobao() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = feed(main);
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // Row 4 of the home feed holds the keyword chips.
        ViewGroup chips = TestSupport.row(feed, 4).findViewById(R.id.fall_group_layout);
        assertEquals(Arrays.asList("连衣裙", "充电宝", "零食", "数据线", "衬衫"), TestSupport.texts(chips));
        chips.getChildAt(1).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("充电宝", search.getStringExtra("query"));
        // A chip starts SearchActivity with only the query, unlike the clipboard platform buttons,
        // which also pass default_Index.
        assertFalse(search.hasExtra("default_Index"));
    }

    // ---------------------------------------------------------------------------------------- J11

    @Test
    public void messagesListTheUsersNoticesPageByPage() throws Exception {
        // signIn returns the user id, and 20 balance changes for that id each give the user one
        // notice.
        String id = TestSupport.signIn("13100000011");
        for (int k = 0; k < 20; k++) TestSupport.SERVER.addBalance(id, "1.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageNotificationActivity.class.getName(), next.getComponent().getClassName());

        MessageNotificationActivity messages = Robolectric.buildActivity(MessageNotificationActivity.class, next).setup().get();
        assertEquals("通知管理", ((TextView) messages.findViewById(R.id.title)).getText().toString());
        RecyclerView list = messages.findViewById(R.id.refush_recycle);
        TestSupport.waitFor("the messages", () -> list.getAdapter().getItemCount() > 2);
        // One row before, 20 notices and one row after, so 1 + 20 + 1 = 22; the first page holds
        // 20 notices, all of them balance changes.
        assertEquals(1 + 20 + 1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(TestSupport.row(list, 1)).contains("余额变动"));
        TestSupport.loadMore(list);
        TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() > 22);
        // Row 21 is the first notice of page 2, the sign-up notice, which is older than the 20
        // balance notices.
        assertTrue(TestSupport.texts(TestSupport.row(list, 21)).contains("注册成功"));
    }

    @Test
    public void messagesOfNobodyShowTheEmptyState() throws Exception {
        // No one signs in here, and Robolectric gives each test fresh preferences, so the list
        // request has no user.
        MessageNotificationActivity messages = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        TextView empty = messages.findViewById(R.id.data_empty_text);
        TestSupport.waitFor("the empty state", () -> "暂无数据，点击刷新重试".equals(empty.getText().toString()));
        // In the empty state the list itself is hidden and only the retry text shows.
        assertEquals(View.GONE, messages.findViewById(R.id.refush_recycle).getVisibility());
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** Starts the main screen and waits for the home feed, whose request goes out after the update check. */
    private static void launchAndWaitForTheFeed() throws Exception {
        // The feed's item count passes 20 only after the first page of goods arrives.
        RecyclerView feed = feed(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // A further idle after the feed lets anything posted by then show before callers count
        // dialogs.
        TestSupport.idle();
    }

    /**
     * Sets the primary clip on the application's clipboard, which the screens read when they
     * resume.
     */
    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    /** The page of the home pager holding a fragment of that class (the n-th of them). */
    private static Fragment homePage(MainActivity main, Class<? extends Fragment> type, int n) {
        // Only children of the Main0NewFragment are searched, since the home pager's pages live in
        // its child fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof Main0NewFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                // The postfix n-- counts down over matching pages, so with n = 1 the first match
                // only lowers n to 0 and the second match is returned.
                if (type.isInstance(page) && n-- == 0) return page;
            }
        }
        // Fails the test when the home tab has no page of that class, or fewer than n + 1 of them.
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    /**
     * Returns the recycler of the first TuiJianFragment page, which holds the home feed rows that
     * the tests index.
     */
    private static RecyclerView feed(MainActivity main) {
        // Idles first so the home tab's fragments and their views exist before the lookup.
        TestSupport.idle();
        return homePage(main, TuiJianFragment.class, 0).getView().findViewById(R.id.refush_recycle);
    }

    /** The shown page of the banner's pager after swiping to that position. */
    private static View bannerPage(ViewPager banner, int position) {
        // Jumps without animation, so after idling the pager's scroll already matches the target
        // position.
        banner.setCurrentItem(position, false);
        TestSupport.idle();
        View shown = null;
        for (int k = 0; k < banner.getChildCount(); k++) {
            View page = banner.getChildAt(k);
            // Picks the child whose left edge, minus the scroll and padding, is nearest zero; with
            // scrollX 720 and pages at 0, 720 and 1440, the page at 720 wins with distance 0.
            if (shown == null || Math.abs(page.getLeft() - banner.getScrollX() - banner.getPaddingLeft())
                    < Math.abs(shown.getLeft() - banner.getScrollX() - banner.getPaddingLeft())) shown = page;
        }
        // Returns null only if the pager has no children.
        return shown;
    }
}
