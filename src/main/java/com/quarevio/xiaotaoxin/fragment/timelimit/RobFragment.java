/*
 * Shows a fixed list of TimeGoodModel items through RobAdapter in a single-column list, with
 * pull-to-refresh and load-more switched off and no request made. newInstance stores the list and
 * a state number in the arguments. onCreate, which Android runs before onCreateView, copies both
 * into fields that initView uses to build and fill the adapter. The views are bound with
 * ButterKnife in onCreateView and released in onDestroyView.
 */
package com.quarevio.xiaotaoxin.fragment.timelimit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.RobAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class RobFragment extends MvpBaseFragment<EmptyPresenter> implements EmptyContract.View{
    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    private RobAdapter robAdapter;
    private String userid;
    private List<TimeGoodModel> goodModels;
    Unbinder unbinder;
    /**
     * Passed to the RobAdapter constructor. It stays 0, and goodModels stays null, when the
     * arguments check in onCreate fails.
     */
    private int state;

    /**
     * The keys "datas" and "state" must match the ones onCreate reads.
     */
    public static RobFragment newInstance(ArrayList<TimeGoodModel> goodModels, int state) {

        Bundle args = new Bundle();
        args.putSerializable("datas", goodModels);
        args.putInt("state", state);
        RobFragment fragment = new RobFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (OtherUtil.isNotEmpty(getArguments())){
            goodModels= (ArrayList<TimeGoodModel>) getArguments().getSerializable("datas");
            state=getArguments().getInt("state");
        }
    }
    @Override
    protected void initView() {
        userid = SharedPreferencesUtil.getStringData("id");
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        robAdapter=new RobAdapter(getActivity(),state);
        baseRecycleView.addItemDecoration(new LinearItemDecoration(1));
        baseRecycleView.setAdapter(robAdapter);
       // The adapter gets the list directly. Refresh and load-more are turned off next, and
       // nothing in this class replaces the list later.
       robAdapter.setGoodModels(goodModels);
        baseRecycleView.setPullRefreshEnabled(false);
        baseRecycleView.setLoadingMoreEnabled(false);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.recycle_view;
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the returned view; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields after the base class has torn down the view. A second
        // call throws.
        unbinder.unbind();
    }
}
