/*
 * Shows the user's last-month earnings in a pull-to-refresh list, with empty and offline states.
 * initView reads the user id and wires up the list. initData and each pull-to-refresh ask the
 * presenter for earnings with type "2". The presenter answers through operatorEarn, dataEmpty or
 * netError, and each of these resets the list first. Success and empty results go to an optional
 * OnLoadEndDataListener with the row count and total, so the host can update its display.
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
 * 上月收益
 */

public class LastMonthEarnFragment extends MvpBaseFragment<EarnPresenter> implements EarnContract.View {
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

    /**
     * Starts at 1 and is set back to 1 on retry. The empty and offline screens appear only while
     * it is 1.
     */
    private int page = 1;
    private String userid;
    private OnLoadEndDataListener loadEndListener;
    /**
     * 当前数据大小
     */
    private int dataSize = 0;

    public static LastMonthEarnFragment newInstance() {
        Bundle args = new Bundle();
        LastMonthEarnFragment fragment = new LastMonthEarnFragment();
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
        // Refreshes and retries reuse it.
        userid = SharedPreferencesUtil.getStringData("id");
        earnAdapter = new EarnAdapter(getActivity());
        // Only pull-to-refresh is used, so onLoadMore has nothing to do.
        refushRecycle.setLoadingMoreEnabled(false);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh sends the same request as initData.
                mPresenter.operatorEarn(userid, "2");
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
        mPresenter.operatorEarn(userid, "2");
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's @BindView fields to the root view that the base class returns.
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
        // Resetting first means the list leaves its refresh state even if reading the response
        // below fails.
        refushRecycle.reset();
        MineOperEarnModel mineOperEarnModel = newResponse.getData();
        // A null or empty list counts as 0. For example, five rows give dataSize 5, and the
        // listener receives (5, my_money_all).
        dataSize = OtherUtil.isListNotEmpty(mineOperEarnModel.getData()) ? mineOperEarnModel.getData().size() : 0;
        if (OtherUtil.isNotEmpty(loadEndListener)) {
            loadEndListener.onLoadedListener(dataSize, mineOperEarnModel.getMy_money_all());
        }
        // No rows shows the empty state instead of an empty list.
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
            // No total comes with an empty result, so an empty string is sent along with the
            // previous count.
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
                // Without a listener the tap does nothing. With one, the host hears that loading
                // has started before the request goes out.
                if (OtherUtil.isNotEmpty(loadEndListener)) {
                    loadEndListener.onToLoadListener();
                    page = 1;
                    mPresenter.operatorEarn(userid, "2");
                }
            }
        });
    }

    @Override
    public void netError() {
        refushRecycle.reset();
        // Shows the offline state with the empty state's tap-to-retry handler; a later success
        // shows the list again.
        if (page == 1) {
            // Order matters. dataEmptyState sets the no-data image and text, so the offline image
            // and text must be set after it. The listener is not notified here.
            dataEmptyState();
            dataNetErrorImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        }
    }
}
