/*
 * Shows a paged list of recommended items with keywords, loaded through the injected presenter,
 * and sends taps on the search field, search button and items to other screens. initData shows the
 * loading layout and asks for page 1, and each load-more from the list bumps page and asks for the
 * next page. The presenter answers through main0, dataError or netError; each of them clears
 * mIsRefreshing, resets the list's loading state and hides the loading layout. Whether main0
 * replaces or appends the list depends on the page field, not on its currentPage argument.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.adapter.Main0Adapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.Main0Model;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.Main0Presenter;
import com.quarevio.xiaotaoxin.rx.base.contract.Main0Contract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.CallBackRecycleView;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class Main0Fragment extends MvpBaseFragment<Main0Presenter> implements Main0Contract.View {
    @BindView(R.id.main_input_edit)
    TextView mainInputEdit;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.main0_recycle)
    XRecyclerView main0Recycle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private Main0Adapter adapter;
    /**
     * Starts at 1 and only increases, but for a failed load-more, which steps it back. It never
     * goes back to 1 otherwise, so a second first-page load after paging would still take the
     * append branch in main0.
     */
    private int page=1;
    /**
     * Set when the list starts a load and cleared by every presenter callback; while it is true
     * the touch listener swallows touches on the list.
     */
    private boolean mIsRefreshing = false;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Multiplies the spinner drawable by the color, which tints the indeterminate animation.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(),R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        main0Recycle.setLayoutManager(linearLayoutManager);
        adapter = new Main0Adapter(getActivity());
        main0Recycle.setAdapter(adapter);
        // The adapter hands item taps to mainInterface, which opens the detail screen.
        adapter.setMainInterface(mainInterface);
        // Pull-to-refresh is switched off, so load-more is the list's only way of asking for data.
        main0Recycle.setPullRefreshEnabled(false);
        // Footer texts: the first shows while loading, the second once setNoMore(true) marks the
        // end of the list.
        main0Recycle.setFootViewText("加载中...","没有更多数据了");
        CallBackRecycleView.assistRcyclerView(main0Recycle);
        mainInputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SearchStepOneActivity.class);
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SearchStepOneActivity.class);
            }
        });
        // Read once here and captured by the load-more listener, so paging keeps this id even if
        // the stored id changes later, while initData reads it again.
        final String userid = SharedPreferencesUtil.getStringData("id");
        // Passes 4 to the library as its threshold for starting load-more.
        main0Recycle.setLimitNumberToCallLoadMore(4);
        main0Recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list neither scrolls nor passes on
                // taps while a request is in flight.
                if (mIsRefreshing) return true;
                else return false;
            }
        });
        main0Recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
            }

            @Override
            public void onLoadMore() {
                mIsRefreshing = true;
                // The page is incremented before the request is sent. A failed request rolls it
                // back, so the next scroll asks for the failed page again.
                page++;
                mPresenter.main0(page, userid);
            }
        });
    }

    @Override
    protected void initData() {
        // Stays visible until one of the three presenter callbacks hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        String userid = SharedPreferencesUtil.getStringData("id");
        // Always asks for page 1, whatever the page field holds.
        mPresenter.main0(1, userid);
    }


    /**
     * Opens DetailActivity with the tapped item's id under the extra key "id".
     */
    Main0Adapter.MainInterface mainInterface=new Main0Adapter.MainInterface() {
        @Override
        public void itemGoodBtn(String id) {
            ActivityUtil.startActivity(getActivity(), DetailActivity.class, "id", id);
        }

    };
    @Override
    public void main0(HttpResponse<Main0Model> response, int currentPage) {
        mIsRefreshing = false;
        // Ends the footer's loading state so another load-more can fire.
        main0Recycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        Main0Model model = response.getData();
        List<DanPinModel> recommend = model.getRecommend();
        List<String> keyword = model.getKeyword();
        if (OtherUtil.isListNotEmpty(recommend)) {
            if (page == 1) {
                adapter.setKeyword(keyword);
                adapter.setAllDatas(recommend);
            } else {
                adapter.insertAllDatas(recommend);
            }
        } else {
            if (page == 1) {

            } else {
                ToastUtils.show(getActivity(), "没有更多数据了!");
                main0Recycle.setNoMore(true);
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void dataError(String error) {
        mIsRefreshing = false;
        if (page > 1) page--;
        main0Recycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        ToastUtils.show(getActivity(), error);
    }

    @Override
    public void netError() {
        mIsRefreshing = false;
        if (page > 1) page--;
        main0Recycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        ToastUtils.show(getActivity(), "断网了::>_<::请检查网络");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main0;
    }

}
