/*
 * Hosts a keyword search split into three sortable pages inside a ViewPager. Each page is a
 * SearchFragment built with its own sort key and the query read from the arguments. The three
 * title buttons and the pager stay in step through textBtnState, which marks one title selected:
 * swipes reach it through onPageSelected and taps through ItemBtnClickListener. Tapping the price
 * title while its page is already showing flips that page between ascending and descending price
 * and swaps the arrow icon. searchContent passes a new query, with each page's index, to whichever
 * pages exist.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.fragment.classifty.SearchFragment;
import com.quarevio.xiaotaoxin.presenter.TBPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TBContract;
import com.quarevio.xiaotaoxin.utils.TextDrawableUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class TBFragment extends MvpBaseFragment<TBPresenter> implements TBContract.View {


    //title的RelativeLayout
    private RelativeLayout[] relativeTitles;
    //titleText
    private TextView[] mTextBtn;
    //搜索的关键词
    private String query;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tb_search;
    }


    @BindView(R.id.select_sales)
    TextView selectSales;
    @BindView(R.id.select_sales_layout)
    RelativeLayout selectSalesLayout;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.select_all_layout)
    RelativeLayout selectAllLayout;
    @BindView(R.id.select_price)
    TextView selectPrice;
    @BindView(R.id.select_price_layout)
    RelativeLayout selectPriceLayout;
    @BindView(R.id.tb_content_viewpager)
    ViewPager tbContentViewpager;


    //用于进行排序的三个fragment
    private SearchFragment fragment0, fragment1, fragment2;

    /**
     * Stores the query under "query", which initView reads back; created any other way,
     * getArguments() is null when initView runs.
     */
    public static TBFragment newInstance(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        TBFragment fragment = new TBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {


    }

    /**
     * Each page reference stays null until initView builds the pages, so a call made earlier
     * reaches no page; the second argument is the page index each page was created with.
     */
    public void searchContent(String query) {
        if (OtherUtil.isNotEmpty(fragment0)) {
            fragment0.searchContent(query, 0);
        }

        if (OtherUtil.isNotEmpty(fragment1)) {
            fragment1.searchContent(query, 1);
        }

        if (OtherUtil.isNotEmpty(fragment2)) {
            fragment2.searchContent(query, 2);
        }

    }


    @Override
    protected void initView() {
        query = getArguments().getString("query");

        relativeTitles = new RelativeLayout[]{selectSalesLayout, selectAllLayout, selectPriceLayout};
        mTextBtn = new TextView[]{selectSales, selectAll, selectPrice};

        //设置监听
        for (int i = 0; i < relativeTitles.length; i++) {
            relativeTitles[i].setOnClickListener(new ItemBtnClickListener(i));
        }

        // Marks the sales title selected to match the pager's starting page 0.
        textBtnState(0);

        //Viewpager的fragment设置
        List<Fragment> list = new ArrayList<>();
        // Page 1 gets an empty sort key; page 2 starts at real_final_price_asc, which
        // ItemBtnClickListener toggles with the descending key.
        fragment0 = SearchFragment.newInstance("total_sales_des", query, 0);
        fragment1 = SearchFragment.newInstance("", query, 1);
        fragment2 = SearchFragment.newInstance("real_final_price_asc", query, 2);

        list.add(fragment0);
        list.add(fragment1);
        list.add(fragment2);

        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), list);
        tbContentViewpager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not
        // recreate a SearchFragment or drop its loaded list.
        tbContentViewpager.setOffscreenPageLimit(3);

        tbContentViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlight in step when the user swipes instead of tapping a
                // title.
                textBtnState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Selects only the TextView at position and clears the others; a position outside 0 to 2
     * leaves all three cleared.
     */
    private void textBtnState(int position) {
        for (int i = 0; i < mTextBtn.length; i++) {
            if (i == position) {
                mTextBtn[i].setSelected(true);
            } else {
                mTextBtn[i].setSelected(false);
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * One listener per title, holding that title's index in the pager.
     */
    class ItemBtnClickListener implements View.OnClickListener {

        int index;

        public ItemBtnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            int postion = tbContentViewpager.getCurrentItem();

            // Sorting toggles only when the price title is tapped while the price page is already
            // current; a tap coming from another page just switches pages and keeps the last price
            // order. Example: on page 2 with real_final_price_asc, a tap sets
            // real_final_price_desc and shows drop_down; the next tap returns to ascending with
            // drop_top.
            if (index == 2 && postion == 2) {
                String sort = "";
                if (fragment2.getSort().equals("real_final_price_asc")) {
                    sort = "real_final_price_desc";
                } else {
                    sort = "real_final_price_asc";
                }

                fragment2.setSort(sort);

                if (sort.equals("real_final_price_asc")) {
                    TextDrawableUtil.drawableImage(getActivity(), selectPrice, R.drawable.drop_top);
                } else {
                    TextDrawableUtil.drawableImage(getActivity(), selectPrice, R.drawable.drop_down);
                }
            }

            // Highlights right away instead of waiting for onPageSelected, which does not fire
            // when the tapped page is already current.
            textBtnState(index);
            tbContentViewpager.setCurrentItem(index, true);

        }
    }

}
