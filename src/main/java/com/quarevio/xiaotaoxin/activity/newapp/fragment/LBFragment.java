/*
 * Holds a TabLayout linked to a ViewPager of five LbChildFragment pages. The "type" value stored
 * by newInstance is read in onCreate. It is passed unchanged to every child, and it also picks the
 * tab titles: type 1 uses the lb_list string array and any other value uses good_list. The
 * presenter is an EmptyPresenter, and initData and post are empty, so this fragment loads no data
 * of its own.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

import java.util.ArrayList;
import java.util.List;

public class LBFragment extends MvpBaseFragment<EmptyPresenter> implements EmptyContract.View {


    @BindView(R.id.fans_tab)
    TabLayout fansTab;
    @BindView(R.id.fans_vp)
    ViewPager fansVp;

    /**
     * Copied from the arguments in onCreate, so the fragment must be built through newInstance;
     * without arguments getArguments() returns null and onCreate throws.
     */
    private int type;

    public LBFragment() {
    }

    /**
     * The value goes into the argument Bundle rather than a constructor parameter, because Android
     * restores fragment arguments when it recreates a fragment through the empty constructor.
     */
    public static LBFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("type", index);
        LBFragment fragment = new LBFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    protected void initView() {
        String[] lbTitles = getResources().getStringArray(R.array.lb_list);
        String[] goodTitles = getResources().getStringArray(R.array.good_list);
        List<Fragment> fragments = new ArrayList<>();
        // Pages get the one-based indexes 1 to 5, and each page makes its own list request with
        // its index and this type.
        fragments.add(LbChildFragment.newInstance(1, type));
        fragments.add(LbChildFragment.newInstance(2, type));
        fragments.add(LbChildFragment.newInstance(3, type));
        fragments.add(LbChildFragment.newInstance(4, type));
        fragments.add(LbChildFragment.newInstance(5, type));
        // getChildFragmentManager keeps the pages nested under this fragment. Titles are matched
        // to pages by position in the chosen array.
        TabLayoutFragmentAdapter fragmentAdapter = new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, type == 1 ? lbTitles : goodTitles);
        fansVp.setAdapter(fragmentAdapter);
        // Runs after setAdapter because setupWithViewPager builds the tabs from the adapter's page
        // titles.
        fansTab.setupWithViewPager(fansVp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_order;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
