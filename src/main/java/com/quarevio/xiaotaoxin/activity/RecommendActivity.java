/*
 * Shows a product list in three tabs, one for default order, one for sales order and one for price
 * order. Each tab is a ClassFragment in a ViewPager, all three share one loading overlay, and the
 * price tab's sort direction flips on each tap. initView reads the intent extras, builds the
 * fragments and wires the tab, dialog and load listeners. onResume checks the clipboard and either
 * asks the presenter to search it or offers a platform-search dialog; the presenter reports back
 * through searchResult or searchEmpty. The shared fields lastPriceSort and isFirst decide the
 * price arrow and when the overlay may hide.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.dialog.SearchDialog;
import com.quarevio.xiaotaoxin.dialog.SearchMoreDialog;
import com.quarevio.xiaotaoxin.fragment.classifty.ClassFragment;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.RecomPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.RecomContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.TextDrawableUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends MvpBaseActivity<RecomPresenter> implements RecomContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.select_all_layout)
    RelativeLayout selectAllLayout;
    @BindView(R.id.select_sales)
    TextView selectSales;
    @BindView(R.id.select_sales_layout)
    RelativeLayout selectSalesLayout;
    @BindView(R.id.select_price)
    TextView selectPrice;
    @BindView(R.id.select_price_layout)
    RelativeLayout selectPriceLayout;
    @BindView(R.id.recom_title_layout)
    LinearLayout recomTitleLayout;
    @BindView(R.id.recommend_vp)
    ViewPager recommendVp;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Tab labels in page order. titleState selects by index into this array, so the order must
     * match fragment pages 0, 1 and 2.
     */
    private TextView[] titles;
    private ClassFragment allFragment;
    private ClassFragment saltFragment;
    private ClassFragment priceFragment;
    /**
     * Stays empty unless the intent type is version2; in that case both this and isPop are read
     * from the intent.
     */
    private String cid = "";

    /**
     * The sort key the price tab will request next. It alternates between ascending and descending
     * after each tap on the price tab.
     */
    private String lastPriceSort = "real_final_price_asc";
    /**
     * True until the default tab first reports a finished load. Until then, the other two tabs
     * cannot hide the overlay.
     */
    private boolean isFirst = true;
    private String isPop= "null";
    private SearchMoreDialog moreDialog;
    private String userid;
    private SearchDialog searchDialog;


    @Override
    public void initView() {
        searchDialog = SearchDialog.newInstance();
        moreDialog = SearchMoreDialog.newInstance();
        userid = SharedPreferencesUtil.getStringData("id");
        titles = new TextView[]{selectAll, selectSales, selectPrice};

        // A limit of 4 is larger than the three pages, so no page is destroyed when switching
        // tabs.
        recommendVp.setOffscreenPageLimit(4);
        String type = getIntent().getStringExtra("type");
        String title1 = getIntent().getStringExtra("title");
        List<Fragment> fragmentList = new ArrayList<>();
        if (type.equals("version2")) {
            cid = getIntent().getStringExtra("cid");
            isPop= getIntent().getStringExtra("isPop");
        }

        // All three fragments share type, cid and isPop and differ only in their starting sort
        // key: none, total sales, and price ascending.
        allFragment = ClassFragment.newInstance(type, "", cid, isPop);
        saltFragment = ClassFragment.newInstance(type, "total_sales_des", cid, isPop);
        priceFragment = ClassFragment.newInstance(type, "real_final_price_asc", cid, isPop);

        fragmentList.add(allFragment);
        fragmentList.add(saltFragment);
        fragmentList.add(priceFragment);

        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        recommendVp.setAdapter(adapter);
        titleState(0);

        // For version2, the header text comes from the classfity extra, but a non-empty title
        // extra, checked next, takes precedence.
        if (type.equals("version2")) {
            String classfity = getIntent().getStringExtra("classfity");
            title.setText(classfity);
        }
        if (OtherUtil.isNotEmpty(title1)) {
            title.setText(title1);
        }
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);

        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the price tab resets its arrow to the neutral icon.
                TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_nomal);
                recommendVp.setCurrentItem(0);
            }
        });

        selectPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: starting from asc, the first tap shows drop_top, requests asc,
                // then flips the key to desc. The next tap shows drop_down, requests desc and
                // flips back to asc.
                if (lastPriceSort.equals("real_final_price_desc")) {
                    TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_down);
                }
                if (lastPriceSort.equals("real_final_price_asc")) {
                    TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_top);
                }
                recommendVp.setCurrentItem(2);
                priceFragment.setSortRequest(lastPriceSort);

                if (lastPriceSort.equals("real_final_price_desc")) {
                    lastPriceSort = "real_final_price_asc";
                } else {
                    lastPriceSort = "real_final_price_desc";
                }
            }
        });


        // tbSearch, jdSearch and pddSearch open SearchActivity with default_Index 0, 1 and 2
        // respectively, each passing the chosen text as the query.
        moreDialog.setClickMoreSearch(new SearchMoreDialog.ClickMoreSearch() {
            @Override
            public void tbSearch(String title) {
                enterNext(title, 0);
            }

            @Override
            public void jdSearch(String title) {
                enterNext(title, 1);
            }

            @Override
            public void pddSearch(String title) {
                enterNext(title, 2);
            }

        });
        // Opens DetailActivity for the product id that the search dialog reports.
        searchDialog.setOpenGoodDetail(new SearchDialog.OpenGoodDetail() {
            @Override
            public void openGoodDetail(String id) {
                ActivityUtil.startActivity(RecommendActivity.this, DetailActivity.class, "id", id);
            }
        });


        selectSalesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_nomal);
                recommendVp.setCurrentItem(1);
            }
        });

        // The default tab's first completed load is what clears isFirst, and this tab hides the
        // overlay at the end of every load.
        allFragment.setOnLoadEndListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                isFirst = false;
                loadDataLayout.setVisibility(View.GONE);
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });


        saltFragment.setOnLoadEndListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                // If this tab finishes loading before the default tab has loaded once, the overlay
                // stays up, so it keeps covering the first page while that page is still loading.
                if (!isFirst) {
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });

        priceFragment.setOnLoadEndListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                if (!isFirst) {
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });

        // This also runs on swipes, so the price sort and arrow stay in step whether the tab is
        // tapped or swiped to.
        recommendVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                titleState(position);
                if (position == 2) {
                    // Unlike the tap handler, selecting the page re-requests lastPriceSort without
                    // flipping it.
                    priceFragment.setSortRequest(lastPriceSort);

                    if (lastPriceSort.equals("real_final_price_desc")) {
                        TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_down);
                    }
                    if (lastPriceSort.equals("real_final_price_asc")) {
                        TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_top);
                    }
                } else {
                    TextDrawableUtil.drawableImage(RecommendActivity.this, selectPrice, R.drawable.drop_nomal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void enterNext(String title, int position) {
        Intent in = new Intent();
        in.setClass(RecommendActivity.this, SearchActivity.class);
        in.putExtra("default_Index", position);
        in.putExtra("query", title);
        startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard text is acted on only when it is non-empty, a token is stored, and the
        // text is not made up only of digits.
        String mClip = ClipUtil.clipText(RecommendActivity.this).trim();
        boolean isNumber = OtherUtil.isAllNumber(mClip.trim());
        String token = SharedPreferencesUtil.getStringData("token");
        if (OtherUtil.isNotEmpty(mClip) && OtherUtil.isNotEmpty(token) && !isNumber) {
            String quanClip = SharedPreferencesUtil.getLongStringData("clip");
            // If no clip has been stored yet, nothing happens. Otherwise, a clip equal to the
            // stored one is ignored, so each copied text is handled once.
            if (OtherUtil.isNotEmpty(quanClip)) {
                if (!quanClip.equals(mClip)) {
                    // The clip is saved before branching, so returning with the same clipboard
                    // does not repeat the search or the dialog.
                    SharedPreferencesUtil.setLongStringData("clip", mClip);
                    String pid = SharedPreferencesUtil.getStringData("id");
                    // Text that contains both marker substrings goes to the presenter search,
                    // along with the stored user id. Any other text opens the dialog that offers
                    // platform searches.
                    if (mClip.contains("或復·制这段描述") && mClip.contains("淘♂寳")) {
                        mPresenter.searchMain(mClip, pid);
                    } else {
                        moreDialog.showDialog(RecommendActivity.this, mClip);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Also bound to act_back through the binding class, so tapping back finishes the activity.
     */
    @OnClick(R.id.act_back)
    public void onClick() {
        finish();
    }


    /**
     * Selects the label at position and deselects the others; a position outside 0 to 2 deselects
     * all three.
     */
    private void titleState(int position) {
        for (int i = 0; i < titles.length; i++) {
            if (i == position) {
                titles[i].setSelected(true);
            } else {
                titles[i].setSelected(false);
            }
        }
    }

    /**
     * An empty search result shows nothing.
     */
    @Override
    public void searchEmpty() {
    }

    @Override
    public void searchResult(HttpResponse<List<DanPinModel>> mSearchData) {
        List<DanPinModel> danPinModelList = mSearchData.getData();
        // Only the first product of a non-empty result is shown in the dialog, and the rest are
        // ignored.
        if (OtherUtil.isListNotEmpty(danPinModelList)) {
            DanPinModel danPinModel = danPinModelList.get(0);
            searchDialog.showDialog(this, danPinModel);
        }
    }
}
