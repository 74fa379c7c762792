/*
 * Shows the user's current-month earnings in a pull-to-refresh list, with empty and offline
 * states. initView reads the user id and wires up the list. initData and each pull-to-refresh ask
 * the presenter for earnings with type "1". The presenter answers through operatorEarn, dataEmpty
 * or netError. Success and empty results are reported to an optional OnLoadEndDataListener, so a
 * host can show the total and manage its loading indicator.
 */
package com.quarevio.xiaotaoxin.fragment.earn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.EarnAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.MineOperEarnModel;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndDataListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.EarnPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EarnContract;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import lib.xrecyclerview.XRecyclerView;

/**
 * 本月收益
 */

public class CurrMonthEarnFragment extends MvpBaseFragment<EarnPresenter> implements EarnContract.View {
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, which nulls the view
     * fields.
     */
    Unbinder unbinder;
    private EarnAdapter earnAdapter;
    private OnLoadEndDataListener loadEndListener;
    /**
     * Starts at 1 and is set back to 1 on retry. The empty and offline screens appear only while
     * it is 1.
     */
    private int page = 1;
    private String userid;

    /**
     * Row count of the last successful response. dataEmpty passes this value on, and it is 0 if no
     * success has arrived yet.
     */
    private int dataSize = 0;//刷新list数量

    public static CurrMonthEarnFragment newInstance() {
        Bundle args = new Bundle();
        CurrMonthEarnFragment fragment = new CurrMonthEarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 数据加载结束回调接口
     *
     * @param loadEndListener
     */
    public void setLoadEndListener(OnLoadEndDataListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.base_refush_recycle;
    }

    @Override
    protected void initView() {
        // The user id is read once from the shared preferences key "id" when the view is built.
        // Every later request reuses it.
        userid = SharedPreferencesUtil.getStringData("id");
        earnAdapter = new EarnAdapter(getActivity());
        // Only pull-to-refresh is active, which is why onLoadMore is empty.
        refushRecycle.setLoadingMoreEnabled(false);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the initial request with the same user id and type.
                mPresenter.operatorEarn(userid, "1");
            }

            @Override
            public void onLoadMore() {

            }
        });
        refushRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        refushRecycle.addItemDecoration(new LinearItemDecoration(2));
        refushRecycle.setAdapter(earnAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.operatorEarn(userid, "1");
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's @BindView fields to the root returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void operatorEarn(HttpResponse<MineOperEarnModel> newResponse) {
        MineOperEarnModel mineOperEarnModel = newResponse.getData();
        // reset() is the first step of all three result callbacks, so the list is reset whichever
        // outcome follows a refresh.
        refushRecycle.reset();
        // A null or empty list counts as 0. For example, three rows give dataSize 3, and the
        // listener then receives (3, my_money_all).
        dataSize = OtherUtil.isListNotEmpty(mineOperEarnModel.getData()) ? mineOperEarnModel.getData().size() : 0;
        if (OtherUtil.isNotEmpty(loadEndListener)) {
            loadEndListener.onLoadedListener(dataSize, mineOperEarnModel.getMy_money_all());
        }
        // A response with no rows shows the empty state instead of an empty list.
        if (!OtherUtil.isListNotEmpty(mineOperEarnModel.getData())) {
            dataEmptyState();
        } else {
            refushRecycle.setVisibility(View.VISIBLE);
            dataNetErrorLayout.setVisibility(View.GONE);
            earnAdapter.setMineOperEarnDataModels(mineOperEarnModel.getData());
        }

    }

    @Override
    public void dataEmpty() {
        refushRecycle.reset();
        if (OtherUtil.isNotEmpty(loadEndListener)) {
            // No total is available here, so an empty string is sent along with the previous row
            // count.
            loadEndListener.onLoadedListener(dataSize, "");
        }
        if (page == 1) {
            dataEmptyState();
        }
    }

    /**
     * 没有数据状态
     */
    private void dataEmptyState() {
        refushRecycle.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataNetErrorImage.setImageResource(R.drawable.no_data);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached the tap does nothing. Otherwise the host is told a
                // load is starting before the request is sent again.
                if (OtherUtil.isNotEmpty(loadEndListener)) {
                    loadEndListener.onToLoadListener();
                    page = 1;
                    mPresenter.operatorEarn(userid, "1");
                }

            }
        });
    }

    @Override
    public void netError() {
        refushRecycle.reset();
        // The listener is not called on network failure. No click handler is set here, so the
        // image keeps whatever handler an earlier empty state gave it.
        if (page == 1) {
            refushRecycle.setVisibility(View.GONE);
            dataNetErrorLayout.setVisibility(View.VISIBLE);
            dataNetErrorImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        }
    }
}
