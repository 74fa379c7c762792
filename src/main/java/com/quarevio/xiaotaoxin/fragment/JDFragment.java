/*
 * Shows paged product search results for one platform in a pull-to-refresh list, asking the
 * presenter for each page. initView reads the keyword and platform that newInstance stored, and
 * initData shows the loading overlay and sends the first request. Refresh, load-more, a new
 * keyword and the empty-view tap each set page and call netRequest. The presenter answers through
 * dataResult, dataError or netError, which hide the overlay and then fill the list, show the empty
 * view or step page back.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.adapter.PlatformSearchAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.JDPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.JDContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class JDFragment extends MvpBaseFragment<JDPresenter> implements JDContract.View {


    /**
     * 1-based page sent with each request; it is moved before the request and stepped back by the
     * error callbacks if that page fails.
     */
    private int page = 1;
    /**
     * Whether the loading overlay was visible when the fragment was hidden, so onHiddenChanged can
     * restore it; cleared whenever any response arrives.
     */
    private boolean overlayShown;
    private String content;
    private String platform;

    private PlatformSearchAdapter platformAdapter;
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
     * Stores the platform under "platform" and the keyword under "q"; initView reads the same
     * keys, so both places must stay in step.
     */
    public static JDFragment newInstance(String item, String q) {
        Bundle bundle = new Bundle();
        bundle.putString("platform", item);
        bundle.putString("q", q);
        JDFragment fragment = new JDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.recycle_view;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        if (OtherUtil.isNotEmpty(getArguments())) {
            content = getArguments().getString("q");
            platform = getArguments().getString("platform");
        }
        platformAdapter = new PlatformSearchAdapter(getActivity());
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        baseRecycleView.setLayoutManager(manager);
        baseRecycleView.setAdapter(platformAdapter);
        baseRecycleView.setFootViewText("加载中...", "没有更多数据了");
        platformAdapter.setMainInterface(new PlatformSearchAdapter.MainInterface() {
            @Override
            public void itemGoodBtn(String item_id) {
                // Opens the detail screen with the tapped item's id and the current platform as
                // extras.
                ActivityUtil.startActivity(getActivity(), DetailJdActivity.class, "id", item_id, "type", platform);
            }
        });
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1 and turns load-more back on in case an earlier
                // empty page switched it off.
                page = 1;
                baseRecycleView.setNoMore(false);
                netRequest();
            }

            @Override
            public void onLoadMore() {
                // Advances first so the request asks for the next page; the error callbacks undo
                // this, e.g. a failed page 3 leaves page at 2.
                page++;
                netRequest();
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load shows the overlay; refresh and load-more do not.
        loadDataLayout.setVisibility(View.VISIBLE);
        netRequest();
    }

    /**
     * Replaces the keyword and reloads from page 1, so dataResult replaces the whole list instead
     * of appending.
     */
    public void searchContnet(String contnet) {
        content = contnet;
        page = 1;
        netRequest();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            // Remember the overlay state before hiding it, so a request still pending while hidden
            // shows as loading again when the fragment reappears.
            overlayShown = loadDataLayout.getVisibility() == View.VISIBLE;
            loadDataLayout.setVisibility(View.GONE);
        }else{
            loadDataLayout.setVisibility(overlayShown ? View.VISIBLE : View.GONE);
        }
    }

    private void netRequest() {
        // No request is sent without a platform or for any platform other than "jd" and "pdd"; the
        // list then stays as it is.
        if (OtherUtil.isEmpty(platform)) return;
        if (platform.equals("jd")) {
            mPresenter.jdSearch(String.valueOf(page), content);
        } else if (platform.equals("pdd")) {
            mPresenter.pddSearch(String.valueOf(page), content);
        }
    }

    @Override
    public void dataResult(HttpResponse<List<JdModel>> goodsListHttpResponse) {
        // Ends any refresh or load-more in progress on the list before the result is applied.
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        overlayShown = false;
        List<JdModel> data = goodsListHttpResponse.getData();
        // An empty page after the first means the results have run out, so load-more is switched
        // off; an empty first page shows the empty view instead.
        if (!OtherUtil.isListNotEmpty(data)) {
            if (page != 1) {
                baseRecycleView.setNoMore(true);
            } else {
                dataEmpty();
            }
        } else {
            dataLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // Page 1 replaces the adapter's items; later pages are appended.
            if (page == 1) {
                platformAdapter.setAllDatas(data);
            } else {
                platformAdapter.insertDatas(data);
            }
        }
    }


    /**
     * Switches to the empty view and makes its image retry page 1 with the overlay shown; each
     * call puts a new listener in place of the old one.
     */
    private void dataEmpty() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText("暂无数据，点击刷新重试");
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDataLayout.setVisibility(View.VISIBLE);
                netRequest();
            }
        });
    }

    @Override
    public void dataError(String errorMsg) {
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        overlayShown = false;
        // A failed first page shows the empty view with retry; a failed later page only steps
        // back, so the next load-more asks for that page again.
        if (page == 1) {
            dataEmpty();
        } else {
            page--;
        }
    }

    @Override
    public void post(Runnable r) {

    }

    @Override
    public void netError() {
        // Unlike dataError this never shows the empty view; it only steps page back when above 1,
        // leaving the current list on screen.
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        overlayShown = false;
        if (page > 1) page--;
    }
}
