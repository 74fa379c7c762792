/*
 * Builds the three-tab order screen: a ViewPager of three fragments joined to a TabLayout, with
 * the back button closing the screen. Tab titles and fragments are paired by position in two
 * parallel lists.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.LBFragment;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.TbFragment;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: gift-pack orders (LBFragment type 1), shop goods orders (LBFragment type 2) and
 * Taobao orders (TbFragment), one tab each.
 */
public class OrderNewActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_order_new;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        TabLayout orderNewTab = findViewById(R.id.order_new_tab);
        ViewPager orderNewVp = findViewById(R.id.order_new_vp);
        title.setText("我的订单");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Order matters: titles[i] labels fragments.get(i), so a new tab needs an entry in both
        // lists at the same index. The pager opens on index 0, the gift-pack tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LBFragment.newInstance(1));
        fragments.add(LBFragment.newInstance(2));
        fragments.add(TbFragment.newInstance());
        String[] titles = {"礼包订单", "商品订单", "淘宝订单"};
        TabLayoutFragmentAdapter adapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        orderNewVp.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's page titles;
        // setupWithViewPager also keeps tab selection and paging in step.
        orderNewTab.setupWithViewPager(orderNewVp);
    }
}
