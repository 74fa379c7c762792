/*
 * Shows a fixed list of TimeGoodModel items in a single-column list, with pull-to-refresh and
 * load-more both switched off. The list arrives through newInstance's arguments; onCreate reads it
 * and initView hands it to NotRobAdapter, and initData makes no request. The
 * TimeLimitContract.View callbacks only switch between the list and the no-data view: success
 * shows the list without reading the response, and dataError and netError show an empty or offline
 * message when page is 1.
 */
package com.quarevio.xiaotaoxin.fragment.timelimit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.NotRobAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TimeLimitContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class NotRobFragment extends MvpBaseFragment<TimeLimitPresenter> implements TimeLimitContract.View{
    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    /**
     * Starts at 1 and is not changed in this class. dataError and netError compare it with 1 to
     * choose the full-screen message.
     */
    private int page=1;
    private NotRobAdapter robAdapter;
    private String userid;
    private List<TimeGoodModel> goodModels;
    /**
     * Is 0 here, because it is assigned only at its declaration; it is passed to the NotRobAdapter
     * constructor.
     */
    private int state=0;
    public static NotRobFragment newInstance(ArrayList<TimeGoodModel> goodModels) {
        Bundle args = new Bundle();
        // Stored under "datas", the key onCreate reads back.
        args.putSerializable("datas",goodModels);
        NotRobFragment fragment = new NotRobFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the OtherUtil.isNotEmpty check fails, goodModels stays null and initView hands null
        // to the adapter.
        if (OtherUtil.isNotEmpty(getArguments())){
            goodModels= (ArrayList<TimeGoodModel>) getArguments().getSerializable("datas");
        }
    }
    @Override
    protected void initView() {
        userid = SharedPreferencesUtil.getStringData("id");
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        robAdapter=new NotRobAdapter(getActivity(),state);
        baseRecycleView.addItemDecoration(new LinearItemDecoration(1));
        baseRecycleView.setAdapter(robAdapter);
        // With both gestures off, the list shows only what the arguments supplied.
        baseRecycleView.setPullRefreshEnabled(false);
        baseRecycleView.setLoadingMoreEnabled(false);
        robAdapter.setTimeGoodModels(goodModels);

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

    /**
     * Only visibility changes; the response's list is not put into the adapter.
     */
    @Override
    public void success(HttpResponse<List<TimeBuyModel>> listHttpResponse) {
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
    }

    @Override
    public void dataError() {
        baseRecycleView.reset();
        if (page==1){
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.empty);
            noDataText.setText("暂无数据，点击刷新重试");
        }
    }

    /**
     * On page 1 the offline view replaces the list. On any other page the current list stays and a
     * toast asks the user to turn on the network.
     */
    @Override
    public void netError() {
        baseRecycleView.reset();
        if (page==1){
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        }else {
            ToastUtils.show(getActivity(),"请打开网络");
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
