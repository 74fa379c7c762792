/*
 * Exercises the self-run shop under Robolectric: the shop tab inside MainActivity, the New Year
 * list, goods detail, sharing, the cart, order confirmation and the address form. Guest tests only
 * call TestSupport.SERVER.port before building screens. The others sign in first and may seed the
 * cart through TestSupport.data(), blocking on each reply so the cart is filled before a screen
 * loads it. The shop tab is reached through shopFragment and page, which take the list of the
 * fragment at a ViewPager index. The XRecyclerView adapters count two rows besides the goods,
 * hence the "+ 2" in item counts. Rows are read through TestSupport.column, so sort checks compare
 * the rows laid out.
 */
package com.quarevio.xiaotaoxin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.newapp.AddAddressActvity;
import com.quarevio.xiaotaoxin.activity.newapp.CarActvity;
import com.quarevio.xiaotaoxin.activity.newapp.CreateShareNewActivity;
import com.quarevio.xiaotaoxin.activity.newapp.NYActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SureOderActvity;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.fragment.LiBaoFragment;

import lib.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The self-run shop (J55-J60): the shop tab with its sorts and categories, goods detail, sharing,
 * the cart and the shipping address form, against the backend stand-in. Users are 1360000xxxx.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * The titles of the food category. The category test accepts a list only if every title shown
     * is one of these.
     */
    private static final List<String> FOOD = Arrays.asList("年货坚果大礼盒", "腊味组合装", "手工牛轧糖500g", "黑芝麻丸",
            "挂耳咖啡20包", "红枣枸杞茶", "低脂燕麦片1kg", "蜂蜜柚子茶");

    // J55: the shop tab pages its goods (a row opens the detail, a pull reloads page 1); price and sales
    // cycle their sort; 分类 opens the category sheet, whose pick filters the fourth page.
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void shopTabSortsFiltersAndOpensGoods() throws Exception {
        TestSupport.SERVER.port();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_brand).performClick();
        // The shop fragment and its view appear asynchronously after the tab tap, so both are
        // waited for.
        TestSupport.waitFor("the shop tab", () -> shopFragment(main) != null && shopFragment(main).getView() != null);
        View shop = shopFragment(main).getView();
        ViewPager pager = shop.findViewById(R.id.libao_viewpager);

        RecyclerView all = page(pager, 0);
        TestSupport.waitFor("the default list", () -> TestSupport.column(all, R.id.item_lb_title).size() > 2);
        assertEquals("玻尿酸补水面膜10片", TestSupport.column(all, R.id.item_lb_title).get(0));
        assertEquals("已售3200", TestSupport.column(all, R.id.item_lb_yishou).get(0));
        scrollToEnd(all);
        // Scrolling to the end loads the next page: 20 goods plus 3 more, plus the two extra rows,
        // gives 25.
        TestSupport.waitFor("the second page", () -> all.getAdapter().getItemCount() == 23 + 2);
        // The second scroll brings the newly added last rows on screen so their titles can be
        // read.
        scrollToEnd(all);
        assertTrue(TestSupport.column(all, R.id.item_lb_title).contains("加湿器静音"));
        TestSupport.rowWithText(all, "加湿器静音").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SelfDetailActvity.class.getName(), detail.getComponent().getClassName());
        // The last goods opens with goodId 23 and type "3", while the New Year list opens its
        // goods with type "1".
        assertEquals("23", detail.getStringExtra("goodId"));
        assertEquals("3", detail.getStringExtra("type"));
        ((XRecyclerView) all).refresh();
        // A pull-to-refresh reloads only page 1, so the count drops back to 20 + 2.
        TestSupport.waitFor("page 1 alone again", () -> all.getAdapter().getItemCount() == 20 + 2);

        View price = shop.findViewById(R.id.price_layout_btn);
        RecyclerView byPrice = page(pager, 1);
        // Tapping the price button also switches the pager to page 1. Three taps cycle through
        // cheapest first, dearest first and back to the default order.
        price.performClick();
        assertEquals(1, pager.getCurrentItem());
        TestSupport.waitFor("cheapest first", () -> "22.90".equals(first(byPrice, R.id.item_lb_price)));
        // The whole column is checked for order, not only the first row.
        assertSorted(prices(byPrice), true);
        price.performClick();
        TestSupport.waitFor("dearest first", () -> "399.00".equals(first(byPrice, R.id.item_lb_price)));
        assertSorted(prices(byPrice), false);
        price.performClick();
        TestSupport.waitFor("the default order again", () -> "玻尿酸补水面膜10片".equals(first(byPrice, R.id.item_lb_title)));

        View sales = shop.findViewById(R.id.xl_layout_btn);
        RecyclerView bySales = page(pager, 2);
        // The sales button also cycles: fewest sold first on the first tap, most sold first on the
        // second.
        sales.performClick();
        TestSupport.waitFor("fewest sold first", () -> "已售410".equals(first(bySales, R.id.item_lb_yishou)));
        sales.performClick();
        TestSupport.waitFor("most sold first", () -> "已售9200".equals(first(bySales, R.id.item_lb_yishou)));

        // The category button switches to page 3 and opens the category sheet. Picking a chip
        // closes the sheet and filters that page.
        shop.findViewById(R.id.fenlei_text_btn).performClick();
        assertEquals(3, pager.getCurrentItem());
        Dialog cate = ShadowDialog.getLatestDialog();
        assertTrue(cate.isShowing());
        RecyclerView chips = cate.findViewById(R.id.cate_recycle_view);
        TestSupport.waitFor("the category chips", () -> TestSupport.column(chips, R.id.item_cate_text).size() == 4);
        assertEquals(Arrays.asList("全部", "美妆", "家居", "食品"), TestSupport.column(chips, R.id.item_cate_text));
        TestSupport.rowWithText(chips, "食品").performClick();
        assertFalse(cate.isShowing());
        RecyclerView byCate = page(pager, 3);
        // The non-empty check matters because an empty column would pass containsAll trivially.
        TestSupport.waitFor("only food", () -> FOOD.containsAll(TestSupport.column(byCate, R.id.item_lb_title)) && !TestSupport.column(byCate, R.id.item_lb_title).isEmpty());
    }

    // J55: a new sort or category after paging on starts again from page 1.
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void shopTabSortAndCategoryAfterPagingStartAtPageOne() throws Exception {
        TestSupport.SERVER.port();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_brand).performClick();
        TestSupport.waitFor("the shop tab", () -> shopFragment(main) != null && shopFragment(main).getView() != null);
        View shop = shopFragment(main).getView();
        ViewPager pager = shop.findViewById(R.id.libao_viewpager);

        RecyclerView byPrice = page(pager, 1);
        shop.findViewById(R.id.price_layout_btn).performClick();
        TestSupport.waitFor("cheapest first", () -> "22.90".equals(first(byPrice, R.id.item_lb_price)));
        scrollToEnd(byPrice);
        // The price list is paged to 23 goods before the sort changes.
        TestSupport.waitFor("the second page", () -> byPrice.getAdapter().getItemCount() == 23 + 2);
        shop.findViewById(R.id.price_layout_btn).performClick();
        // A new sort drops the loaded pages and starts again from page 1, so the count returns to
        // 20 + 2.
        TestSupport.waitFor("one page, dearest first", () -> byPrice.getAdapter().getItemCount() == 20 + 2);
        // The list is scrolled back to the top so that first reads the top row.
        byPrice.scrollToPosition(0);
        TestSupport.waitFor("dearest first", () -> "399.00".equals(first(byPrice, R.id.item_lb_price)));

        RecyclerView byCate = page(pager, 3);
        scrollToEnd(byCate);
        TestSupport.waitFor("the second page", () -> byCate.getAdapter().getItemCount() == 23 + 2);
        shop.findViewById(R.id.fenlei_text_btn).performClick();
        RecyclerView chips = ShadowDialog.getLatestDialog().findViewById(R.id.cate_recycle_view);
        TestSupport.waitFor("the category chips", () -> TestSupport.row(chips, "美妆") != null);
        TestSupport.row(chips, "美妆").performClick();
        // The category page was paged first, yet after the pick it holds only the 7 beauty goods.
        TestSupport.waitFor("the 7 美妆 goods", () -> byCate.getAdapter().getItemCount() == 7 + 2);
    }

    // J55: the home menu's shop list (NYActivity, type 0) shows the New Year goods; a row opens the detail as type "1".
    @Test
    public void newYearListShowsItsGoods() throws Exception {
        TestSupport.SERVER.port();
        NYActivity screen = Robolectric.buildActivity(NYActivity.class).setup().get();
        assertEquals("商品列表", TestSupport.text(screen, R.id.title));
        RecyclerView list = screen.findViewById(R.id.empty_xrecycle);
        // The wait covers both text being bound and the adapter holding 4 goods plus the two extra
        // rows.
        TestSupport.waitFor("the New Year goods", () -> !TestSupport.texts(list).isEmpty() && list.getAdapter().getItemCount() == 4 + 2);
        assertTrue(TestSupport.texts(list).toString(), TestSupport.texts(list).contains("新年红色四件套"));
        TestSupport.rowWithText(list, "新年红色四件套").performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelfDetailActvity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("goodId"));
        assertEquals("1", detail.getStringExtra("type"));
    }

    // J56: the detail shows the goods; gift packs (server type 1 or 2) turn the second button into 立即分享.
    @Test
    public void goodsDetailShowsGoodsAndButtonByType() throws Exception {
        SelfDetailActvity goods = TestSupport.detail("1");
        assertEquals("玻尿酸补水面膜10片", TestSupport.text(goods, R.id.detail_title));
        assertEquals("79.00", TestSupport.text(goods, R.id.detail_price));
        assertEquals("已售3200", TestSupport.text(goods, R.id.detail_yishou));
        assertEquals("预估佣金15.80", TestSupport.text(goods, R.id.yongjin_money));
        assertEquals("加入购物车", TestSupport.text(goods, R.id.add_car_btn));

        // Goods 13 is a gift pack, so the second button reads "share now" and starts
        // CreateShareNewActivity. That intent carries the id, the title and a list of 3 images.
        SelfDetailActvity pack = TestSupport.detail("13");
        assertEquals("立即分享", TestSupport.text(pack, R.id.add_car_btn));
        pack.findViewById(R.id.add_car_btn).performClick();
        Intent share = shadowOf(pack).getNextStartedActivity();
        assertEquals(CreateShareNewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("13", share.getStringExtra("goodId"));
        assertEquals("家居会员礼包", share.getStringExtra("title"));
        assertEquals(3, ((ArrayList<?>) share.getSerializableExtra("imgs")).size());

        // For an unknown id the screen shows an error toast, and its button then starts nothing.
        SelfDetailActvity missing = Robolectric.buildActivity(SelfDetailActvity.class,
                new Intent().putExtra("goodId", "999").putExtra("type", "3")).setup().get();
        TestSupport.waitFor("the error toast", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.add_car_btn).performClick();
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    // J57: sharing a shop goods asks the server for the share picture and shares it through the sheet.
    @Test
    public void shareShopGoodsSharesTheServerPicture() throws Exception {
        SelfDetailActvity pack = TestSupport.detail("6");
        pack.findViewById(R.id.detail_share).performClick();
        Intent start = shadowOf(pack).getNextStartedActivity();
        CreateShareNewActivity share = Robolectric.buildActivity(CreateShareNewActivity.class, start).setup().get();
        assertEquals("创建分享", TestSupport.text(share, R.id.title));

        share.findViewById(R.id.share_image).performClick();
        // Without a user, the share tap stops at a login toast.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());

        TestSupport.signIn("13600000057");
        // The user signs in after the share screen was built, so login is checked at tap time.
        share.findViewById(R.id.share_image).performClick();
        // The wait also requires wx_layout, so another dialog showing cannot satisfy it.
        TestSupport.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.wx_layout) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_layout).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text carries the path of the picture the server made for goods 6.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("/img/share/1_6_"));

        CreateShareNewActivity noImages = Robolectric.buildActivity(CreateShareNewActivity.class,
                new Intent().putExtra("goodId", "6").putExtra("title", "美妆店主礼包")).setup().get();
        // Without the imgs extra, the tap stops at the "choose images" toast.
        noImages.findViewById(R.id.share_image).performClick();
        assertEquals("请选择分享图片", ShadowToast.getTextOfLatestToast());
    }

    // J58: adding to the cart needs a login; once signed in the goods lands in the cart.
    @Test
    public void addToCartNeedsLoginAndFillsTheCart() throws Exception {
        SelfDetailActvity goods = TestSupport.detail("2");
        goods.findViewById(R.id.add_car_btn).performClick();
        // For a guest, both the add button and the cart icon start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        goods.findViewById(R.id.shop_car_image).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn("13600000058");
        goods.findViewById(R.id.add_car_btn).performClick();
        // After signing in on the same screen, the add request goes through and confirms with a
        // toast.
        TestSupport.waitFor("the added toast", () -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        goods.findViewById(R.id.shop_car_image).performClick();
        Intent start = shadowOf(goods).getNextStartedActivity();
        assertEquals(CarActvity.class.getName(), start.getComponent().getClassName());
        CarActvity cart = Robolectric.buildActivity(CarActvity.class, start).setup().get();
        RecyclerView rows = cart.findViewById(R.id.car_content_recycle);
        TestSupport.waitFor("the cart row", () -> TestSupport.column(rows, R.id.item_car_title).size() == 1);
        assertEquals("氨基酸洗面奶", TestSupport.column(rows, R.id.item_car_title).get(0));
        assertEquals("1", TestSupport.column(rows, R.id.count_show_text).get(0));
    }

    // J59: selecting rows totals them, plus/minus change the count (not below 1), 结算 hands on the selected goods.
    @Test
    public void cartTotalsSelectedGoodsAndChecksOut() throws Exception {
        TestSupport.signIn("13600000059");
        // blockingFirst waits for each server reply, so both goods are in the cart before
        // CarActvity loads it.
        TestSupport.data().jiaJianMethod("1", "1").blockingFirst();
        TestSupport.data().jiaJianMethod("2", "1").blockingFirst();
        CarActvity cart = Robolectric.buildActivity(CarActvity.class).setup().get();
        assertEquals("购物车", TestSupport.text(cart, R.id.base_title_text));
        RecyclerView rows = cart.findViewById(R.id.car_content_recycle);
        TestSupport.waitFor("two cart rows", () -> TestSupport.column(rows, R.id.item_car_title).size() == 2);

        TestSupport.row(rows, 0).findViewById(R.id.item_car_choose).performClick();
        TestSupport.waitFor("one selected", () -> "共1件  合计".equals(TestSupport.text(cart, R.id.to_jiesuan_count)));
        // One selected row at count 1 totals 79.0.
        assertEquals("¥79.0", TestSupport.text(cart, R.id.to_jiesuan_price));

        TestSupport.row(rows, 0).findViewById(R.id.jia_btn_text).performClick();
        TestSupport.waitFor("two of the first", () -> "共2件  合计".equals(TestSupport.text(cart, R.id.to_jiesuan_count)));
        // The plus button raises the first row's count to 2: 2 × 79.0 = 158.0.
        assertEquals("¥158.0", TestSupport.text(cart, R.id.to_jiesuan_price));
        assertEquals("2", TestSupport.column(rows, R.id.count_show_text).get(0));

        TestSupport.row(rows, 1).findViewById(R.id.jian_btn_text).performClick();
        // The second row is at count 1, so minus is refused with a toast and the count stays.
        assertEquals("购物车商品数量不能少于1", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.all_choose_img).performClick();
        assertEquals("共3件  合计", TestSupport.text(cart, R.id.to_jiesuan_count));
        // Select-all adds the second goods: 158.0 + 49.0 = 207.0 for 3 items.
        assertEquals("¥207.0", TestSupport.text(cart, R.id.to_jiesuan_price));
        TestSupport.row(rows, 1).findViewById(R.id.item_car_choose).performClick();
        // Unselecting one row after select-all lowers the count, and select-all then reselects
        // every row.
        assertEquals("共2件  合计", TestSupport.text(cart, R.id.to_jiesuan_count));
        cart.findViewById(R.id.all_choose_img).performClick();
        assertEquals("共3件  合计", TestSupport.text(cart, R.id.to_jiesuan_count));

        cart.findViewById(R.id.to_jiesuan_btn).performClick();
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(SureOderActvity.class.getName(), order.getComponent().getClassName());
        // Checkout passes type "1" and the selected CarGoodModel list; the first model keeps its
        // count of 2.
        assertEquals("1", order.getStringExtra("type"));
        ArrayList<?> goods = (ArrayList<?>) order.getSerializableExtra("data");
        assertEquals(2, goods.size());
        assertEquals(2, ((CarGoodModel) goods.get(0)).getNum());
        SureOderActvity sure = Robolectric.buildActivity(SureOderActvity.class, order).setup().get();
        // The confirm screen recomputes the same totals from the passed goods, and its first row
        // shows "x2".
        assertEquals("共3件  合计", TestSupport.text(sure, R.id.to_jiesuan_count));
        assertEquals("¥207.0", TestSupport.text(sure, R.id.to_jiesuan_price));
        assertEquals("x2", ((TextView) ((ViewGroup) sure.findViewById(R.id.sure_goods_layout)).getChildAt(0)
                .findViewById(R.id.item_sure_order_count)).getText().toString());

        // the cart broadcast (sent when an order is placed) reloads the list from the server
        TestSupport.data().jiaJianMethod("5", "1").blockingFirst();
        // The broadcast action is the CarActvity class name. The reload shows the newly added
        // goods 5 while keeping the earlier counts of 2 and 1.
        cart.sendBroadcast(new Intent("com.quarevio.xiaotaoxin.activity.newapp.CarActvity"));
        TestSupport.waitFor("the reloaded cart", () -> TestSupport.column(rows, R.id.count_show_text).equals(Arrays.asList("2", "1", "1")));
    }

    // J59: edit, pick and delete reloads the list; an empty cart shows the empty layout.
    @Test
    public void cartDeletesSelectedGoodsUntilEmpty() throws Exception {
        TestSupport.signIn("13600000060");
        TestSupport.data().jiaJianMethod("3", "1").blockingFirst();
        TestSupport.data().jiaJianMethod("4", "1").blockingFirst();
        CarActvity cart = Robolectric.buildActivity(CarActvity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.car_content_recycle);
        TestSupport.waitFor("two cart rows", () -> TestSupport.column(rows, R.id.item_car_title).size() == 2);

        // The title button switches to edit mode: its label changes to "done" and the delete
        // button appears.
        cart.findViewById(R.id.base_title_next).performClick();
        assertEquals("完成", TestSupport.text(cart, R.id.base_title_next));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.delete_btn).getVisibility());
        TestSupport.rowWithText(rows, "保湿爽肤水200ml").findViewById(R.id.item_car_choose).performClick();
        cart.findViewById(R.id.delete_btn).performClick();
        // A delete reloads the list from the server, so only the unselected goods remains.
        TestSupport.waitFor("one row left", () -> TestSupport.column(rows, R.id.item_car_title).equals(Arrays.asList("雾面口红三支装")));

        TestSupport.row(rows, 0).findViewById(R.id.item_car_choose).performClick();
        cart.findViewById(R.id.delete_btn).performClick();
        TestSupport.waitFor("the empty cart", () -> cart.findViewById(R.id.empty_car_layout).getVisibility() == View.VISIBLE);
        // With no rows left, the empty layout replaces the data layout.
        assertEquals(View.GONE, cart.findViewById(R.id.data_car_layout).getVisibility());
    }

    // J59: a reload (here after a delete) leaves nothing selected: the totals read 0 and select-all selects every row left.
    @Test
    public void cartReloadStartsTheSelectionOver() throws Exception {
        TestSupport.signIn("13600000062");
        SelfDetailActvity goods = null;
        for (String id : new String[]{"1", "3"}) {
            // Resetting the toasts lets each wait see only the confirmation for its own goods.
            ShadowToast.reset();
            goods = TestSupport.detail(id);
            goods.findViewById(R.id.add_car_btn).performClick();
            TestSupport.waitFor("the added toast", () -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        goods.findViewById(R.id.shop_car_image).performClick();
        CarActvity cart = Robolectric.buildActivity(CarActvity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        RecyclerView rows = cart.findViewById(R.id.car_content_recycle);
        TestSupport.waitFor("two cart rows", () -> TestSupport.column(rows, R.id.item_car_title).size() == 2);

        cart.findViewById(R.id.all_choose_img).performClick();
        TestSupport.rowWithText(rows, "玻尿酸补水面膜10片").findViewById(R.id.item_car_choose).performClick();
        // Goods 1 costs 79.0, so after unselecting it the 69.0 left is the price of goods 3.
        assertEquals("¥69.0", TestSupport.text(cart, R.id.to_jiesuan_price));
        cart.findViewById(R.id.base_title_next).performClick();
        cart.findViewById(R.id.delete_btn).performClick();
        TestSupport.waitFor("one row left", () -> TestSupport.column(rows, R.id.item_car_title).equals(Arrays.asList("玻尿酸补水面膜10片")));
        // The second tap leaves edit mode. The reload has cleared the selection, so both totals
        // read 0.
        cart.findViewById(R.id.base_title_next).performClick();
        assertEquals("共0件  合计", TestSupport.text(cart, R.id.to_jiesuan_count));
        assertEquals("¥0.0", TestSupport.text(cart, R.id.to_jiesuan_price));

        cart.findViewById(R.id.all_choose_img).performClick();
        assertEquals("共1件  合计", TestSupport.text(cart, R.id.to_jiesuan_count));
        // Select-all now covers the one row left: 1 item at 79.0.
        assertEquals("¥79.0", TestSupport.text(cart, R.id.to_jiesuan_price));
    }

    // J60: the address form checks its fields in order, takes the region from the picker and hands the saved address back;
    // the confirm-order screen's address area then opens that address for editing.
    @Test
    public void addressFormChecksFieldsAndReturnsTheSavedAddress() throws Exception {
        TestSupport.signIn("13600000061");
        SelfDetailActvity goods = TestSupport.detail("1");
        goods.findViewById(R.id.buy_good_btn).performClick();
        SureOderActvity order = Robolectric.buildActivity(SureOderActvity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // With no saved address, the confirm screen shows the add-address prompt.
        TestSupport.waitFor("the add-address prompt", () -> order.findViewById(R.id.add_address_layout).getVisibility() == View.VISIBLE);
        order.findViewById(R.id.add_address_layout).performClick();
        Intent start = shadowOf(order).getNextStartedActivity();
        assertEquals(AddAddressActvity.class.getName(), start.getComponent().getClassName());
        AddAddressActvity form = Robolectric.buildActivity(AddAddressActvity.class, start).setup().get();
        assertEquals("添加地址", TestSupport.text(form, R.id.base_title_text));

        View save = form.findViewById(R.id.to_save_btn);
        // Each save stops at the first missing field, in order: name, mobile, region, detail.
        save.performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_name)).setText("李四");
        save.performClick();
        assertEquals("请填写收货人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_mobile)).setText("13600000061");
        save.performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // The region picker opens three list dialogs in turn, and pick taps each one's item by its
        // text.
        form.findViewById(R.id.address_quyu_btn).performClick();
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        // The three picked levels are joined with "-".
        assertEquals("浙江省-杭州市-西湖区", TestSupport.text(form, R.id.address_quyu_btn));
        save.performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.address_detail_input)).setText("文三路1号");
        save.performClick();
        TestSupport.waitFor("the form to close", form::isFinishing);

        Intent result = shadowOf(form).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("李四", result.getStringExtra("name"));
        assertEquals("13600000061", result.getStringExtra("mobile"));
        // The returned address is the region text followed directly by the detail, with no
        // separator.
        assertEquals("浙江省-杭州市-西湖区文三路1号", result.getStringExtra("address"));
        // receiveResult delivers the form's result to the confirm screen as its activity result.
        shadowOf(order).receiveResult(start, Activity.RESULT_OK, result);
        assertEquals("李四", TestSupport.text(order, R.id.address_info_name));
        assertEquals("浙江省-杭州市-西湖区文三路1号", TestSupport.text(order, R.id.address_info_dis));

        // editing: the address area opens the address just saved, pre-filled, and it is saved over
        TestSupport.waitFor("the saved address", () -> "浙江省杭州市西湖区文三路1号".equals(TestSupport.text(order, R.id.address_info_dis)));
        order.findViewById(R.id.address_info_layout).performClick();
        AddAddressActvity edit = Robolectric.buildActivity(AddAddressActvity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // Opened from a saved address, the form is titled for editing and pre-filled.
        assertEquals("编辑地址", TestSupport.text(edit, R.id.base_title_text));
        assertEquals("李四", TestSupport.text(edit, R.id.address_name));
        assertEquals("浙江省-杭州市-西湖区", TestSupport.text(edit, R.id.address_quyu_btn));
        ((EditText) edit.findViewById(R.id.address_name)).setText("王五");
        edit.findViewById(R.id.to_save_btn).performClick();
        TestSupport.waitFor("the edit to close", edit::isFinishing);
        // The same addressId comes back, so the edit overwrote the saved address rather than
        // adding one.
        assertEquals(result.getStringExtra("addressId"), shadowOf(edit).getResultIntent().getStringExtra("addressId"));
        // The server's address now carries the edited name.
        assertEquals("王五", TestSupport.data().addressMethod().blockingFirst().getData().getAddress().getTruename());
    }

    // ---------------------------------------------------------------------------------------------

    /** Taps the item of the picker's current list dialog. */
    private static void pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // The item is found by its text among the dialog's items, and its index is clicked.
        shadowOf(dialog).clickOnItem(Arrays.asList(items).indexOf(item));
    }

    /** Flings the list to its last row, as a user does, and lets the scroll settle. */
    private static void scrollToEnd(RecyclerView list) {
        // The target is the last adapter position, which includes the extra rows.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // idleFor advances the main looper's clock by three seconds, so the scroll animation and
        // any load it triggers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static LiBaoFragment shopFragment(MainActivity main) {
        // Returns null until the shop tab's fragment has been added, which is why callers wait on
        // it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiBaoFragment) return (LiBaoFragment) f;
        }
        return null;
    }

    private static RecyclerView page(ViewPager pager, int index) {
        // The list is taken from the view of the fragment that getItem returns for the index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.empty_xrecycle);
    }

    private static String first(RecyclerView list, int id) {
        List<String> texts = TestSupport.column(list, id);
        // An empty column gives null, so waits comparing a literal with equals just return false.
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static List<Double> prices(RecyclerView list) {
        List<Double> out = new ArrayList<>();
        // Each price text is parsed with Double.valueOf, so a non-numeric text throws
        // NumberFormatException.
        for (String p : TestSupport.column(list, R.id.item_lb_price)) out.add(Double.valueOf(p));
        return out;
    }

    private static void assertSorted(List<Double> values, boolean ascending) {
        // Neighbouring pairs are compared and ties are allowed. Lists of zero or one value pass,
        // and a failure message shows the whole list.
        for (int k = 1; k < values.size(); k++) {
            assertTrue(values.toString(), ascending ? values.get(k - 1) <= values.get(k) : values.get(k - 1) >= values.get(k));
        }
    }
}
