/*
 * Runs the classify screen, filling three grid sections and one tabbed pager from a single
 * presenter request. initView looks up the section title views, wires the back and search clicks,
 * and sets up the three 4-column grids. It then shows the loading layout and asks mPresenter for
 * the data. The presenter answers through getHomeClassify, mNullData or mNetError, and each of
 * these hides the loading layout. getHomeClassify spreads model.position over the grids and passes
 * model.shop to bindPage. bindPage builds the pager fragments and records params and selectTabId,
 * which setViewPagerHeight needs before a fragment's height report can take effect.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.HomeClassifyAdapter;
import com.quarevio.xiaotaoxin.adapter.viewpager.ClassifySuperBrandPageAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyModel;
import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyShopType1;
import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyShopType2;
import com.quarevio.xiaotaoxin.fragment.ClassifySuperBrandFragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ClassifyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ClassifyContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.view.spec_item.RecycleViewDivider;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClassifyContract.View so the presenter can deliver its result to getHomeClassify,
 * mNullData or mNetError. mPresenter is set through ClassifyActivity_MembersInjector.
 */
public class ClassifyActivity extends MvpBaseActivity<ClassifyPresenter> implements ClassifyContract.View {


    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.lay_double11_title)
    RelativeLayout doubel11Lay;
    @BindView(R.id.double11_rv)
    RecyclerView doubel11Rv;

    @BindView(R.id.lay_tianmao_title)
    RelativeLayout tianmaoLay;
    @BindView(R.id.tianmao_rv)
    RecyclerView tianmaoRv;

    @BindView(R.id.lay_brand_title)
    RelativeLayout brandLay;
    @BindView(R.id.brand_rv)
    RecyclerView brandRv;

    @BindView(R.id.lay_super_brand_title)
    RelativeLayout superBrandLay;
    /**
     * Not bound from the layout; initView looks it up inside superBrandLay by R.id.lay_content.
     */
    TextView superBrandTitle;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;



    /**
     * Each title view is found inside its own section layout, and each adapter feeds the grid of
     * the same section.
     */
    TextView doubel11Title;
    private HomeClassifyAdapter adapter1;
    TextView tianmaoTitle;
    private HomeClassifyAdapter adapter2;
    TextView brandTitle;
    private HomeClassifyAdapter adapter3;


    @Override
    public void initView() {

        // All four section layouts contain a child with the same id R.id.lay_content, so each
        // lookup is scoped to one layout; an activity-wide findViewById would return only the
        // first match.
        doubel11Title = (TextView) doubel11Lay.findViewById(R.id.lay_content);
        tianmaoTitle = (TextView) tianmaoLay.findViewById(R.id.lay_content);
        brandTitle = (TextView) brandLay.findViewById(R.id.lay_content);
        superBrandTitle = (TextView) superBrandLay.findViewById(R.id.lay_content);

        title.setText("超级入口");

        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //修改进度条样色
        progressBar.getIndeterminateDrawable().setColorFilter(
                ColorUtil.getColor(this, R.color.color_FF6400),
                PorterDuff.Mode.MULTIPLY);

        // 每行4个

        //双十一
        doubel11Rv.setHasFixedSize(true);
        doubel11Rv.setNestedScrollingEnabled(false);
        // Four spans with vertical orientation fill rows of four, so 6 items give one row of 4 and
        // one row of 2; the other two grids use the same layout.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        layoutManager1.setOrientation(GridLayoutManager.VERTICAL);//设置为纵向排列
        // The second argument is 1 here but 2 for adapter2 and adapter3. Only those two grids also
        // get a RecycleViewDivider.
        adapter1 = new HomeClassifyAdapter(this, 1, 8);
        doubel11Rv.setLayoutManager(layoutManager1);
        doubel11Rv.setAdapter(adapter1);

        //天猫
        tianmaoRv.setHasFixedSize(true);
        tianmaoRv.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);//设置为纵向排列
        adapter2 = new HomeClassifyAdapter(this, 2, 8);
        tianmaoRv.addItemDecoration(new RecycleViewDivider(4, 2, false));// 4:数量,2：表示divide_line在布局中的宽度
        tianmaoRv.setLayoutManager(layoutManager2);
        tianmaoRv.setAdapter(adapter2);

        //品牌
        brandRv.setHasFixedSize(true);
        brandRv.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 4);
        layoutManager3.setOrientation(GridLayoutManager.VERTICAL);//设置为纵向排列
        adapter3 = new HomeClassifyAdapter(this, 2, 8);
        brandRv.addItemDecoration(new RecycleViewDivider(4, 2, false));// 4:数量,2：表示divide_line在布局中的宽度
        brandRv.setLayoutManager(layoutManager3);
        brandRv.setAdapter(adapter3);

        // Without focus the field never takes typing here; a tap instead opens
        // SearchStepOneActivity, the same as searchBtn.
        searchEt.setFocusable(false);
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClassifyActivity.this, SearchStepOneActivity.class);
                startActivity(intent);
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClassifyActivity.this, SearchStepOneActivity.class);
                startActivity(intent);
            }
        });

        // Stays visible until getHomeClassify, mNullData or mNetError hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.classifyDataRequest();
    }




    @Override
    public int getLayoutResource() {
        return R.layout.fragment_classify;
    }


    @Override
    protected void initInject() {
        // Fills mPresenter; initView calls mPresenter.classifyDataRequest(), so it depends on this
        // injection having run.
        getActivityComponent().inject(this);
    }


    //绑定页面
    private void bindPage(HomeClassifyShopType2 data) {
        // Builds one fragment per shop_menu entry, with arguments "position" and "menu_id". Only
        // the fragment at position 0 also gets data.pos_data as "shop_data". For example, three
        // menus give fragments 0, 1 and 2, and only fragment 0 carries preloaded data; an empty
        // shop_menu gives a pager with no pages.
        List<Fragment> fragments = new ArrayList<>();
        for (int j = 0; j < data.shop_menu.size(); j++) {
            ClassifySuperBrandFragment fragment = ClassifySuperBrandFragment.newInstance();
            // Each fragment reports its content height together with its own position, and
            // setViewPagerHeight applies that height only if the page is the selected one.
            fragment.setFragmentCallBack(new ClassifySuperBrandFragment.FragmentCallBack() {
                @Override
                public void fragmentCallBack(int position, int height) {
                    setViewPagerHeight(position, height);
                }
            });

            Bundle bundle = new Bundle();
            bundle.putInt("position", j);
            bundle.putInt("menu_id", data.shop_menu.get(j).id);
            if (j == 0) {
                bundle.putSerializable("shop_data", (Serializable) data.pos_data);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        ClassifySuperBrandPageAdapter pageAdapter = new ClassifySuperBrandPageAdapter(getSupportFragmentManager(), fragments, data);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // params and selectTabId are set only once the adapter is attached. Until then selectTabId
        // is -1, so no fragment position matches and setViewPagerHeight never touches the
        // still-null params.
        params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        selectTabId = viewPager.getCurrentItem();
        // Keeps selectTabId in step with swipes and tab taps, so later height reports are matched
        // against the page on screen.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTabId = position;
            }
        });
    }

    /**
     * Position of the page currently shown; -1 until bindPage runs. setViewPagerHeight only
     * resizes the pager for this page.
     */
    int selectTabId = -1;
    RelativeLayout.LayoutParams params;

    public void setViewPagerHeight(int position, int height) {
        try {
            // With page 1 selected, a report of (0, 800) changes nothing, while (1, 1200) sets the
            // pager height to 1200. Any exception is only printed, which leaves the previous
            // height in place.
            if (position == selectTabId) {
                params.height = height;
                viewPager.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getHomeClassify(HttpResponse<HomeClassifyModel> t) {

        // Hidden before any checks, so the loading layout goes away even when the data is null or
        // binding throws.
        loadDataLayout.setVisibility(View.GONE);

        HomeClassifyModel model = t.getData();

        // A null model leaves the grids and the pager as they were.
        if (model == null) {
            return;
        }

        try {

            //工具加载
            if (model.position != null) {
                //先判断是否含双十一
                boolean isDouble11 = false;
                // Only the first entry with pos_type 1 fills the doubel11 grid; break stops the
                // search there.
                for (HomeClassifyShopType1 shopType1 : model.position) {
                    if (shopType1.pos.pos_type == 1) {
                        //双十一
                        isDouble11 = true;
                        doubel11Title.setText(shopType1.pos.pos_name);
                        adapter1.setData(shopType1.pos_data);
                        break;
                    }
                }

                // The other two grids take fixed indexes: 1 and 2 when a pos_type 1 entry exists,
                // otherwise 0 and 1. For example, entries [type 1, A, B] give doubel11 the first
                // entry, tianmao A and brand B, while [A, B] give tianmao A and brand B. The size
                // checks skip a grid when the list is too short.
                if (isDouble11) {
                    //存在双十一
                    doubel11Lay.setVisibility(View.VISIBLE);
                    doubel11Rv.setVisibility(View.VISIBLE);

                    if (model.position.size() > 1) {
                        HomeClassifyShopType1 shopType1 = model.position.get(1);
                        tianmaoTitle.setText(shopType1.pos.pos_name);
                        adapter2.setData(shopType1.pos_data);
                    }

                    if (model.position.size() > 2) {
                        HomeClassifyShopType1 shopType1 = model.position.get(2);
                        brandTitle.setText(shopType1.pos.pos_name);
                        adapter3.setData(shopType1.pos_data);
                    }
                } else {
                    //无双十一
                    doubel11Lay.setVisibility(View.GONE);
                    doubel11Rv.setVisibility(View.GONE);

                    if (model.position.size() > 0) {
                        HomeClassifyShopType1 shopType1 = model.position.get(0);
                        tianmaoTitle.setText(shopType1.pos.pos_name);
                        adapter2.setData(shopType1.pos_data);
                    }

                    if (model.position.size() > 1) {
                        HomeClassifyShopType1 shopType1 = model.position.get(1);
                        brandTitle.setText(shopType1.pos.pos_name);
                        adapter3.setData(shopType1.pos_data);
                    }

                }
            }

            //商品
            if (model.shop != null && model.shop.pos != null) {
                // Requires model.shop.pos for the title; bindPage then reads shop_menu and
                // pos_data from model.shop.
                superBrandTitle.setText(model.shop.pos.pos_name);
                bindPage(model.shop);
            }



        } catch (Exception e) {
            // The exception is printed and swallowed, so sections filled before the failure keep
            // their data and the rest stay as they were.
            e.printStackTrace();
        }

    }


    @Override
    public void post(Runnable r) {

    }

    @Override
    public void mNullData() {
        // Like mNetError, this only hides the loading layout, and the screen keeps whatever
        // sections it already showed.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void mNetError() {
        loadDataLayout.setVisibility(View.GONE);
    }


}
