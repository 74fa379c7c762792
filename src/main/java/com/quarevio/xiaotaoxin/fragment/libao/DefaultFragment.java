/*
 * Fragment that shows a refreshable list of items through a list adapter, inside a layout that
 * also holds loading, empty and network-error views. Its presenter is injected through the
 * fragment component, and its view fields are bound from the layout by annotation. In setup, the
 * list gets a layout manager and the adapter.
 */
package com.quarevio.xiaotaoxin.fragment.libao;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.LiBaoAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.presenter.newapp.DefaultPresenter;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;

import lib.xrecyclerview.XRecyclerView;

/**
 * The type argument fixes which presenter type the injector places into the base fragment's
 * presenter field.
 */
public class DefaultFragment extends MvpBaseFragment<DefaultPresenter> {

    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    private LiBaoAdapter liBaoAdapter;

    /**
     * Builds the fragment with an empty argument bundle, so later code can add arguments without a
     * null check.
     */
    public static DefaultFragment newInstance() {
        Bundle args = new Bundle();
        DefaultFragment fragment = new DefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initInject() {
        // Has the component fill in the presenter field before it is used.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The bound view fields are used here, so this runs only after the layout has been
        // inflated and bound.
        liBaoAdapter = new LiBaoAdapter(getActivity());
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager=new WrapContentLinearLayoutManager(getActivity());
        // The layout manager is set before the adapter so the list has a way to place the
        // adapter's rows.
        refushRecycle.setLayoutManager(wrapContentLinearLayoutManager);
        refushRecycle.setAdapter(liBaoAdapter);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound above, or required-view binding throws when the
        // view is created.
        return R.layout.base_refush_recycle;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
