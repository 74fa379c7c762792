/*
 * Hosts two tabbed pages, a daily page and a material page, in a ViewPager tied to a TabLayout,
 * and drives one shared loading overlay from both pages' load callbacks. initView builds the
 * pages, the adapter and the callbacks, and initData shows the overlay. Each page then shows the
 * overlay when it starts loading and hides it when it is done. The isFirst flag is the shared
 * state: the material page may hide the overlay only after the daily page has finished a load.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.fragment.moment.EveryDayFragment;
import com.quarevio.xiaotaoxin.fragment.moment.MaterialFragment;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;

import java.util.ArrayList;

/**
 * 传递朋友圈tab的Fragment
 */

public class MomentsFragment extends MvpBaseFragment<EmptyPresenter> implements EmptyContract.View {


    @BindView(R.id.moments_viewpager)
    ViewPager momentsViewpager;
    @BindView(R.id.momenys_tab)
    TabLayout momenysTab;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    private EveryDayFragment everyDayFragment;
    private MaterialFragment materialFragment;


    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_moments;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Multiplies the spinner's indeterminate drawable by the accent color, tinting it without
        // replacing the drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(context, R.color.color_FF6857), PorterDuff.Mode.MULTIPLY);
        String[] tab = getResources().getStringArray(R.array.moments_tab);
        everyDayFragment = EveryDayFragment.newInstance();
        materialFragment = MaterialFragment.newInstance();
        // List order sets the page order. Index 0 is the daily page and index 1 the material page,
        // and the list goes to the adapter together with the tab titles array.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(everyDayFragment);
        fragments.add(materialFragment);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        momentsViewpager.setAdapter(new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, tab));
        // Tabs are built from the adapter already set on the pager, and from here on they stay in
        // step with swipes and taps.
        momenysTab.setupWithViewPager(momentsViewpager);
        everyDayFragment.setListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                loadDataLayout.setVisibility(View.GONE);
                // Unlocks the material page's ability to hide the overlay.
                isFirst = false;
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });
        materialFragment.setListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                // While the daily page has not yet finished a load, the overlay stays up even
                // though the material page is done.
                if (!isFirst) {
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * True until the daily page first finishes loading. No shown code sets it back to true.
     */
    private boolean isFirst = true;

    @Override
    protected void initData() {
        loadDataLayout.setVisibility(View.VISIBLE);
    }


}
