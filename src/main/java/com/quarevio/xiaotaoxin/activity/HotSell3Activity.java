/*
 * Shows a paged, pull-to-refresh product list for the category passed in the intent, fetched
 * through the injected presenter. initView wires the views and sends the first request. Each
 * request uses the shared page counter, and the presenter answers through hotSellData with items
 * or through empty on failure. Page 1 replaces the adapter's data, later pages append, and an
 * empty first page swaps the list for a tap-to-retry empty view. A floating button appears once
 * the list is scrolled away from the top and scrolls it back.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.HotSellAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.presenter.newapp.HotSell3Presenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HotSell3Contract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class HotSell3Activity extends MvpBaseActivity<HotSell3Presenter> implements HotSell3Contract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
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
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    /**
     * Category code read from the intent; netRequest only sends a request when it equals "2".
     */
    private String clasIndex;
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on refresh and retry,
     * and is raised by one on each load-more.
     */
    private int page = 1;
    private HotSellAdapter dayRecomAdapter;
    private Animation showAnim;
    private Animation closeAnim;
    private boolean mShouldScroll;
    private int mToPosition;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {

        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        // The "clasIndex" extra must be present, because netRequest calls equals on it and a
        // missing extra fails at the first request.
        clasIndex = getIntent().getStringExtra("clasIndex");
        String clasName = getIntent().getStringExtra("clasName");
        title.setText(clasName);
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The loading overlay stays up until the presenter calls hotSellData or empty.
        loadDataLayout.setVisibility(View.VISIBLE);
        netRequest();
        //载入动画
        showAnim = AnimationUtils.loadAnimation(this, R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(this, R.anim.top_close);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        refushRecycle.setLayoutManager(manager);

        int itemDecorationWidth = SystemUtil.dp2px(this, 0.5f);
        final LinearItemDecoration itemDecoration = new LinearItemDecoration(itemDecorationWidth);
        refushRecycle.addItemDecoration(itemDecoration);
        // The first text shows while the next page loads; the second shows once setNoMore(true)
        // marks the end of the data.
        refushRecycle.setFootViewText("加载中...", "没有更多数据了");
        dayRecomAdapter = new HotSellAdapter(this);
        refushRecycle.setAdapter(dayRecomAdapter);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clears an earlier end-of-data flag so that load-more works again after a
                // refresh.
                refushRecycle.setNoMore(false);
                netRequest();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it, for example from 1 to 2, so
                // hotSellData sees page > 1 and appends.
                page++;
                netRequest();
            }
        });
        floatActionBar.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                smoothMoveToPosition(refushRecycle, 0);
            }
        });
        refushRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                }
                //第一个可见条目不在顶部时显示回到顶部按钮
                int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (OtherUtil.isEmpty(floatActionBar)){
                    return;
                }
                // The button shows once the first visible child is past item 0. The visibility
                // checks keep each animation from replaying on repeated state changes.
                if (firstItemPosition > 0) {
                    if (floatActionBar.getVisibility() != View.VISIBLE) {
                        floatActionBar.startAnimation(showAnim);
                        floatActionBar.setVisibility(View.VISIBLE);
                    }
                } else if (firstItemPosition <= 0) {
                    if (floatActionBar.getVisibility() == View.VISIBLE) {
                        floatActionBar.setVisibility(View.INVISIBLE);
                        floatActionBar.startAnimation(closeAnim);
                    }
                }
            }
        });
    }

    private void netRequest() {
        String id = SharedPreferencesUtil.getStringData("id");
        // Only category "2" is requested; for any other value nothing is sent and the loading
        // overlay stays visible.
        if (clasIndex.equals("2")) {
            mPresenter.baoyouListRequest(String.valueOf(page), "", id);
        }
    }

    @Override
    public void hotSellData(List<DanPinModel> data) {
        loadDataLayout.setVisibility(View.GONE);
        // Stops the refresh and load-more indicators before the result is shown.
        refushRecycle.reset();
        dataNetErrorLayout.setVisibility(View.GONE);
        refushRecycle.setVisibility(View.VISIBLE);
        // An empty page 1 means the category has no items. An empty later page means the end was
        // reached, and page is left at the number that returned nothing.
        if (!OtherUtil.isListNotEmpty(data)) {
            if (page == 1) {
                emptyState();
            } else {
                ToastUtils.show(this, "没有更多数据了");
                refushRecycle.setNoMore(true);
            }
            return;
        }
        // Page 1 replaces the list, so a refresh drops everything loaded so far; later pages
        // append to it.
        if (page == 1) {
            dayRecomAdapter.setGoodsData(data);
        } else {
            dayRecomAdapter.insertGoodsData(data);
        }
    }

    private void emptyState() {
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setImageResource(R.drawable.empty);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        refushRecycle.setVisibility(View.GONE);
        // Tapping the image retries from page 1 with the loading overlay shown; the list becomes
        // visible again in hotSellData.
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDataLayout.setVisibility(View.VISIBLE);
                page = 1;
                netRequest();
            }
        });
    }

    @Override
    public void empty(String msg) {
        // Hides the loading overlay and stops the refresh indicators; the list contents and the
        // empty state are left unchanged. A failed later page is asked for again next time.
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        if (page > 1) page--;
    }

    /**
     * 平滑滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Picks one of three cases by where position lies among the laid-out children. With
        // children covering items 3 to 9 and position 0, 0 < 3, so the list scrolls until item 0
        // comes into view.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition turns the adapter position into a child index. With items 0 to 7
            // visible and position 0 it is 0, and scrolling by that child's top brings it flush
            // with the list's top edge.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public int getLayoutResource() {
        // Shared layout holding the title bar, recycler, empty view, loading overlay and floating
        // button whose ids the view binding looks up.
        return R.layout.base_title_recycle;
    }
}
