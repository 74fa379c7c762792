/*
 * Hosts a tab bar over a ViewPager. Its first tab is a fixed "精选" category with id 0, showing a
 * TuiJianFragment. The search text and the message icon open their screens. When that child
 * fragment reports its categories through the load-complete callback, one ClassNewFragment is
 * built per category from its id and handed to the pager adapter together with the categories as
 * tab data. This fragment's own code never calls its presenter, and initData is empty, so all
 * loading comes from the child fragment.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.MessageNotificationActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayout1FragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.Category;
import com.quarevio.xiaotaoxin.fragment.new_pack.ClassNewFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.TuiJianFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class Main0NewFragment extends MvpBaseFragment<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.query_text_btn)
    TextView queryTextBtn;
    @BindView(R.id.limit_layout)
    XTabLayout limitLayout;
    @BindView(R.id.main_tab0_viewpager)
    ViewPager mainTab0Viewpager;
    Unbinder unbinder;
    @BindView(R.id.message_btn)
    ImageView messageBtn;
    private TabLayout1FragmentAdapter fragmentAdapter;
    private TuiJianFragment fragment;

    /**
     * Sets an empty Bundle as the arguments.
     */
    public static Main0NewFragment newInstance() {
        Bundle args = new Bundle();
        Main0NewFragment fragment = new Main0NewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragment = TuiJianFragment.newInstance();
        fragments.add(fragment);
        List<Category> tabMenuList = new ArrayList<>();
        Category category = new Category();
        category.setId(0);
        category.setName("精选");
        tabMenuList.add(category);
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        fragmentAdapter = new TabLayout1FragmentAdapter(getChildFragmentManager(), fragments, tabMenuList);
        mainTab0Viewpager.setAdapter(fragmentAdapter);
        // The tab bar takes its tabs from the pager's adapter, so categories added later through
        // addList reach the tabs through that adapter.
        limitLayout.setupWithViewPager(mainTab0Viewpager);
        queryTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SearchStepOneActivity.class);
            }
        });
        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), MessageNotificationActivity.class);
            }
        });
        // Registered on the same instance that was put into the pager's list, so its categories go
        // into this fragmentAdapter. Example: categories with ids 3 and 7 give ClassNewFragment
        // instances built with "3" and "7", in the categories' order.
        fragment.setLoadCompleteInterface(new TuiJianFragment.LoadCompleteInterface() {
            @Override
            public void completListener(final List<Category> categoryHttpResponse) {
                List<Fragment> fragmentList = new ArrayList<Fragment>();
                for (int i = 0; i < categoryHttpResponse.size(); i++) {
                    fragmentList.add(ClassNewFragment.newInstance(String.valueOf(categoryHttpResponse.get(i).getId())));
                }
                fragmentAdapter.addList(fragmentList, categoryHttpResponse);
            }
        });
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main0_new;
    }

}
