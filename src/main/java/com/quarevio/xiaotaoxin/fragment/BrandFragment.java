/*
 * Shows a paged brand list with a header holding a banner and a title. initData requests page 1,
 * load-more requests the following pages, and the presenter answers through homePinPaiData,
 * mNullData or mNetError. The page field is the state shared between the requests and these
 * callbacks: page 1 replaces the brand list and banner, while later pages are appended. A floating
 * button scrolls back to the top and is shown or hidden as the first visible position changes.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.PinPaiAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.pinpai.HomePinPaiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.BrandPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.BrandContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.BannerViewPager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import lib.xrecyclerview.XRecyclerView;

public class BrandFragment extends MvpBaseFragment<BrandPresenter> implements BrandContract.View {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.pinpai_recycle_view)
    XRecyclerView pinpaiRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.brand_title)
    TextView brandTitle;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * A 1-based page number. A value of 1 makes homePinPaiData replace the list, and any higher
     * value makes it append.
     */
    private int page = 1;
    private BannerViewPager bannerViewPager;
    private PinPaiAdapter pinPaiAdapter;
    private TextView mFirstTitle;
    private int mToPosition;
    /**
     * Set to true by smoothMoveToPosition when the target position lies past the last visible
     * child.
     */
    private boolean mShouldScroll;
    private String userid;
    private Animation showAnim, closeAnim;
    @Override
    protected void initInject() {
        // mPresenter is assigned by this injection, so it must run before initData or load-more
        // call the presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initView() {
        // Read once here and then reused for every page request this fragment makes.
        userid = SharedPreferencesUtil.getStringData("id");
        // MULTIPLY blends the colour into the spinner's existing drawable rather than replacing
        // its pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(context, R.color.color_FF6857), PorterDuff.Mode.MULTIPLY);
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);
        // The header is inflated on its own and attached later with addHeaderView, so the banner
        // and the first title live outside the adapter's rows; the adapter's setBrand and
        // insertBrand calls never touch them.
        View headView = View.inflate(getActivity(), R.layout.pinpai_tab_one, null);
        bannerViewPager = ViewUtil.find(headView, R.id.home_banner_pinpai);
        mFirstTitle = ViewUtil.find(headView, R.id.brand_first_title);
        pinpaiRecycleView.addItemDecoration(new LinearItemDecoration(13));
        // Because pull-to-refresh is disabled, paging is driven only by load-more, and the empty
        // onRefresh is never used for reloading.
        pinpaiRecycleView.setPullRefreshEnabled(false);//禁止下拉刷新
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        pinPaiAdapter = new PinPaiAdapter(getActivity());
        pinpaiRecycleView.setLayoutManager(linearLayoutManager);
        pinpaiRecycleView.setAdapter(pinPaiAdapter);
        pinpaiRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. A failed page is rolled back in mNetError, so the
                // next load-more retries it.
                page++;
                mPresenter.pinpaiDataRequest(String.valueOf(page),userid);
            }
        });
        pinpaiRecycleView.addHeaderView(headView);
        //返回顶部
        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoothMoveToPosition(pinpaiRecycleView, 0);
            }
        });
        //滑动时显示和隐藏返回顶部按钮
        pinpaiRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                }
                int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (firstItem > 0 && floatActionBar.getVisibility() != View.VISIBLE) {
                    floatActionBar.setVisibility(View.VISIBLE);
                    floatActionBar.startAnimation(showAnim);
                } else if (firstItem <= 0 && floatActionBar.getVisibility() == View.VISIBLE) {
                    floatActionBar.setVisibility(View.GONE);
                    floatActionBar.startAnimation(closeAnim);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading layout stays visible until one of the three presenter callbacks hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.pinpaiDataRequest(String.valueOf(page),userid);
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Handles three cases. If the target is above the first visible child, it uses
     * smoothScrollToPosition. If the target is on screen, it scrolls by that child's top offset so
     * the child lands at the top; for example, with first=3 and target=5, movePosition=2 and the
     * list scrolls by child 2's top. If the target is below the last visible child, it uses
     * smoothScrollToPosition and records the target. The back-to-top button passes 0, so that call
     * takes the first or second case.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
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
    public void homePinPaiData(HttpResponse<HomePinPaiModel> data) {
        // reset ends the load-more indicator before the new page is applied, so the next load-more
        // can fire.
        pinpaiRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        HomePinPaiModel pinPaiModel = data.getData();
        // On page 1 the brand list is set rather than inserted, and the banner is filled only
        // here. On later pages an empty brand list turns load-more off for good, ending
        // pagination.
        if (page ==1){
            mFirstTitle.setText("今日大牌");
            if (OtherUtil.isListNotEmpty(pinPaiModel.getBrand())){
                pinPaiAdapter.setBrand(pinPaiModel.getBrand());
            }
            if (OtherUtil.isListNotEmpty(pinPaiModel.getFocus())){
                bannerViewPager.setPinnPaiData(pinPaiModel.getFocus());
            }
        }else {
            if (OtherUtil.isListNotEmpty(pinPaiModel.getBrand())){
                pinPaiAdapter.insertBrand(pinPaiModel.getBrand());
            }else {
                pinpaiRecycleView.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void mNullData() {
        loadDataLayout.setVisibility(View.GONE);
        pinpaiRecycleView.reset();
        pinpaiRecycleView.setLoadingMoreEnabled(false);
    }

    @Override
    public void mNetError() {
        // The guard keeps page at 1 or above.
        if (page > 1) {
            page--;
        }
        pinpaiRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
    }
}
