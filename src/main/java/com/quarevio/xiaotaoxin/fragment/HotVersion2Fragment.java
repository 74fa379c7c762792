/*
 * Shows a paged, pull-to-refresh product list whose data source depends on the type argument.
 * initView reads the arguments and sets up the adapter, the loading listener, and the back-to-top
 * button with its show and hide animations. initData either shows the preloaded list on the first
 * tab or calls netRequest. netRequest picks one of three presenter calls from type and the current
 * page. The callbacks hotSellData, empty and error hide the loading overlay and switch between the
 * list, the empty view and the offline view. The shared page field decides whether results replace
 * or extend the list.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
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
import com.quarevio.xiaotaoxin.adapter.HotVersion2Adapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HotSellVersionModel2;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;
import com.quarevio.xiaotaoxin.rx.base.contract.HotVersion2Contract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ScreenUtil;
import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * 热卖列表
 */

public class HotVersion2Fragment extends MvpBaseFragment<HotVersion2Presenter> implements HotVersion2Contract.View{

    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private HotVersion2Adapter hotVersion2Adapter;
    /**
     * Page 1 means a first load: results replace the list, and failures or empty results show
     * full-area views. Higher pages append results or only toast.
     */
    private int page = 1;
    private String type;
    private Animation showAnim;
    private Animation closeAnim;
    private String userid;
    /**
     * Set together with mToPosition by smoothMoveToPosition when the target lies below the last
     * visible item.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Index 0 is the only tab that can show the preloaded danPinModels instead of requesting.
     */
    private int index = 0;
    private String cid;
    private ArrayList<DanPinModel> danPinModels;
    /*热卖**/
    public static HotVersion2Fragment newInstance(int index, String type, String cid, ArrayList<DanPinModel> danPinModels){
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("type", type);
        bundle.putString("cid", cid);
        // The list travels in the Bundle as a Serializable, so DanPinModel must be serializable.
        bundle.putSerializable("data", danPinModels);
        HotVersion2Fragment fragment = new HotVersion2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            loadDataLayout.setVisibility(View.VISIBLE);
        }else{
            loadDataLayout.setVisibility(View.GONE);
        }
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
    public void post(Runnable action) {

    }

    @Override
    protected void initView() {
        // Without arguments the fields keep their defaults, so index stays 0 and danPinModels
        // stays null.
        if(OtherUtil.isNotEmpty(getArguments())){
            index = getArguments().getInt("index");
            type = getArguments().getString("type");
            cid = getArguments().getString("cid");
            danPinModels = (ArrayList<DanPinModel>) getArguments().getSerializable("data");
        }
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);
        // The adapter takes type, so the arguments must be read before this line.
        hotVersion2Adapter = new HotVersion2Adapter(getActivity(), type);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        refushRecycle.setLayoutManager(linearLayoutManager);
        // A 0.5dp divider is converted to pixels for the current screen density.
        int dip2px = ScreenUtil.dip2px(getActivity(),0.5f);
        refushRecycle.addItemDecoration(new LinearItemDecoration(dip2px));
        refushRecycle.setAdapter(hotVersion2Adapter);
        userid = SharedPreferencesUtil.getStringData("id");


        // Tints the indeterminate spinner with the theme orange using MULTIPLY.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and re-enables load-more before requesting.
                page = 1;
                refushRecycle.setLoadingMoreEnabled(true);
                netRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; error() steps it back after a failed
                // load-more.
                page++;
                netRequest();
            }
        });

        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothMoveToPosition(refushRecycle, 0);
            }
        });
        refushRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(!mShouldScroll&&RecyclerView.SCROLL_STATE_IDLE == newState){
                    mShouldScroll = false;
                }
                // This is the adapter position of the first attached child, used to decide whether
                // the list has left the top.
                final int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if(OtherUtil.isEmpty(floatActionBar)){
                    return;
                }
                // The button animates only when its visibility actually changes. For example, the
                // first position becoming 5 shows it once, and later scrolls with the first
                // position above 0 do nothing until it drops back to 0.
                if(firstPosition > 0){
                    if(floatActionBar.getVisibility() != View.VISIBLE) {
                        floatActionBar.startAnimation(showAnim);
                        floatActionBar.setVisibility(View.VISIBLE);
                    }
                }else if(firstPosition <=0 && floatActionBar.getVisibility() == View.VISIBLE){
                    floatActionBar.setVisibility(View.INVISIBLE);
                    floatActionBar.startAnimation(closeAnim);
                }
            }

        });
    }

    /**
     * Chooses the request by type: "13" sends type, page and userid to hotAdvertVersion2, "12"
     * sends page and userid to timeLimitVersion2, and any other type goes to hotVersion3. The page
     * is sent as a decimal string, e.g. 3 becomes "3".
     */
    private void netRequest() {
        /**
         * 广告的请求
         */
        if(type.equals("13")){
            mPresenter.hotAdvertVersion2(type, String.valueOf(page), userid);
        } else if(type.equals("12")){
            /**
             * 限时抢购
             */
            mPresenter.timeLimitVersion2(String.valueOf(page), userid);
        }else{
            /**
             * 热门销量
             */
            mPresenter.hotVersion3(type, String.valueOf(page), userid);

        }
    }

    @Override
    protected void initData() {
        // Only the first tab with a non-empty preloaded list skips the network; every other case
        // shows the loading overlay and requests page 1.
        if(index == 0){
            if(OtherUtil.isListNotEmpty(danPinModels)){
                hotVersion2Adapter.setModels(danPinModels);
            } else{
                loadDataLayout.setVisibility(View.VISIBLE);
                netRequest();
            }
        }else{
            loadDataLayout.setVisibility(View.VISIBLE);
            netRequest();
        }
    }

    /**
     * 显示无数据
     */
    private void noDataViewShow() {
        // Replaces the list with the empty image and text. Tapping the text shows the overlay and
        // reloads from page 1.
        dataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataNetErrorImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataEmptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataLayout.setVisibility(View.VISIBLE);
                page = 1;
                netRequest();
            }
        });
    }
    @Override
    public void hotSellData(HttpResponse<HotSellVersionModel2> response) {
        // The list's loading state is reset before the overlay and error views are hidden and the
        // list is shown.
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        dataNetErrorLayout.setVisibility(View.GONE);
        List<DanPinModel> goods = response.getData().getGoods();
        // On page 1 the results replace the list even when they are empty; on later pages only a
        // non-empty result is appended.
        if(page == 1){
            hotVersion2Adapter.setModels(goods);
        }else{
            if(OtherUtil.isListNotEmpty(goods)){
                hotVersion2Adapter.insertModels(goods);
            }
        }
    }

    @Override
    public void empty() {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        // An empty later page leaves the list as it is, and page keeps its advanced value.
        if(page == 1){
            noDataViewShow();
        }
    }

    @Override
    public void error() {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        // On page 1 the list is replaced by the offline view, whose text opens the system network
        // settings.
        if(page == 1){
            dataLayout.setVisibility(View.GONE);
            dataNetErrorLayout.setVisibility(View.VISIBLE);
            dataNetErrorImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
            dataEmptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startToNetSetting(getActivity());
                }
            });
        }else{
            // This undoes the increment from onLoadMore. For example, if page 2 fails, page
            // returns to 1, so the next load-more asks for page 2 again.
            page--;
            ToastUtils.show(getActivity(), "请打开网络!");
        }
    }

    /**
     * Scrolls so that the item at position reaches the top, choosing the method by where that item
     * sits relative to the visible children. The back-to-top button calls this with 0, which takes
     * the first branch whenever the first visible item is above 0.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 跳转位置在firstItem 之前，直接调用smoothScrollToPosition()
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 和lastItem 之间(显示在当前屏幕)，smoothScrollBy来滚动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 跳转位置在lastItem 之后，调用smoothScrollToPosition()并记录目标位置
            mRecyclerView.smoothScrollToPosition(position);

            // The target is recorded and mShouldScroll is set only in this branch.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
