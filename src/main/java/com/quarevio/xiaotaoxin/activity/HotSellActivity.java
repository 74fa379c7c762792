/*
 * Shows a paged, pull-to-refresh list of goods for the category named in the intent, with loading,
 * empty and offline states and a back-to-top button. initView sets up the list and its listeners,
 * then sends the first request through netRequest, which passes the current page and a stored id
 * to the presenter. The presenter reports back through hotSellData, empty or error. Each of these
 * hides the loading overlay and resets the list, then branches on page: page 1 fills or replaces
 * the whole screen, while later pages append rows or mark the end. All three callbacks read the
 * shared page counter, so it must still equal the page that was requested when the answer arrives.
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
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.HotSellPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.HotSellContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class HotSellActivity extends MvpBaseActivity<HotSellPresenter> implements HotSellContract.View {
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
     * 1-based number of the page last requested. It is set back to 1 on refresh and on retry,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    private HotSellAdapter dayRecomAdapter;
    /**
     * Played on floatActionBar when it appears and when it hides; both are loaded once in
     * initView.
     */
    private Animation showAnim;
    private Animation closeAnim;

    /**
     * Category key taken from the intent extra. netRequest compares it on every call.
     */
    private String type;

    /**
     * Fills mPresenter through the activity component before the view is used.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        //设置进度条的颜色
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(HotSellActivity.this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        // Read before netRequest below, which depends on it.
        type = getIntent().getStringExtra("clasIndex");
        if (type.equals("baoyou")) {
            title.setText("9.9包邮");
        }
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The overlay stays visible until hotSellData, empty or error hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        netRequest();
        showAnim = AnimationUtils.loadAnimation(this, R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(this, R.anim.top_close);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        refushRecycle.setLayoutManager(layoutManager);
        // Converts 0.5dp to pixels for a thin gap between rows.
        int space = SystemUtil.dp2px(this, 0.5f);
        refushRecycle.addItemDecoration(new LinearItemDecoration(space));
        refushRecycle.setFootViewText("加载中...", "没有更多数据了");
        dayRecomAdapter = new HotSellAdapter(this);
        refushRecycle.setAdapter(dayRecomAdapter);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Returns to page 1 and re-enables loading more, so a list that earlier reached
                // its end can page again after a refresh.
                page = 1;
                refushRecycle.setNoMore(false);
                netRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request; error() steps it back, so a failed
                // load-more requests the same page again on the next attempt.
                page++;
                netRequest();
            }
        });
        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls back to the first row.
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
                // Layout position of the first attached child; it decides whether the back-to-top
                // button shows.
                int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (OtherUtil.isEmpty(floatActionBar)) {
                    return;
                }
                // Example: if the first visible row is at position 3, the button fades in;
                // scrolling back so it sits at 0 fades it out. The visibility checks stop the
                // animation from replaying on every scroll-state change.
                if (firstPosition > 0) {
                    if (floatActionBar.getVisibility() != View.VISIBLE) {
                        floatActionBar.startAnimation(showAnim);
                        floatActionBar.setVisibility(View.VISIBLE);
                    }
                } else if (firstPosition <= 0) {
                    if (floatActionBar.getVisibility() == View.VISIBLE) {
                        floatActionBar.setVisibility(View.INVISIBLE);
                        floatActionBar.startAnimation(closeAnim);
                    }
                }

            }
        });

    }

    /**
     * 网络网络请求
     */
    private void netRequest() {
        // The id saved under "id" in shared preferences is sent with every request.
        String ids = SharedPreferencesUtil.getStringData("id");
        // Only the "baoyou" type sends a request here.
        if (type.equals("baoyou")) {
            mPresenter.baoyouVersion2(String.valueOf(page), ids);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void hotSellData(HttpResponse<HotSellData> hotSellDataHttpResponse) {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        // Unwraps the response envelope, then the list inside HotSellData.
        List<DanPinModel> data = hotSellDataHttpResponse.getData().getData();
        dataNetErrorLayout.setVisibility(View.GONE);
        refushRecycle.setVisibility(View.VISIBLE);
        // Examples: page 1 with rows replaces the adapter's data; page 3 with rows appends them;
        // page 3 with no rows shows a toast and turns off further load-more; page 1 with no rows
        // shows the empty state.
        if (OtherUtil.isListNotEmpty(data)) {
            if (page == 1) {
                dayRecomAdapter.setGoodsData(data);
            } else {
                dayRecomAdapter.insertGoodsData(data);
            }
        } else {
            if (page == 1) {
                emptyState();
            } else {
                ToastUtils.show(this, "没有更多数据了");
                refushRecycle.setNoMore(true);
            }
        }
    }

    /**
     * 空数据状态
     */
    private void emptyState() {
        // Replaces the list with an empty-state image that acts as a retry button.
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setImageResource(R.drawable.empty);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        refushRecycle.setVisibility(View.GONE);
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDataLayout.setVisibility(View.VISIBLE);
                // Back to page 1, so the retry's result replaces the list instead of appending to
                // it.
                page = 1;
                netRequest();
            }
        });
    }

    /**
     * 数据返回为空
     */
    @Override
    public void empty() {
        // Handles the same cases as an empty list in hotSellData, branching on page the same way.
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        if (page == 1) {
            emptyState();
        } else {
            ToastUtils.show(this, "没有更多数据了");
            refushRecycle.setNoMore(true);
        }
    }

    /**
     * 网络请求出现错误
     */
    @Override
    public void error() {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        // Only a failed first page swaps the list for the offline view; when a later page fails,
        // the rows already shown stay on screen.
        if (page == 1) {
            dataEmptyText.setText("断网了::>_<::请检查网络");
            dataNetErrorImage.setImageResource(R.drawable.no_net);
            dataNetErrorLayout.setVisibility(View.VISIBLE);
            refushRecycle.setVisibility(View.GONE);
        } else {
            // Example: a load-more for page 4 fails, so page returns to 3 and the next load-more
            // asks for 4 again.
            page--;
        }
    }

    /**
     * Set by smoothMoveToPosition when the target lies below the last visible row.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * 滑动
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Chooses how to scroll based on where position falls relative to the attached children.
        // From the top button, position 0 is usually above the first visible row, for example when
        // rows 5 to 9 are visible, so the first branch runs.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition is an index into the attached children. Example: the first visible row
            // is 5 and the target is 7, so child 2 is used. Scrolling by that child's top moves it
            // to the top edge.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
            // Records the target after starting a scroll toward an off-screen row.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public int getLayoutResource() {
        // Layout whose ids match the views bound to this activity.
        return R.layout.base_title_recycle;
    }
}
