/*
 * Shows one page of a paged order list. The index and type values come from the fragment
 * arguments, and orderMethod sends them with the current page to the presenter's orderNewList.
 * Results arrive in orderNewList and failures in listError. Pull-to-refresh restarts at page 1,
 * load-more moves to the next page, and tapping the error layout retries. Order actions from the
 * adapter either call the presenter's orderOptrol, whose success callback reloads from page 1 and
 * shows a toast, or open another screen. The page field is shared by the listeners and every
 * callback.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.KuaiDiDialogActivity;
import com.quarevio.xiaotaoxin.adapter.new_pack.LbChildAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.BackAddressModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewDataModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.dialog.BackAddressDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.LbChildPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.LbChildContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import jameson.io.library.util.ToastUtils;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class LbChildFragment extends MvpBaseFragment<LbChildPresenter> implements LbChildContract.View {


    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.empty_xrecycle)
    XRecyclerView emptyXrecycle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    /**
     * One-based page of the request in flight; orderNewList uses it to choose between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * Set in onCreate from the "index" argument stored by newInstance.
     */
    private int index;

    private LbChildAdapter lbChildAdapter;

    private int type;

    public LbChildFragment() {

    }

    public static LbChildFragment newInstance(int index, int type) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        LbChildFragment fragment = new LbChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
        type = getArguments().getInt("type");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        lbChildAdapter = new LbChildAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        emptyXrecycle.setLayoutManager(linearLayoutManager);
        emptyXrecycle.setAdapter(lbChildAdapter);
        // Tints the loading spinner: MULTIPLY multiplies the drawable's colors by color_FF6400.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);


        emptyXrecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes orderNewList replace the list instead of appending to
                // it.
                page = 1;
                orderMethod();
            }

            @Override
            public void onLoadMore() {
                // Increments before the request; a failed load-more steps page back in listError.
                page = page + 1;
                orderMethod();
            }
        });

        /**
         * 订单操作
         */
        lbChildAdapter.setOrderClickInterface(new LbChildAdapter.NewOrderClickInterface() {
            @Override
            public void deleteMethod(String order_id) {
                // Delete sends code "2" and confirm sends code "1", each with the order id. A
                // successful call reports through success.
                mPresenter.orderOptrol("2", order_id);
            }

            @Override
            public void querenMethod(String order_id) {
                mPresenter.orderOptrol("1", order_id);
            }

            @Override
            public void tianxieNum(String order_id) {
                // Opens KuaiDiDialogActivity with the order id under the extra key "order_num".
                ActivityUtil.startActivity(getActivity(), KuaiDiDialogActivity.class, "order_num", order_id);
            }

            @Override
            public void tuihuoAddress(BackAddressModel backAddressModel) {
                // Shows a new dialog with the return-address model the adapter passed in.
                BackAddressDialog.newInstance().showDialog(getActivity(), backAddressModel);
            }
        });

        dataNetErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading layout again and re-requests the current page; orderNewList or
                // listError hides the layout when the response arrives.
                loadDataLayout.setVisibility(View.VISIBLE);
                orderMethod();
            }
        });

    }

    private void orderMethod() {
        // All three values go out as strings. Example: type 1, index 3, page 2 become ("1", "3",
        // "2").
        mPresenter.orderNewList(String.valueOf(type), String.valueOf(index), String.valueOf(page));
    }

    @Override
    protected void initData() {
        // First request for this page, with page still 1.
        orderMethod();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.empty_xrecycle;
    }


    @Override
    public void orderNewList(HttpResponse<OrderNewDataModel> result) {
        emptyXrecycle.reset();
        // Every response hides the loading layout, including an empty one.
        loadDataLayout.setVisibility(View.GONE);
        OrderNewDataModel supplierDataModel = result.getData();
        if (page == 1) {
            if (!OtherUtil.isListNotEmpty(supplierDataModel.getOrder())) {
                dataNetErrorLayout.setVisibility(View.VISIBLE);
            }
        }
        // lists.size() below is called without a null check, so a page-1 response must carry a
        // non-null order list.
        List<OrderNewModel> lists = supplierDataModel.getOrder();
        // An empty result shows the error view only on the first page; later pages keep the list.
        dataNetErrorLayout.setVisibility(OtherUtil.isListNotEmpty(lists) || page > 1 ? View.GONE : View.VISIBLE);
        if (page == 1) {
            // Load-more is turned on only when the first page has more than five orders. Example:
            // 5 orders leave it off and 6 turn it on.
            emptyXrecycle.setLoadingMoreEnabled(lists.size() > 5);
            lbChildAdapter.setLists(lists);
            return;
        }
        // Later pages are appended to the rows already in the adapter.
        lbChildAdapter.insertLists(supplierDataModel.getOrder());
    }

    @Override
    public void listError(String message) {
        emptyXrecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        // A first-page failure shows the error layout. On a later page the list stays, and page
        // goes back one, for example from 3 to 2.
        if (page==1) {
            dataNetErrorLayout.setVisibility(View.VISIBLE);
        } else {
            page = page - 1;
        }
    }

    @Override
    public void success(String message) {
        // After an order action succeeds, the list is reloaded from page 1 so setLists replaces
        // every row.
        page = 1;
        orderMethod();
        ToastUtils.show(getActivity(), message);
    }

    /**
     * Left empty here; failures of the list request arrive through listError instead.
     */
    @Override
    public void dataError(String message) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
