/*
 * Shows a paged two-column product list whose request kind comes from the type argument, routed in
 * requestListData to a different presenter call. One page counter is shared by every path:
 * refresh, setSortRequest and the empty-view tap reset it to 1, load-more raises it, and the error
 * callbacks lower it when a later page fails. Each reply callback replaces the adapter's items on
 * page 1 and appends on later pages; an empty or failed first page switches to the empty layout. A
 * floating button appears once the list leaves the top and scrolls back to item 0 when tapped.
 */
package com.quarevio.xiaotaoxin.fragment.classifty;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.DayRecomAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.bean.PinPaiModel;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.RecommendPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.RecommendContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.spec_item.RecomSpecItem;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class ClassFragment extends MvpBaseFragment<RecommendPresenter> implements RecommendContract.View {


    @Override
    protected int getLayoutResource() {
        return R.layout.recycle_view;
    }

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


    //请求的页数
    private int page = 1;
    //排序
    private String sort;
    //判断是哪个类型的请求的标志
    private String type;
    //分类的id
    private String cid;
    /**
     * Holds the text "true" or "false" for version2 requests, which then send "1" or "2"; any
     * other value sends no version2 request.
     */
    private String isPop;

    private DayRecomAdapter adapter;

    //动画
    private Animation closeAnim, showAnim;
    //获取用户的id
    private String userid;


    /**
     * Optional; told onLoadedListener when a reply or network error arrives and onToLoadListener
     * when the empty view is tapped to retry. dataError does not notify it.
     */
    private OnLoadEndListener onLoadEndListener;

    public void setOnLoadEndListener(OnLoadEndListener onLoadEndListener) {
        this.onLoadEndListener = onLoadEndListener;
    }

    /**
     * All four values travel in the arguments and are read back in initView; cid is used only by
     * class, pinpai and version2 requests, isPop only by version2.
     */
    public static ClassFragment newInstance(String type, String sort, String cid,String isPop) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("sort", sort);
        bundle.putString("cid",cid);
        bundle.putString("isPop",isPop);

        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restarts at page 1 so the reply replaces the current list instead of being appended to it.
     */
    public void setSortRequest(String sortId) {
        page = 1;
        this.sort = sortId;
        requestListData();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Sends the first-page request, which relies on type, sort, cid and isPop having been
        // copied from the arguments in initView.
        requestListData();
    }

    @Override
    public void post(Runnable runnable) {

    }


    @Override
    protected void initView() {
        // Sent as the user id with every list request.
        userid = SharedPreferencesUtil.getStringData("id");
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);

        // Without arguments type stays null, and requestListData needs it set.
        if (OtherUtil.isNotEmpty(getArguments())) {
            sort = getArguments().getString("sort");
            type = getArguments().getString("type");
            cid = getArguments().getString("cid");
            isPop=getArguments().getString("isPop");
        }

        baseRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // 3 dp converted to pixels for the screen's density, used by RecomSpecItem as item
        // spacing.
        int spec = SystemUtil.dp2px(getActivity(), 3);
        baseRecycleView.addItemDecoration(new RecomSpecItem(spec));
        adapter = new DayRecomAdapter(getActivity());

        baseRecycleView.setFootViewText("加载中...", "没有更多数据了");
        baseRecycleView.setAdapter(adapter);
        baseRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;

                }
                // The first attached child's adapter position stands for the top visible item: at
                // 0 or less the list is at its top and the button hides, otherwise it shows. The
                // visibility checks run each animation only on a change, not on every scroll-state
                // event.
                int position = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (position <= 0) {
                    if (floatActionBar.getVisibility() == View.VISIBLE) {
                        floatActionBar.setVisibility(View.GONE);
                        floatActionBar.startAnimation(closeAnim);
                    }
                } else {
                    if (floatActionBar.getVisibility() != View.VISIBLE) {
                        floatActionBar.setVisibility(View.VISIBLE);
                        floatActionBar.startAnimation(showAnim);
                    }
                }
            }
        });
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 1, so the reply replaces the list and scrolls to the
                // top.
                page = 1;
                requestListData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request; on failed replies it is lowered again, so
                // the next load-more asks for the same page.
                page = page + 1;
                requestListData();
            }
        });

        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to item 0; smoothMoveToPosition picks how, depending on what is
                // visible.
                smoothMoveToPosition(baseRecycleView, 0);
            }
        });


    }

    /**
     * The reply's list is used directly, while pinPaiListData and sortListRequestBig unwrap one
     * more level. Example: page 3 with 20 items appends them; page 1 empty shows the empty layout;
     * page 3 empty only shows a toast and leaves page at 3.
     */
    @Override
    public void recomListData(HttpResponse<List<DanPinModel>> result) {
        if (OtherUtil.isNotEmpty(onLoadEndListener)) {
            onLoadEndListener.onLoadedListener();
        }

        // Restores the data layout in case an earlier empty or offline state hid it.
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (OtherUtil.isListNotEmpty(result.getData())) {
            if (page == 1) {
                // A new first page jumps to the top before its items replace the old ones.
                baseRecycleView.scrollToPosition(0);
                adapter.setGoodsData(result.getData());
            } else {
                adapter.insertGoodsData(result.getData());
            }
        } else {
            if (page != 1) {
                ToastUtils.show(getActivity(), "没有更多数据了");
            } else {
                noDataState();
            }
        }
    }

    @Override
    public void pinPaiListData(HttpResponse<PinPaiModel> result) {
        if (OtherUtil.isNotEmpty(onLoadEndListener)) {
            onLoadEndListener.onLoadedListener();
        }

        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        // PinPaiModel wraps the item list in its own getData().
        PinPaiModel danPinModel = result.getData();
        if (OtherUtil.isListNotEmpty(danPinModel.getData())) {
            if (page == 1) {
                baseRecycleView.scrollToPosition(0);
                adapter.setGoodsData(danPinModel.getData());
            } else {
                adapter.insertGoodsData(danPinModel.getData());
            }
        } else {

            if (page == 1) {
                noDataState();
            } else {
                ToastUtils.show(getActivity(), "没有更多数据了");
            }
        }

    }


    @Override
    public void sortListRequestBig(HttpResponse<MoreData> result) {
        if (OtherUtil.isNotEmpty(onLoadEndListener)) {
            onLoadEndListener.onLoadedListener();
        }

        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        // MoreData also nests the item list one level down.
        List<DanPinModel> danPinModel = result.getData().getData();
        if (OtherUtil.isListNotEmpty(danPinModel)) {
            if (page == 1) {
                baseRecycleView.scrollToPosition(0);
                adapter.setGoodsData(danPinModel);
            } else {
                adapter.insertGoodsData(danPinModel);
            }
        } else {

            if (page == 1) {
                noDataState();
            } else {
                ToastUtils.show(getActivity(), "没有更多数据了");
            }
        }

    }

    /**
     * A first-page failure shows the empty layout; a later-page failure undoes the load-more
     * increment so the next attempt asks for the same page.
     */
    @Override
    public void dataError() {
        baseRecycleView.reset();
        if (page == 1) {
            noDataState();
        } else {
            page--;
            ToastUtils.show(getActivity(), "没有更多数据了");
        }
    }

    /**
     * Tapping the empty image retries from page 1, calling onToLoadListener first when a listener
     * is set.
     */
    private void noDataState() {
        //如果数据为空的时候,设置界面
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无数据，点击刷新重试");
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OtherUtil.isNotEmpty(onLoadEndListener)) {
                    onLoadEndListener.onToLoadListener();
                }
                page = 1;

                requestListData();
            }
        });
    }

    /**
     * On page 1 the empty layout shows the offline image and text and sets no retry listener
     * itself; on later pages page is lowered as in dataError and a toast asks to turn on the
     * network.
     */
    @Override
    public void netError() {
        if (OtherUtil.isNotEmpty(onLoadEndListener)) {
            onLoadEndListener.onLoadedListener();
        }
        baseRecycleView.reset();
        if (page == 1) {
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        } else {
            page--;
            ToastUtils.show(getActivity(), "请打开网络!");
        }

    }


    /**
     * Routes by type through separate checks; at most one can match a given string, and an unknown
     * type sends nothing. page goes out as a decimal string. version2 passes cid before sort, plus
     * a "1" or "2" flag taken from isPop.
     */
    private void requestListData() {

        if (type.equals("recom")) {
            mPresenter.recomListRequest(String.valueOf(page), sort, userid);

        }

        if (type.equals("baoyou")) {
            mPresenter.baoyouListRequest(String.valueOf(page), sort, userid);

        }

        if (type.equals("class")) {
            mPresenter.classListRequest(String.valueOf(page), sort, cid, userid);
        }

        if (type.equals("pinpai")) {
            mPresenter.pinpaiListRequest(String.valueOf(page), sort, cid, userid);

        }

        if(type.equals("version2")){
            if(isPop.equals("true")){
                mPresenter.sortListRequestBig(String.valueOf(page), cid, sort,"1",userid);
            }
            if(isPop.equals("false")){
                mPresenter.sortListRequestBig(String.valueOf(page),cid,sort,"2",userid);
            }

        }


    }


    private int mToPosition;

    /**
     * Set true when smoothMoveToPosition starts a scroll toward a target below the visible items.
     */
    private boolean mShouldScroll;

    /**
     * Chooses among three cases from the first and last visible adapter positions. Example: with
     * items 12 to 17 visible, target 0 lies above, so smoothScrollToPosition brings it in; with
     * items 0 to 5 visible and target 2, movePosition is 2 and the list scrolls by that child's
     * top so it lands at the top edge.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //跳转位置在展示内容里面
            int movePosition = position - firstItem;
            // Keeps getChildAt within the attached children before reading the child's top.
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


}
