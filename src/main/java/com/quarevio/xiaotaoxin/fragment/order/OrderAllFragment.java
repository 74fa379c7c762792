/*
 * Shows one order list in a pull-to-refresh list with paging, filtered by the state string given
 * to newInstance. Each request sends OrderPresenter the user id and token read from shared
 * preferences in initView, the state, and the page number as a string. Results come back through
 * orderResult, mNullData or mNetError. Page 1 replaces the adapter's data or swaps in an empty or
 * no-network view, while later pages append or step the counter back. Views are bound by
 * ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.quarevio.xiaotaoxin.fragment.order;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.adapter.OrderAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.OrderPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.OrderContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.OrderSpecItem;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class OrderAllFragment extends MvpBaseFragment<OrderPresenter> implements OrderContract.View {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;

    /**
     * Page of the last request: starts at 1, is reset to 1 by pull-to-refresh, is raised by
     * load-more, and is lowered by mNetError on pages above 1.
     */
    private int page=1;
    private OrderAdapter adapter;
    private String useid;
    private String token;
    /**
     * Order state from the arguments; it goes to the adapter and to every request, and stays null
     * if the fragment has no arguments.
     */
    private String state;
    /**
     * Holds only the list from the latest response; each result overwrites it.
     */
    private List<OrderModel> orderModels;


    /**
     * Stores info under the key "state", which onCreate reads back.
     */
    public static OrderAllFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("state",info);
        OrderAllFragment fragment = new OrderAllFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments Bundle, state keeps its default of null.
        if(OtherUtil.isNotEmpty(getArguments())) {
            state =getArguments().getString("state");
        }
    }

    /**
     * The loading overlay is hidden with the fragment, so a hidden fragment never leaves it on
     * screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            loadDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.base_refush_recycle;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);

        // Read once here; later requests reuse these values even if the stored ones change.
        useid= SharedPreferencesUtil.getStringData("id");
        token=SharedPreferencesUtil.getStringData("token");

        // orientation 1 = vertical
        refushRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), 1,false));
        // Item spacing of 10 dp, converted to pixels for the decoration.
        int padding= SystemUtil.dp2px(10);
        refushRecycle.addItemDecoration(new OrderSpecItem(padding));

        adapter=new OrderAdapter(getActivity(),state);
        adapter.setOnOrderContentClickListener(new OrderAdapter.OnOrderContentClickListener() {
            @Override
            public void itemClickListener(String id,int position) {
                ActivityUtil.startActivity(getActivity(), DetailActivity.class,"id",id);
            }
        });
        refushRecycle.setAdapter(adapter);

        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets paging and turns load-more back on before asking for the first page.
                page=1;
                refushRecycle.setLoadingMoreEnabled(true);
                mPresenter.orderRequest(useid,token, state,String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request; a failed load-more steps it back in
                // mNetError.
                page++;
                mPresenter.orderRequest(useid,token, state,String.valueOf(page));
            }
        });

    }
    @Override
    protected void initData() {
        // Uses the current page value, which is 1 on first creation.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.orderRequest(useid,token, state,String.valueOf(page));
    }



    @Override
    public void orderResult(HttpResponse<List<OrderModel>> orderResult) {
        orderModels=orderResult.getData();
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        // Restores the data view and hides the error view in case an earlier empty or
        // network-error state swapped them.
        dataLayout.setVisibility(View.VISIBLE);
        dataNetErrorLayout.setVisibility(View.GONE);
        if(page==1){
            // An empty first page shows the empty view instead of an empty list.
            if(orderModels.size()>0){
                refushRecycle.setVisibility(View.VISIBLE);
                dataNetErrorLayout.setVisibility(View.GONE);
                adapter.setOrderModels(orderModels);
            }else{
                noDataState();
            }
        }else {
            if(OtherUtil.isListNotEmpty(orderModels)){
                adapter.insertData(orderModels);
            }
        }
    }

    @Override
    public void mNullData() {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        if(page==1){
            noDataState();
        }
    }
    /**
     * Swaps the list for the empty image and text, and makes the image a retry button.
     */
    private void noDataState(){
        dataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setImageResource(R.drawable.empty);
        // Setting the listener again replaces the old one, so repeated empty states do not stack
        // handlers. The retry asks for "1" directly, which matches page because this method runs
        // only when page is 1.
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.orderRequest(useid,token, state,"1");
            }
        });
    }

    @Override
    public void mNetError() {
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        // The image keeps any retry listener that noDataState set earlier, since none is set here.
        if(page==1){
            dataLayout.setVisibility(View.GONE);
            dataNetErrorLayout.setVisibility(View.VISIBLE);
            dataNetErrorImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
            ToastUtils.show(getActivity(),"网络信号丢失，快快找回来吧!");
        }else{
            // Example: a load-more from 2 to 3 that fails returns page to 2, so the next load-more
            // asks for 3 again.
            page--;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets every bound view field to null after the base teardown.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void post(Runnable action) {

    }
}
