/*
 * Robolectric tests cover the search flow: the first screen with hot words, history and a platform
 * popup, and SearchActivity with its result tabs. The results screen holds one TBFragment, whose
 * child fragment manager has three SearchFragment pages told apart by an index argument, and two
 * JDFragment tabs told apart by a platform argument. startSearch builds the screen from
 * default_Index and query extras and waits until these fragments exist; taobao and platform then
 * pick a fragment by its argument. History is checked through SharedPreferencesUtil, and results
 * are awaited with TestSupport.waitFor, either as visible texts or as adapter counts.
 */
package com.quarevio.xiaotaoxin;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.activity.WebCusActivity;
import com.quarevio.xiaotaoxin.fragment.JDFragment;
import com.quarevio.xiaotaoxin.fragment.TBFragment;
import com.quarevio.xiaotaoxin.fragment.classifty.SearchFragment;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search (J19-J22): the first step with hot words, history and the platform choice, the Taobao
 * results with their sort tabs and coupon filter, the JD/PDD results, and searching again from
 * the results screen. Goods come from the stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void server() {
        // The returned port is ignored, so the call is made only for its effect on
        // TestSupport.SERVER before each test.
        TestSupport.SERVER.port();
    }

    @Test
    public void stepOneSearchesOnTheChosenPlatformAndKeepsHistory() throws Exception {
        final SearchStepOneActivity step = startStepOne();
        final RecyclerView lists = step.findViewById(R.id.step0_recycle);
        // Hot words load asynchronously, so one of them is awaited before the others are checked.
        TestSupport.waitFor("the hot words", () -> TestSupport.texts(lists).contains("充电宝"));
        assertTrue(TestSupport.texts(lists).containsAll(Arrays.asList("连衣裙", "牛肉干", "耳机", "数据线")));

        step.findViewById(R.id.xiala_relative_layout).performClick();
        // The platform list is a PopupWindow, reached through the application shadow's latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView platforms = popup.getContentView().findViewById(R.id.select_list);
        // The click passes a freshly built view for position 1, id 1, which selects 京东 as the
        // shown platform.
        platforms.performItemClick(platforms.getAdapter().getView(1, null, platforms), 1, 1);
        assertEquals("京东", ((TextView) step.findViewById(R.id.platform_show)).getText().toString());

        ((EditText) step.findViewById(R.id.step_input_edit)).setText("耳机");
        step.findViewById(R.id.search_btn).performClick();
        // A normal search finishes the first screen, so the wait ends once it is finishing.
        TestSupport.waitFor("the results screen", step::isFinishing);
        Intent results = shadowOf(step).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), results.getComponent().getClassName());
        // Index 1 carries the 京东 choice into the results screen.
        assertEquals(1, results.getIntExtra("default_Index", -1));
        assertEquals("耳机", results.getStringExtra("query"));
        // A successful search is saved to history.
        assertEquals(Collections.singletonList("耳机"), SharedPreferencesUtil.getHisData());

        // The next visit shows the query in the history; tapping a hot word searches it on Taobao.
        final SearchStepOneActivity again = startStepOne();
        final RecyclerView lists2 = again.findViewById(R.id.step0_recycle);
        TestSupport.waitFor("the hot words", () -> TestSupport.texts(lists2).contains("充电宝"));
        assertTrue(TestSupport.texts(lists2).contains("耳机"));
        // The new screen's platform was never changed, so the hot word is searched at index 0.
        TestSupport.clickText(lists2, "充电宝");
        Intent hot = shadowOf(again).getNextStartedActivity();
        assertEquals(0, hot.getIntExtra("default_Index", -1));
        assertEquals("充电宝", hot.getStringExtra("query"));
        // History is kept oldest first, and new queries are appended.
        assertEquals(Arrays.asList("耳机", "充电宝"), SharedPreferencesUtil.getHisData());
    }

    @Test
    public void stepOneRefusesEmptyOpensInviteLinksAndClearsHistory() throws Exception {
        // 21 searches in the history: the oldest one is no longer shown.
        SharedPreferencesUtil.saveHisData("旧词");
        // The loop adds 词1 to 词19, giving 21 entries with 旧词 first and 凉鞋 last.
        for (int i = 1; i < 20; i++) SharedPreferencesUtil.saveHisData("词" + i);
        SharedPreferencesUtil.saveHisData("凉鞋");
        // A clip value is stored so the history clear can be shown to blank it as well.
        SharedPreferencesUtil.setLongStringData("clip", "淘♂寳 some copied text");
        final SearchStepOneActivity step = startStepOne();
        final RecyclerView lists = step.findViewById(R.id.step0_recycle);
        // The loading layout turns GONE once the hot-word request has finished, so clicks do not
        // race the load.
        TestSupport.waitFor("the hot words request", () -> step.findViewById(R.id.load_data_layout).getVisibility() == View.GONE);

        ((EditText) step.findViewById(R.id.step_input_edit)).setText("  ");
        step.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());

        // A query the server knows as an invite link opens that page instead of a search.
        ((EditText) step.findViewById(R.id.step_input_edit)).setText("会员日");
        step.findViewById(R.id.search_btn).performClick();
        TestSupport.waitFor("the invite page", () -> shadowOf(step).peekNextStartedActivity() != null);
        Intent page = shadowOf(step).getNextStartedActivity();
        assertEquals(WebCusActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/member_day.html", page.getStringExtra("url"));
        // The invite page is opened with empty name and other extras.
        assertEquals("", page.getStringExtra("name"));
        assertEquals("", page.getStringExtra("other"));
        // Unlike a normal search, the invite page leaves the first screen open.
        assertFalse(step.isFinishing());

        assertTrue(TestSupport.texts(lists).contains("凉鞋"));
        // The history list is a nested RecyclerView in adapter row 1, while row 0 holds the delete
        // button.
        RecyclerView history = lists.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_recycle_view);
        // Only 20 of the 21 saved searches are shown, and 旧词, the oldest, is the one dropped.
        assertEquals(20, history.getAdapter().getItemCount());
        assertFalse(TestSupport.texts(history).contains("旧词"));
        lists.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_history_delete).performClick();
        assertEquals("历史记录清理完成", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPreferencesUtil.getHisData().isEmpty());
        // Clearing history also blanks the clip value saved above.
        assertEquals("", SharedPreferencesUtil.getLongStringData("clip"));
        TestSupport.waitFor("the history row to empty", () -> !TestSupport.texts(lists).contains("凉鞋"));
    }

    @Test
    public void taobaoResultsSortFilterAndOpenTheDetail() throws Exception {
        final SearchActivity search = startSearch(0, "连衣裙");
        // Page 0 of the Taobao tab is the sales order.
        final RecyclerView sales = taobao(search, 0).getView().findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the Taobao results", () -> TestSupport.texts(sales).contains("复古格子长款连衣裙"));
        assertTrue(before(sales, "法式碎花连衣裙夏季新款", "复古格子长款连衣裙"));
        // Price, sales and coupon texts are matched as whole strings.
        assertTrue(TestSupport.texts(sales).containsAll(Arrays.asList("¥99.00", "已售2311", "¥30")));

        TestSupport.clickText(sales, "法式碎花连衣裙夏季新款");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked goods opens DetailActivity with its id, 610001.
        assertEquals("610001", detail.getStringExtra("id"));

        // The price tab: a first tap shows it cheapest first (¥99 before ¥139), a second tap turns it.
        final RecyclerView price = taobao(search, 2).getView().findViewById(R.id.base_recycle_view);
        View priceTab = search.findViewById(R.id.select_price_layout);
        // findViewById matches the view itself, so this click and the next one both go to
        // priceTab.
        priceTab.findViewById(R.id.select_price_layout).performClick();
        TestSupport.waitFor("the price page", () -> TestSupport.texts(price).contains("复古格子长款连衣裙"));
        assertTrue(before(price, "法式碎花连衣裙夏季新款", "复古格子长款连衣裙"));
        priceTab.performClick();
        // The second tap switches page 2 to sort by real_final_price_desc.
        assertEquals("real_final_price_desc", taobao(search, 2).getSort());
        TestSupport.waitFor("the dearest first", () -> before(price, "复古格子长款连衣裙", "法式碎花连衣裙夏季新款"));
    }

    @Test
    public void taobaoCouponFilterAndEmptyResults() throws Exception {
        final SearchActivity search = startSearch(0, "半身裙");
        final RecyclerView list = taobao(search, 0).getView().findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the results", () -> TestSupport.texts(list).contains("百褶网纱半身裙"));
        assertTrue(TestSupport.texts(list).contains("高腰A字半身裙"));

        // The header's "coupons only" toggle drops the goods without a coupon.
        list.findViewById(R.id.is_all_quan_image).performClick();
        TestSupport.waitFor("the coupon filter", () -> !TestSupport.texts(list).contains("百褶网纱半身裙"));
        assertTrue(TestSupport.texts(list).contains("高腰A字半身裙"));

        // A later page that brings nothing says so.
        TestSupport.loadMore(list);
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // A query with no matches shows the empty-state text on page 0.
        final SearchActivity none = startSearch(0, "不存在的商品");
        final SearchFragment empty = taobao(none, 0);
        TestSupport.waitFor("the empty state", () -> TestSupport.texts(empty.getView()).contains("暂无数据，点击刷新重试"));
    }

    @Test
    public void jdAndPddResultsPageAndOpenTheirDetail() throws Exception {
        final SearchActivity search = startSearch(1, "京东自营");
        // Index 1 opens the pager on the JD tab.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.search_content_viewpager)).getCurrentItem());
        final JDFragment jd = platform(search, "jd");
        final RecyclerView list = jd.getView().findViewById(R.id.base_recycle_view);
        TestSupport.waitFor("the JD results", () -> list.getAdapter().getItemCount() > 20);
        TestSupport.clickText(list, "京东自营 智能电饭煲4L");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailJdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("710001", detail.getStringExtra("id"));
        // JD goods open DetailJdActivity, with type jd alongside the id.
        assertEquals("jd", detail.getStringExtra("type"));

        // 21 JD goods: the second page brings the last one, the third none.
        final int firstPage = list.getAdapter().getItemCount();
        TestSupport.loadMore(list);
        TestSupport.waitFor("the second page", () -> list.getAdapter().getItemCount() == firstPage + 1);
        TestSupport.loadMore(list);
        // On JD the end of the list shows up as a row text, whereas Taobao reports it with a
        // toast.
        TestSupport.waitFor("the end of the list", () -> TestSupport.texts(list).contains("没有更多数据了"));

        final JDFragment pdd = platform(search, "pdd");
        // The PDD tab finds nothing for this query and shows the empty state.
        TestSupport.waitFor("the PDD empty state", () -> TestSupport.texts(pdd.getView()).contains("暂无数据，点击刷新重试"));
    }

    @Test
    public void searchingAgainRequeriesEveryTabAndRefusesEmptyText() throws Exception {
        final SearchActivity search = startSearch(2, "");
        final EditText box = search.findViewById(R.id.search_content);
        // An empty query extra leaves 衣服 in the box.
        assertEquals("衣服", box.getText().toString());

        box.setText("");
        search.findViewById(R.id.search_to_thing).performClick();
        // A blank box is refused with its own toast, different from the first screen's.
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());

        box.setText("数据线");
        // The keyboard search action also searches, and it moves the pager back to the Taobao tab
        // from index 2.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ViewPager pager = search.findViewById(R.id.search_content_viewpager);
        TestSupport.waitFor("the Taobao tab", () -> pager.getCurrentItem() == 0);
        final SearchFragment tb = taobao(search, 0);
        final JDFragment pdd = platform(search, "pdd");
        // Both the Taobao and PDD tabs must show results for the new query, so a single search
        // refreshes more than the shown tab.
        TestSupport.waitFor("the new results", () -> TestSupport.texts(tb.getView()).contains("编织快充数据线1米")
                && TestSupport.texts(pdd.getView()).contains("拼多多 数据线两条装"));
        assertTrue(SharedPreferencesUtil.getHisData().contains("数据线"));

        box.setText("会员日");
        search.findViewById(R.id.search_to_thing).performClick();
        // Invite words are recognised on the results screen too.
        TestSupport.waitFor("the invite page", () -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(WebCusActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherSearchOrFilterAfterTheEndOfTheListStartsAtPageOne() throws Exception {
        final SearchActivity search = startSearch(1, "京东自营");
        final EditText box = search.findViewById(R.id.search_content);
        final RecyclerView jd = platform(search, "jd").getView().findViewById(R.id.base_recycle_view);
        // The adapter holds two items besides the goods, so 20 goods give a count of 22.
        TestSupport.waitFor("the JD results", () -> jd.getAdapter().getItemCount() == 20 + 2);
        TestSupport.loadMore(jd);
        // The second page adds the 21st goods.
        TestSupport.waitFor("the second page", () -> jd.getAdapter().getItemCount() == 21 + 2);
        TestSupport.loadMore(jd);
        TestSupport.waitFor("the end of the list", () -> TestSupport.texts(jd).contains("没有更多数据了"));
        box.setText("U盘");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the list's end, a new query shows a single goods, 1 plus 2, so paging starts again
        // from page one.
        TestSupport.waitFor("the U盘 alone", () -> jd.getAdapter().getItemCount() == 1 + 2);
        assertTrue(TestSupport.texts(jd).contains("京东自营 U盘64G"));

        // On Taobao: the end of the 半身裙 list, then the coupon filter, then the end again and 耳机.
        final RecyclerView tb = taobao(search, 0).getView().findViewById(R.id.base_recycle_view);
        box.setText("半身裙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor("the results", () -> TestSupport.texts(tb).contains("百褶网纱半身裙"));
        TestSupport.loadMore(tb);
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // The coupon toggle sits in adapter row 1.
        TestSupport.row(tb, 1).findViewById(R.id.is_all_quan_image).performClick();
        TestSupport.waitFor("the coupon filter", () -> !TestSupport.texts(tb).contains("百褶网纱半身裙"));
        // The earlier end toast is cleared so that the next wait needs a fresh one.
        ShadowToast.reset();
        TestSupport.loadMore(tb);
        TestSupport.waitFor("the end of the list", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        box.setText("耳机");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor("the 耳机 results", () -> TestSupport.texts(tb).contains("头戴式降噪耳机"));
        // Results from the earlier query are replaced, not kept.
        assertFalse(TestSupport.texts(tb).contains("高腰A字半身裙"));
    }

    // ---------------------------------------------------------------------------------------------

    private static SearchStepOneActivity startStepOne() {
        // An explicit intent with no extras is used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchStepOneActivity.class);
        return Robolectric.buildActivity(SearchStepOneActivity.class, intent).setup().get();
    }

    private static SearchActivity startSearch(int index, String query) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("default_Index", index);
        intent.putExtra("query", query);
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Returns only once two JDFragments and one TBFragment are attached.
        TestSupport.waitFor("the result tabs", () -> fragments(search.getSupportFragmentManager().getFragments(), JDFragment.class).size() == 2
                && fragments(search.getSupportFragmentManager().getFragments(), TBFragment.class).size() == 1);
        return search;
    }

    /** The JD or PDD tab of the results screen ("jd" or "pdd"). */
    private static JDFragment platform(SearchActivity search, String platform) {
        for (JDFragment f : fragments(search.getSupportFragmentManager().getFragments(), JDFragment.class)) {
            // Matches on the platform argument and throws AssertionError if no tab matches.
            if (platform.equals(f.getArguments().getString("platform"))) return f;
        }
        throw new AssertionError("no " + platform + " tab");
    }

    /** The Taobao tab's page: 0 sales, 1 all, 2 price. */
    private static SearchFragment taobao(SearchActivity search, int index) throws Exception {
        // Uses the first TBFragment and waits until its three child pages are attached.
        final TBFragment tb = fragments(search.getSupportFragmentManager().getFragments(), TBFragment.class).get(0);
        TestSupport.waitFor("the Taobao pages", () -> fragments(tb.getChildFragmentManager().getFragments(), SearchFragment.class).size() == 3);
        for (SearchFragment f : fragments(tb.getChildFragmentManager().getFragments(), SearchFragment.class)) {
            if (f.getArguments().getInt("index") == index) return f;
        }
        throw new AssertionError("no Taobao page " + index);
    }

    private static <T extends Fragment> List<T> fragments(List<Fragment> all, Class<T> cls) {
        List<T> out = new ArrayList<>();
        // Keeps the fragments of the given class, in their original order.
        for (Fragment f : all) if (cls.isInstance(f)) out.add(cls.cast(f));
        return out;
    }

    private static boolean before(View list, String first, String second) {
        List<String> texts = TestSupport.texts(list);
        // The contains check is needed because indexOf gives -1 for a missing text; a missing
        // first would give -1 and always win, while a missing second gives -1 and fails the
        // comparison.
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }
}
