/*
 * Builds a tabbed page of three child fragments. initView creates them, puts them in a list, and
 * hands that list with the titles from R.array.found to a TabLayoutFragmentAdapter on the child
 * fragment manager. It then links the XTabLayout to the ViewPager. The EmptyPresenter is injected
 * through the fragment component but no call here uses it.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.fragment.moment.EveryDayFragment;
import com.quarevio.xiaotaoxin.fragment.moment.LectureRoomFragment;
import com.quarevio.xiaotaoxin.fragment.moment.MaterialFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FoundFragment extends MvpBaseFragment<EmptyPresenter>implements EmptyContract.View{

    @BindView(R.id.shequ_layout)
    XTabLayout shequLayout;
    @BindView(R.id.found_viewpager)
    ViewPager foundViewpager;
    private TabLayoutFragmentAdapter fragmentAdapter;
    private List<Fragment> fragments;
    private EveryDayFragment everyDayFragment;
    private MaterialFragment materialFragment;
    private LectureRoomFragment roomFragment;//教学课程
    /**
     * The arguments Bundle is always attached, even though it is empty, so getArguments() is
     * non-null for fragments made here.
     */
    public static FoundFragment newInstance(){
        Bundle bundle =new Bundle();
        FoundFragment fragment =new FoundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_found_new;
    }

    @Override
    protected void initView() {
        everyDayFragment =EveryDayFragment.newInstance();
        materialFragment =MaterialFragment.newInstance();
        roomFragment =LectureRoomFragment.newInstance();

        // The list order is the page order, and the title array is passed with it to the adapter.
        fragments =new ArrayList<>();
        fragments.add(everyDayFragment);
        fragments.add(materialFragment);
        fragments.add(roomFragment);
        String[]arrays = getResources().getStringArray(R.array.found);
        // The child fragment manager is used because these pages live inside this fragment, not in
        // the activity.
        fragmentAdapter =new TabLayoutFragmentAdapter(getChildFragmentManager(),fragments,arrays);
        foundViewpager.setAdapter(fragmentAdapter);
        // This runs after setAdapter so the tab layout can read the pages from an adapter that is
        // already attached.
        shequLayout.setupWithViewPager(foundViewpager);
    }

    @Override
    public void post(Runnable action) {

    }

    @Override
    protected void initData() {

    }
}
