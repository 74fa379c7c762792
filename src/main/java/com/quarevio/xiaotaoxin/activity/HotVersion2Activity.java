/*
 * Runs a product-list screen whose title and request type come from the "clasIndex" intent extra.
 * initView turns that code into a title and a typeNet, shows the loading layout, and asks the
 * injected presenter for page 1 through one of three requests. Results come back through
 * hotSellData, empty or error, and each of them hides the loading layout. hotSellData builds one
 * HotVersion2Fragment per menu entry and shows them in a ViewPager with tabs; with no menu it
 * shows a single fragment and hides the tabs.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabModel3FragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HotSellVersionModel2;
import com.quarevio.xiaotaoxin.bean.MenuModel;
import com.quarevio.xiaotaoxin.fragment.HotVersion2Fragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;
import com.quarevio.xiaotaoxin.rx.base.contract.HotVersion2Contract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class HotVersion2Activity extends MvpBaseActivity<HotVersion2Presenter> implements HotVersion2Contract.View {


    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.hot_new_tab)
    XTabLayout hotNewTab;
    @BindView(R.id.hot_new_viewpager)
    ViewPager hotNewViewpager;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Request type passed to the presenter and to every fragment; it stays null when clasIndex
     * matches none of the seven handled codes, and that null is then sent on.
     */
    private String typeNet;
    /**
     * Only ever 1 in this class and sent as a string, so this screen itself loads just the first
     * page.
     */
    private int page = 1;
    private String clasIndex;
    /**
     * Read from the shared-preferences key "id" before the first request.
     */
    private String user_id;

    /**
     * Fills mPresenter through the activity component (see HotVersion2Activity_MembersInjector);
     * initView calls the presenter, so this injection must have happened by then.
     */
    @Override
    protected void initInject() {
        this.getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_hot_verion2;
    }

    @Override
    public void initView() {
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra leaves this null, and the equals calls below then throw
        // NullPointerException.
        clasIndex = getIntent().getStringExtra("clasIndex");
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(HotVersion2Activity.this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);


        // The checks are separate ifs, but the codes differ, so at most one matches; for example
        // "5" sets the 超级人气榜 title and typeNet "5".
        if (clasIndex.equals("2")) {
            title.setText("聚划算");
            typeNet ="2";
        }
        if (clasIndex.equals("1")) {
            title.setText("热销榜");
            typeNet = "1";
        }
        if (clasIndex.equals("3")) {
            title.setText("淘抢购");
            typeNet = "3";
        }
        if (clasIndex.equals("5")) {
            title.setText("超级人气榜");
            typeNet = "5";
        }
        if (clasIndex.equals("6")) {
            title.setText("大额优惠卷");
            typeNet = "6";
        }
        if (clasIndex.equals("13")) {
            title.setText("第2件0元专区");
            typeNet = "13";
        }
        if (clasIndex.equals("12")) {
            title.setText("限时秒杀");
            typeNet = "12";
        }
        // Stays visible until one of the three callbacks hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        user_id = SharedPreferencesUtil.getStringData("id");
        // Codes 13 and 12 have their own requests, and the 12 request takes no type; every other
        // code, including an unmatched one, goes to hotVersion3.
        if (clasIndex.equals("13")) {
            //第2件0元
            mPresenter.hotAdvertVersion2(typeNet, String.valueOf(page), user_id);
        } else if (clasIndex.equals("12")) {
            //限时秒杀
            mPresenter.timeLimitVersion2(String.valueOf(page), user_id);
        } else {
            mPresenter.hotVersion3(typeNet, String.valueOf(page), user_id);
        }
    }

    @Override
    public void hotSellData(HttpResponse<HotSellVersionModel2> response) {
        loadDataLayout.setVisibility(View.GONE);
        // The response data is used without a null check, so the presenter must deliver a non-null
        // body.
        HotSellVersionModel2 data = response.getData();
        List<DanPinModel> goods = data.getGoods();
        List<MenuModel> menu = data.getMenu();
        List<Fragment> mFragments = new ArrayList<>();
        if (OtherUtil.isListNotEmpty(menu)) {
            //显示tab多个类别
            hotNewTab.setVisibility(View.VISIBLE);
            for (int i = 0; i < menu.size(); i++) {
                MenuModel menuBean1 = menu.get(i);
                // Because i counts up from 0, add(i, …) appends in order. Only tab 0 gets the
                // goods already in this response; later tabs start with an empty list and their
                // own menu cid. With three menu entries the list is [0 with goods, 1 empty, 2
                // empty].
                if (i != 0) {
                    mFragments.add(i, HotVersion2Fragment.newInstance(i, typeNet, menuBean1.getCid(), new ArrayList<DanPinModel>()));
                }
                if (i == 0) {
                    mFragments.add(i, HotVersion2Fragment.newInstance(i, typeNet, menuBean1.getCid(), (ArrayList) goods));
                }
            }
            TabModel3FragmentAdapter tabModel3FragmentAdapter = new TabModel3FragmentAdapter(getSupportFragmentManager(), mFragments, menu);
            hotNewViewpager.setAdapter(tabModel3FragmentAdapter);
            hotNewTab.setupWithViewPager(hotNewViewpager);
        } else {
            hotNewTab.setVisibility(View.GONE);
            // Without a menu there is one untabbed page at position 0, with category id "0" and
            // all the goods.
            mFragments.add(0, HotVersion2Fragment.newInstance(0, typeNet, "0", (ArrayList) goods));
            MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mFragments);
            hotNewViewpager.setAdapter(mainFragmentAdapter);
        }
    }

    @Override
    public void empty() {
        // Only the loader is hidden; no message is shown and the pager keeps no adapter.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void error() {
        // Handled the same way as empty: the loader goes away and the screen stays blank.
        loadDataLayout.setVisibility(View.GONE);
    }


}
