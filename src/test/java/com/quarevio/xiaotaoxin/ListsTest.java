/*
 * Robolectric tests that build each goods-list and category screen from the same intent the app
 * sends, then check titles, row counts, row texts and what a tap opens. Each screen loads its data
 * in the background, so a test first waits with TestSupport.waitFor on a condition such as the row
 * count, and only then asserts. Counts written as 1 + n + 1 mean n goods rows plus one row before
 * and one after them; titles() skips those same two rows. State shared across tests is cleared
 * where a test changes it: RxJavaPlugins through reset() in a finally block, and AlibcLogin before
 * and after the login test.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.quarevio.xiaotaoxin.activity.ClassifyActivity;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SuperClassActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.HotNewActivity;
import com.quarevio.xiaotaoxin.fragment.ClassifySuperBrandFragment;
import com.quarevio.xiaotaoxin.fragment.HotVersion2Fragment;
import com.quarevio.xiaotaoxin.fragment.classifty.ClassFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.TuiJianFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods lists and categories (J12 9.9/爆品 lists, J13 ranking lists, J14 JD/PDD channel, J15
 * more categories, J16 category goods with sorting, J17 super entrance, J18 Tmall supermarket),
 * each started with the intent the app sends, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Runs before every test so that any activity is built only after the shared
     * TestSupport.SERVER exists.
     */
    @Before
    public void pointTheAppAtTheStandIn() {
        // Touching TestSupport.SERVER forces TestSupport's static initialisation. The returned
        // port is not used here.
        TestSupport.SERVER.port();
    }

    // ---------------------------------------------------------------------------------------- J12

    @Test
    public void nineNineListOpensTaobaoGoods() throws Exception {
        // setup() drives the activity through its create, start and resume steps before the test
        // reads it. The "name" extra becomes the screen title, as the next assertion shows.
        HotNewActivity hot = Robolectric.buildActivity(HotNewActivity.class,
                intent(HotNewActivity.class, "type", "5", "name", "9.9包邮")).setup().get();
        assertEquals("9.9包邮", TestSupport.text(hot, R.id.base_title_text));
        RecyclerView list = hot.findViewById(R.id.hot_recycle_view);
        // More than 2 rows means at least one goods row has arrived besides the two rows that are
        // not goods.
        TestSupport.waitFor("the 9.9 list", () -> list.getAdapter().getItemCount() > 2);
        // 1 + 5 + 1 = 7 rows: five goods with the non-goods rows at index 0 and at the last index,
        // so the first goods row is row 1.
        assertEquals(1 + 5 + 1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(TestSupport.row(list, 1)).contains("海苔脆片儿童零食"));
        // Per its arguments, this checks that a tap on row 1 starts DetailActivity with id 610015.
        TestSupport.assertStarts(hot, TestSupport.row(list, 1), DetailActivity.class, "id", "610015");
    }

    /**
     * Covers two lists from HotNewActivity: type "1" with paging, and type "2".
     */
    @Test
    public void promoListsOpenShopGoodsAndLoadMore() throws Exception {
        HotNewActivity hot = Robolectric.buildActivity(HotNewActivity.class,
                intent(HotNewActivity.class, "type", "1", "name", "今日爆品")).setup().get();
        assertEquals("今日爆品", TestSupport.text(hot, R.id.base_title_text));
        RecyclerView list = hot.findViewById(R.id.hot_recycle_view);
        TestSupport.waitFor("the 爆品 list", () -> list.getAdapter().getItemCount() > 2);
        assertEquals(1 + 20 + 1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(TestSupport.row(list, 1)).contains("低脂燕麦片1kg"));
        // The type "1" list opens SelfDetailActvity with goodId and type extras, unlike the type
        // "5" list above, which opens DetailActivity.
        TestSupport.assertStarts(hot, TestSupport.row(list, 1), SelfDetailActvity.class, "goodId", "20", "type", "1");
        // loadMore asks the list for its next page. The wait threshold 22 is the first page's row
        // count (1 + 20 + 1).
        TestSupport.loadMore(list);
        TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() > 22);
        // The second page adds exactly one good: 20 + 1 = 21 goods, so 23 rows.
        assertEquals(1 + 21 + 1, list.getAdapter().getItemCount());

        // A second activity in the same test. Its rows pass type "3", not the "2" the screen was
        // opened with.
        HotNewActivity packs = Robolectric.buildActivity(HotNewActivity.class,
                intent(HotNewActivity.class, "type", "2", "name", "超值礼包")).setup().get();
        RecyclerView packList = packs.findViewById(R.id.hot_recycle_view);
        TestSupport.waitFor("the gift packs", () -> packList.getAdapter().getItemCount() > 2);
        assertEquals(1 + 2 + 1, packList.getAdapter().getItemCount());
        TestSupport.assertStarts(packs, TestSupport.row(packList, 1), SelfDetailActvity.class, "goodId", "6", "type", "3");
    }

    // ---------------------------------------------------------------------------------------- J13

    @Test
    public void rankingListShowsCategoryTabsAndOpensGoods() throws Exception {
        // "clasIndex" picks which ranking the screen shows. "1" gives the 热销榜 title, and "2" below
        // gives 聚划算.
        HotVersion2Activity hot = Robolectric.buildActivity(HotVersion2Activity.class,
                intent(HotVersion2Activity.class, "clasIndex", "1")).setup().get();
        assertEquals("热销榜", TestSupport.text(hot, R.id.title));
        // The tabs come from the server, so the wait is on their count before their texts are
        // compared.
        TestSupport.waitFor("the tabs", () -> TestSupport.texts(hot.findViewById(R.id.hot_new_tab)).size() == 5);
        assertEquals(Arrays.asList("全部", "女装", "男装", "美食", "数码"), TestSupport.texts(hot.findViewById(R.id.hot_new_tab)));
        // Fragment 0 is the first tab. Its list is asserted without its own wait, so this relies
        // on its first page having loaded by the time the five tabs appear.
        RecyclerView list = TestSupport.fragment(hot, HotVersion2Fragment.class, 0).getView().findViewById(R.id.refush_recycle);
        assertEquals(1 + 20 + 1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(TestSupport.row(list, 1)).contains("香辣牛肉干小包装"));
        TestSupport.assertStarts(hot, TestSupport.row(list, 1), DetailActivity.class, "id", "610013");
        TestSupport.loadMore(list);
        TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() > 22);
        // Page two adds six goods here: 20 + 6 = 26, so 28 rows.
        assertEquals(1 + 26 + 1, list.getAdapter().getItemCount());
        // The other tabs load their own list when shown.
        ((ViewPager) hot.findViewById(R.id.hot_new_viewpager)).setCurrentItem(1);
        // Fetched only after setCurrentItem(1), because the second tab loads its list only when
        // shown.
        RecyclerView second = TestSupport.fragment(hot, HotVersion2Fragment.class, 1).getView().findViewById(R.id.refush_recycle);
        TestSupport.waitFor("the second tab", () -> second.getAdapter().getItemCount() > 2);

        // With clasIndex "2" no tabs are expected, so readiness is judged by the fragment manager
        // holding at least one fragment.
        HotVersion2Activity jhs = Robolectric.buildActivity(HotVersion2Activity.class,
                intent(HotVersion2Activity.class, "clasIndex", "2")).setup().get();
        assertEquals("聚划算", TestSupport.text(jhs, R.id.title));
        TestSupport.waitFor("the 聚划算 list", () -> !jhs.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView jhsList = TestSupport.fragment(jhs, HotVersion2Fragment.class, 0).getView().findViewById(R.id.refush_recycle);
        // 1 + 6 + 1 = 8 rows: six goods.
        assertEquals(1 + 6 + 1, jhsList.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------------------------------- J14

    @Test
    public void jdChannelPagesToItsEndAndOpensGoods() throws Exception {
        // The "type" extra sets both the title and which goods the channel loads, as the "jd" and
        // "pdd" tests show.
        PlatformActivity jd = Robolectric.buildActivity(PlatformActivity.class, intent(PlatformActivity.class, "type", "jd")).setup().get();
        assertEquals("京东", TestSupport.text(jd, R.id.title));
        RecyclerView list = jd.findViewById(R.id.platfrom0_recycle);
        TestSupport.waitFor("the JD goods", () -> list.getAdapter().getItemCount() > 2);
        // This list has one more non-goods row than the others (1 + 1 + 20 + 1 = 23), so its first
        // goods row is row 2.
        assertEquals(1 + 1 + 20 + 1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(TestSupport.row(list, 2)).contains("京东自营 智能电饭煲4L"));
        TestSupport.assertStarts(jd, TestSupport.row(list, 2), DetailJdActivity.class, "id", "710001", "type", "jd");

        // The first page-two request adds one good (21 goods, 24 rows). A further request returns
        // nothing.
        TestSupport.loadMore(list);
        TestSupport.waitFor("page 2", () -> list.getAdapter().getItemCount() > 23);
        assertEquals(1 + 1 + 21 + 1, list.getAdapter().getItemCount());
        TestSupport.loadMore(list);
        // The end of the list shows only as a toast. The exact text, with its full-width "！", must
        // match. The category list later ends with a toast that has no "！".
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        // The count is unchanged at 24, so the empty last page added no rows.
        assertEquals(1 + 1 + 21 + 1, list.getAdapter().getItemCount());

        // The search field at the top opens SearchStepOneActivity with no extras checked.
        TestSupport.assertStarts(jd, jd.findViewById(R.id.platfrom_input_edit), SearchStepOneActivity.class);
    }

    @Test
    public void pddChannelOpensPddGoods() throws Exception {
        PlatformActivity pdd = Robolectric.buildActivity(PlatformActivity.class, intent(PlatformActivity.class, "type", "pdd")).setup().get();
        assertEquals("拼多多", TestSupport.text(pdd, R.id.title));
        RecyclerView list = pdd.findViewById(R.id.platfrom0_recycle);
        TestSupport.waitFor("the PDD goods", () -> list.getAdapter().getItemCount() > 2);
        // The "pdd" channel uses the same DetailJdActivity, told apart only by type "pdd".
        TestSupport.assertStarts(pdd, TestSupport.row(list, 2), DetailJdActivity.class, "id", "810001", "type", "pdd");
    }

    // ---------------------------------------------------------------------------------------- J15

    @Test
    public void moreCategoriesSwitchTheGridAndOpenACategory() throws Exception {
        // Built with no intent, so the screen needs no extras.
        SuperClassActivity superClass = Robolectric.buildActivity(SuperClassActivity.class).setup().get();
        assertEquals("更多分类", TestSupport.text(superClass, R.id.title));
        RecyclerView left = superClass.findViewById(R.id.recycle_left);
        // The left column holds four categories. The first one is selected without a tap, so the
        // header shows 女装.
        TestSupport.waitFor("the categories", () -> left.getAdapter().getItemCount() == 4);
        assertEquals("女装", TestSupport.text(superClass, R.id.super_class_head));
        ViewGroup right = superClass.findViewById(R.id.recycle_right);
        // The right grid is filled after the left list. Idling lets that pending work run before
        // the grid's texts are read.
        TestSupport.idle();
        assertEquals(Arrays.asList("连衣裙", "T恤", "半身裙"), TestSupport.texts(right));

        // Tapping the second left row switches both the header and the right grid to that
        // category.
        TestSupport.row(left, 1).performClick();
        TestSupport.idle();
        assertEquals("男装", TestSupport.text(superClass, R.id.super_class_head));
        assertEquals(Arrays.asList("衬衫", "夹克", "休闲裤"), TestSupport.texts(right));
        // Child 2 of the grid is the third subcategory, 休闲裤. These extras, with isPop as the
        // string "false", are the same ones the J16 tests start RecommendActivity with.
        TestSupport.assertStarts(superClass, right.getChildAt(2), RecommendActivity.class,
                "type", "version2", "classfity", "休闲裤", "cid", "203", "isPop", "false");
    }

    // ---------------------------------------------------------------------------------------- J16

    @Test
    public void categoryGoodsSortBySalesAndPrice() throws Exception {
        // The same intent that a tap on the more-categories grid sends, so this screen is tested
        // as the user reaches it.
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class, intent(RecommendActivity.class,
                "type", "version2", "classfity", "休闲裤", "cid", "203", "isPop", "false")).setup().get();
        assertEquals("休闲裤", TestSupport.text(recommend, R.id.title));
        // The three ClassFragment pages each load their own list at once, so all three are waited
        // for together.
        RecyclerView all = list(recommend, 0);
        RecyclerView sales = list(recommend, 1);
        RecyclerView price = list(recommend, 2);
        TestSupport.waitFor("the three lists", () -> all.getAdapter().getItemCount() > 2
                && sales.getAdapter().getItemCount() > 2 && price.getAdapter().getItemCount() > 2);
        // Two goods are enough for the sort orders to show: default order trousers then joggers,
        // by sales the reverse.
        String trousers = "弹力休闲裤男直筒";
        String joggers = "九分束脚运动裤";
        assertEquals(Arrays.asList(trousers, joggers), titles(all));
        assertEquals(Arrays.asList(joggers, trousers), titles(sales));

        // Each request runs as it is made, so the two price orders reach the list in the order
        // of the taps, as they do when the user waits for each.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // The first tap on the price header sorts ascending and the second tap sorts descending,
        // as the two waits show.
        try {
            recommend.findViewById(R.id.select_price_layout).performClick();
            TestSupport.waitFor("price ascending", () -> titles(price).equals(Arrays.asList(joggers, trousers)));
            recommend.findViewById(R.id.select_price_layout).performClick();
            TestSupport.waitFor("price descending", () -> titles(price).equals(Arrays.asList(trousers, joggers)));
        } finally {
            // Reset in finally, so the trampoline io scheduler does not carry into later tests
            // even when a wait fails. reset() clears every RxJava hook, not only this one.
            RxJavaPlugins.reset();
        }

        // Back to the unsorted tab before paging, so the load-more request is the one for the
        // default order.
        recommend.findViewById(R.id.select_all_layout).performClick();
        TestSupport.idle();
        TestSupport.loadMore(all);
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // Reaching the end neither adds nor reorders rows.
        assertEquals(Arrays.asList(trousers, joggers), titles(all));
        // Row 2 is the second goods row, which in the default order is the joggers, id 610012.
        TestSupport.assertStarts(recommend, TestSupport.row(all, 2), DetailActivity.class, "id", "610012");
    }

    @Test
    public void categoryWithoutGoodsShowsTheEmptyState() throws Exception {
        // cid 999 is a category for which the server returns no goods.
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class, intent(RecommendActivity.class,
                "type", "version2", "classfity", "空分类", "cid", "999", "isPop", "false")).setup().get();
        // Fragment 0 is the unsorted tab. The empty-state views belong to the fragment, but the
        // loading layout belongs to the activity.
        View page = TestSupport.fragment(recommend, ClassFragment.class, 0).getView();
        TextView empty = page.findViewById(R.id.no_data_text);
        TestSupport.waitFor("the empty state", () -> "暂无数据，点击刷新重试".equals(empty.getText().toString()));
        // In the empty state both the data area and the loading layout are gone, so only the
        // no-data text shows.
        assertEquals(View.GONE, page.findViewById(R.id.data_layout).getVisibility());
        assertEquals(View.GONE, recommend.findViewById(R.id.load_data_layout).getVisibility());
    }

    // ---------------------------------------------------------------------------------------- J17

    @Test
    public void superEntranceShowsGridsAndBrandTabs() throws Exception {
        // Built with no extras. Every section is filled from one load.
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        assertEquals("超级入口", TestSupport.text(classify, R.id.title));
        RecyclerView hot = classify.findViewById(R.id.double11_rv);
        RecyclerView life = classify.findViewById(R.id.tianmao_rv);
        // The loading layout going to GONE marks the end of the load. Idling then lets the grids
        // lay out their rows.
        TestSupport.waitFor("the grids", () -> classify.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);
        TestSupport.idle();
        // Each section header uses the same layout, so the title is read from lay_content inside
        // that header's view.
        assertEquals("热门频道", TestSupport.text(classify.findViewById(R.id.lay_double11_title), R.id.lay_content));
        assertEquals("生活服务", TestSupport.text(classify.findViewById(R.id.lay_tianmao_title), R.id.lay_content));
        assertEquals("超级品牌", TestSupport.text(classify.findViewById(R.id.lay_super_brand_title), R.id.lay_content));
        assertTrue(TestSupport.texts(TestSupport.row(hot, 0)).contains("进口好物"));
        TestSupport.assertStarts(classify, TestSupport.row(hot, 0), ClassifyWebActivity.class, "url", "https://import.tmall.example", "name", "进口好物");
        assertTrue(TestSupport.texts(TestSupport.row(life, 2)).contains("淘宝App"));
        // Row 2 of the second grid shows a toast at once, then starts its activity later, so the
        // toast is checked before the wait.
        TestSupport.row(life, 2).performClick();
        assertEquals("正在打开淘宝...", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // read its data URI.
        TestSupport.waitFor("Taobao", () -> shadowOf(classify).peekNextStartedActivity() != null);
        assertEquals("https://m.taobao.com", shadowOf(classify).getNextStartedActivity().getDataString());
        TestSupport.assertStarts(classify, classify.findViewById(R.id.search_et), SearchStepOneActivity.class);

        // The brand tabs are asserted without a wait. This relies on them being filled by the same
        // load that hid the loading layout.
        assertEquals(Arrays.asList("美妆", "数码"), TestSupport.texts(classify.findViewById(R.id.tabLayout)));
        RecyclerView brands = TestSupport.fragment(classify, ClassifySuperBrandFragment.class, 0).getView().findViewById(R.id.recycle);
        // column() gathers the R.id.name text from each row. Only the first three are compared, so
        // extra brands after them do not matter.
        assertEquals(Arrays.asList("花漾美妆", "青研护肤", "植萃小屋"), TestSupport.column(brands, R.id.name).subList(0, 3));
        ((ViewPager) classify.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The second brand fragment is read only after its page is selected, and its rows are
        // awaited because it loads them then.
        RecyclerView digital = TestSupport.fragment(classify, ClassifySuperBrandFragment.class, 1).getView().findViewById(R.id.recycle);
        TestSupport.waitFor("the 数码 brands", () -> TestSupport.texts(TestSupport.row(digital, 0)).contains("极客数码"));
        assertTrue(TestSupport.texts(TestSupport.row(digital, 1)).contains("星河科技"));
        TestSupport.assertStarts(classify, TestSupport.row(digital, 1), ClassifyWebActivity.class, "url", "https://brand202.tmall.example", "name", "星河科技");
    }

    // ---------------------------------------------------------------------------------------- J18

    @Test
    public void tmallSupermarketOpensAfterTaobaoLogin() throws Exception {
        // Clears any AlibcLogin session left by another test, so the first tap below meets a
        // logged-out user.
        AlibcLogin.resetForTest();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        // The home feed is the first TuiJianFragment of MainActivity. More than 20 rows shows that
        // its first load has finished.
        RecyclerView feed = TestSupport.fragment(main, TuiJianFragment.class, 0).getView().findViewById(R.id.refush_recycle);
        TestSupport.waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 20);
        // Row 1 of the feed holds a grid of entrances, and its child 1 is the one under test.
        View tmall = ((ViewGroup) TestSupport.row(feed, 1).findViewById(R.id.class_grid_View)).getChildAt(1).findViewById(R.id.image_class);
        while (shadowOf(main).getNextStartedActivity() != null) ;

        // Activities started while MainActivity was set up were drained just above, so
        // getNextStartedActivity now sees only what the taps start.
        tmall.performClick();
        TestSupport.waitFor("the Taobao login", () -> AlibcLogin.getInstance().isLogin());
        // When logged out, the first tap only starts the AlibcLogin login and opens no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Once logged in, the same tap opens the web screen directly.
        tmall.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://chaoshi.m.tmall.com", next.getStringExtra("url"));

        // Building from the captured intent runs the web screen exactly as the tap asked for it.
        ClassifyWebActivity web = Robolectric.buildActivity(ClassifyWebActivity.class, next).setup().get();
        assertEquals("天猫超市", TestSupport.text(web, R.id.title));
        // The WebView is the first child of web_view_layout. The Robolectric shadow records the
        // last URL given to it.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_layout)).getChildAt(0);
        assertEquals("https://chaoshi.m.tmall.com", shadowOf(page).getLastLoadedUrl());
        // Reset again, so this test's logged-in session does not leak into later tests.
        AlibcLogin.resetForTest();
    }

    // ---------------------------------------------------------------------------------------- helpers

    private static Intent intent(Class<? extends Activity> screen, String... extras) {
        // Extras are read as key, value pairs. The loop needs k + 1 < length, so a trailing key
        // without a value is ignored: ("type", "5", "name") sets only type=5. Package and class
        // name are set explicitly, and every value is put as a String.
        Intent intent = new Intent();
        intent.setClassName("com.quarevio.xiaotaoxin", screen.getName());
        for (int k = 0; k + 1 < extras.length; k += 2) intent.putExtra(extras[k], extras[k + 1]);
        return intent;
    }

    /** The goods list of the n-th sort tab (all, sales, price) of RecommendActivity. */
    private static RecyclerView list(RecommendActivity recommend, int n) {
        // Index n counts ClassFragment instances in the order the fragment manager holds them, and
        // each one's goods sit in R.id.base_recycle_view.
        return TestSupport.fragment(recommend, ClassFragment.class, n).getView().findViewById(R.id.base_recycle_view);
    }

    /**
     * Collects the R.id.good_sign text of every goods row, in screen order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 and stops before the last row to skip the two non-goods rows. With 4 rows it
        // reads rows 1 and 2. With 2 or fewer rows it returns an empty list.
        for (int k = 1; k < list.getAdapter().getItemCount() - 1; k++) {
            titles.add(TestSupport.text(TestSupport.row(list, k), R.id.good_sign));
        }
        return titles;
    }
}
