/*
 * Hosts a tab strip over a pager of three order lists. Butter Knife binds the tab and pager views
 * in onCreateView, after the base class has built the view. initView then fills the pager and
 * links the tabs to it, and onDestroyView releases the binding. The presenter slot is filled
 * through the fragment component in initInject.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.fragment.order.OrderAllFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

public class TbFragment extends MvpBaseFragment<EmptyPresenter> {

    @BindView(R.id.fans_tab)
    TabLayout fansTab;
    @BindView(R.id.fans_vp)
    ViewPager fansVp;
    Unbinder unbinder;

    /**
     * Passes an empty Bundle, so the fragment has an arguments object that holds no values.
     */
    public static TbFragment newInstance() {
        Bundle args = new Bundle();
        TbFragment fragment = new TbFragment();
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
        // Each page is the same list fragment type, told apart only by the string it is created
        // with.
        Fragment allOrder = OrderAllFragment.newInstance("1");
        Fragment wait_order = OrderAllFragment.newInstance("3");
        Fragment finish_order = OrderAllFragment.newInstance("13");
        fragments.add(allOrder);
        fragments.add(wait_order);
        fragments.add(finish_order);
        // Titles come from a string array and are matched to pages by index, so the array's order
        // must follow the list order: allOrder, wait_order, finish_order.
        String[] titles = getResources().getStringArray(R.array.order_list);
        // The child fragment manager is used because the pages live inside this fragment.
        TabLayoutFragmentAdapter adapter = new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, titles);
        fansVp.setAdapter(adapter);
        fansTab.setupWithViewPager(fansVp);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the bound tab and pager fields; a second unbind
        // would throw.
        unbinder.unbind();
    }


}
