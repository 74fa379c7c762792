/*
 * Shows paged search results for a query, switching between a loading overlay, the result list and
 * a placeholder for empty or offline results. The query, sort and filter come first from the
 * fragment arguments. They can then be replaced through searchContent, setSort or the adapter's
 * header click. Each of these resets page to 1 and calls requestListData, which hands the current
 * state to the presenter. The presenter answers through searchListResult, dataError or netError,
 * which read the same page field to choose between replacing and appending rows, and to roll back
 * a failed load-more. Picking an item returns it to the hosting activity and finishes it.
 */
package com.quarevio.xiaotaoxin.fragment.classifty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.SearchContentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.interface_packet.OnChooseListener;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SearchContentPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchContentContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class SearchFragment extends MvpBaseFragment<SearchContentPresenter> implements SearchContentContract.View {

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
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Set in onCreateView and released in onDestroyView, after which every bound view field is
     * null.
     */
    Unbinder unbinder;

    /**
     * Page sent to the server; it starts at 1, returns to 1 on a new query, sort, filter, refresh
     * or retry, and is incremented by load-more.
     */
    private int page = 1;
    private Animation showAnim;
    private Animation closeAnim;
    /**
     * Set, together with mToPosition, only when smoothMoveToPosition targets a row past the last
     * attached child.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private SearchContentAdapter adapter;
    private String sort;
    private String queryContent;
    /**
     * Filter value sent with every request; it starts at "0" and is replaced by whatever the
     * header click passes in.
     */
    private String isAllQuan = "0";
    /**
     * Only index 0 shows the loading overlay in searchContent and initData; other values load
     * silently.
     */
    private int index = 0;

    /**
     * The loading overlay is hidden with the fragment, so a hidden fragment never leaves it on
     * screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            loadDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The argument keys must match the ones read back in initView.
     */
    public static SearchFragment newInstance(String sort, String query, int index) {
        Bundle args = new Bundle();
        args.putString("sort", sort);
        args.putString("query", query);
        args.putInt("index", index);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Touches loadDataLayout when index is 0, so the view must already be bound.
     */
    public void searchContent(String query, int index) {
        this.index = index;
        this.queryContent = query;
        page = 1;
        if (index == 0) {
            loadDataLayout.setVisibility(View.VISIBLE);
        }
        requestListData();
    }

    public String getSort() {
        return sort;
    }

    /**
     * Unlike searchContent, this shows the overlay for every index before reloading page 1.
     */
    public void setSort(String sort) {
        this.sort = sort;
        page = 1;
        loadDataLayout.setVisibility(View.VISIBLE);
        requestListData();
    }

    @Override
    protected void initInject() {
        // The component fills mPresenter, which requestListData needs before it sends anything.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        // Arguments overwrite the fields; without them sort and queryContent stay null and index
        // stays 0.
        if (OtherUtil.isNotEmpty(getArguments())) {
            sort = getArguments().getString("sort");
            queryContent = getArguments().getString("query");
            index = getArguments().getInt("index");
        }
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.addItemDecoration(new LinearItemDecoration(1));
        baseRecycleView.setFootViewText("加载中...", "没有更多数据了");
        adapter = new SearchContentAdapter(getActivity());
        baseRecycleView.setAdapter(adapter);
        // The header click stores the new filter and reloads from page 1.
        adapter.setHeadClick(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String allQuan) {
                if (OtherUtil.isNotEmpty(loadDataLayout)) {
                    loadDataLayout.setVisibility(View.VISIBLE);
                }
                isAllQuan = allQuan;
                page = 1;
                requestListData();
            }
        });
        adapter.setChooseListener(new OnChooseListener() {
            @Override
            public void itemClickListener(DanPinModel model) {
                // The chosen item goes back under the "model" extra with RESULT_OK, and the
                // activity closes.
                Intent intent = new Intent();
                intent.putExtra("model", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        baseRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                }
                if (OtherUtil.isEmpty(floatActionBar)) {
                    return;
                }
                // layout position of the first attached child
                int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                // For example, when the first attached child is at position 3 the button appears
                // with the show animation; back at position 0 it hides with the close animation.
                // The visibility checks stop the animation from restarting on every idle state.
                if (firstItemPosition > 0 && floatActionBar.getVisibility() != View.VISIBLE) {
                    floatActionBar.setVisibility(View.VISIBLE);
                    floatActionBar.startAnimation(showAnim);
                } else if (firstItemPosition <= 0 && floatActionBar.getVisibility() == View.VISIBLE) {
                    floatActionBar.setVisibility(View.GONE);
                    floatActionBar.startAnimation(closeAnim);
                }
            }
        });
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is turned back on so that a refreshed list can page again.
                baseRecycleView.setLoadingMoreEnabled(true);
                requestListData();
            }

            @Override
            public void onLoadMore() {
                // Page is raised before the request; dataError and netError lower it again, so a
                // failed page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++;
                requestListData();
            }
        });
        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls back to the first row.
                smoothMoveToPosition(baseRecycleView, 0);
            }
        });
    }

    @Override
    protected void initData() {
        if (index == 0) {
            loadDataLayout.setVisibility(View.VISIBLE);
        }
        requestListData();
    }

    @Override
    public void searchListResult(HttpResponse<List<DanPinModel>> rankingList) {
        // Every answer clears the overlay and resets the list's refresh and load-more indicators
        // before the rows are handled.
        loadDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (OtherUtil.isListNotEmpty(rankingList.getData())) {
            // Page 1 replaces the adapter's rows and later pages append. An empty page 1 shows the
            // placeholder, while an empty later page only shows a toast and ends load-more.
            if (page == 1) {
                adapter.setGoodsData(rankingList.getData());
            } else {
                adapter.insertGoodsData(rankingList.getData());
            }
        } else {
            if (page == 1) {
                noDataState();
            } else {
                ToastUtils.show(getActivity(), "没有更多数据了");
                baseRecycleView.loadMoreComplete();
            }
        }
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        // A failure on page 1 shows the retry placeholder; on a later page the page number is
        // rolled back so the same page is asked for next time.
        if (page == 1) {
            noDataState();
        } else {
            page--;
            ToastUtils.show(getActivity(), "没有更多数据了");
            baseRecycleView.loadMoreComplete();
        }
    }

    /**
     * Tapping the placeholder image shows the overlay and reloads from page 1 with the current
     * query, sort and filter.
     */
    private void noDataState() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无数据，点击刷新重试");
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDataLayout.setVisibility(View.VISIBLE);
                page = 1;
                requestListData();
            }
        });
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        // Page 1 shows the no-network placeholder; a later page only rolls back the page and shows
        // a toast.
        if (page == 1) {
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        } else {
            page--;
            ToastUtils.show(Application.getInstance(), "请打开网络!");
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    private void requestListData() {
        // The user id is read from shared preferences under "id" on every request.
        String user_id = SharedPreferencesUtil.getStringData("id");
        // Without an injected presenter nothing is sent and the overlay stays as it is.
        if (OtherUtil.isEmpty(mPresenter)) {
            return;
        }
        mPresenter.searchAllNetData(String.valueOf(page), queryContent, sort, user_id, isAllQuan);
    }

    /**
     * Three cases, by where the target lies among the attached children. If it is above the first
     * one, the list scrolls with smoothScrollToPosition. If it is attached, the list scrolls by
     * that child's top offset so it lands at the top; for example, with first child 2 and target
     * 4, child index 2 is used. If it is below the last one, smoothScrollToPosition is used and
     * the target is recorded.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view returned by the base class fills the @BindView fields that initView and
        // the callbacks use.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so callbacks arriving after this see null views.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.recycle_view;
    }

}
