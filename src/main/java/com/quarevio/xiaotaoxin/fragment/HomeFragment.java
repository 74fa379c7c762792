package com.quarevio.xiaotaoxin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.CountdownActivity;
import com.quarevio.xiaotaoxin.activity.MessageActivity;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.adapter.ClassAdapter;
import com.quarevio.xiaotaoxin.adapter.DayTuiJianAdapter;
import com.quarevio.xiaotaoxin.adapter.SignAdapter;
import com.quarevio.xiaotaoxin.adapter.TimeBuyAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HomeModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeModel;
import com.quarevio.xiaotaoxin.interface_packet.MessageInterface;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.HomePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.HomeContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.BannerViewPager;
import com.quarevio.xiaotaoxin.view.GridSpecItem;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * Home screen: one XRecyclerView whose six inflated header views (banner, categories, flash sale,
 * daily picks, 9.9 items, guess-you-like title) sit above the two-column recommend grid fed by
 * signAdapter.
 */
public class HomeFragment extends MvpBaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.home_search)
    TextView homeSearch;
    @BindView(R.id.home_rv)
    XRecyclerView homeRv;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.home_message_image)
    ImageView homeMessageImage;
    @BindView(R.id.message_count_show)
    TextView messageCountShow;
    @BindView(R.id.home_message_layout)
    RelativeLayout homeMessageLayout;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Page index for the recommend list. It starts at 1 and only onLoadMore increments it, and
     * homePageData treats page == 1 as the first full load that fills every header.
     */
    private int page = 1;
    private String userid;
    private SignAdapter signAdapter;
    private HomeModel model;
    /**
     * Set by smoothMoveToPosition when the target lies past the last visible child; mToPosition
     * keeps that target.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private Animation showAnim;
    private Animation closeAnim;
    private GoneBroadcast broadcast;
    //轮播的viewpager
    private BannerViewPager bannerRecycle;
    //分类
    private RecyclerView classRecycle;
    //分类--广告的viewpager
    private BannerViewPager adViewpager;
    private ClassAdapter classAdapter;
    //时间抢购的限时抢购
    private RecyclerView timeRecycle;
    private TextView allTimeBuy;
    private TimeBuyAdapter timeBuyAdapter;
    //时间
    private TextView mTimeHour, mTimeMin, mTimeSecond;
    //每日推荐
    private RecyclerView recyclerView;
    private DayTuiJianAdapter dayTuiJianAdapter;
    private TextView mTodayRecom;
    private DayTuiJianAdapter nineAdapter;
    private RecyclerView recycler;
    private TextView mBaoYou;

    private MessageInterface messageInterface;

    public void setMessageInterface(MessageInterface messageInterface) {
        this.messageInterface = messageInterface;
    }

    /**
     * Handler message codes, one per header section plus the countdown tick; tab0..tab5 follow the
     * order the headers are added in initView.
     */
    private final int tab0_mag = 272;
    private final int tab1_mag = 273;
    private final int tab2_mag = 274;
    private final int tab3_mag = 275;
    private final int tab4_mag = 276;
    private final int tab5_mag = 277;
    private final int time_cus_msg = 278;
    private String sort = "";

    @OnClick(R.id.home_search)
    void search() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    /**
     * Pushes model sections into the header adapters. It returns early while model is still null,
     * so queued section messages do nothing before the first response arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (OtherUtil.isEmpty(model)) return;
            switch (msg.what) {
                case tab0_mag:
                    //0是轮播的recyclerview
                    try {
                        bannerRecycle.sethomeData(model.getFocus());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case tab1_mag:
                    //1是分类的引导广告的recyclerview
                    try {
                        if (OtherUtil.isNotEmpty(model.getGuide())) {
                            adViewpager.setGuiDeData(model.getGuide());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    classAdapter.setClassModels(model.getCategory());
                    break;
                case tab2_mag:
                    //2是限时抢购的商品recyclerview
                    timeBuyAdapter.setTimeGoodModels(model.getTqg().getGoods());

                    break;
                case tab3_mag:
                    //3是每日推荐
                    dayTuiJianAdapter.setDanPinModels(model.getToday());

                    break;
                case tab4_mag:
                    //4是9.9 的商品列表
                    nineAdapter.setDanPinModels(model.getNinepointnine());
                    break;
                case tab5_mag:
                    //5是猜你喜欢的商品列表
                    signAdapter.setModels(model.getRecommend());
                    break;
                case time_cus_msg:
                    //距下一场的剩余秒数，每秒减一
                    int secondTime = msg.arg1;
                    if (secondTime > 0) {
                        String[] showTime = TimeUtil.timeShow(secondTime);
                        mTimeHour.setText(showTime[0]);
                        mTimeMin.setText(showTime[1]);
                        mTimeSecond.setText(showTime[2]);
                        secondTime = secondTime - 1;
                        Message message = new Message();
                        message.what = time_cus_msg;
                        message.arg1 = secondTime;
                        handler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };
    private boolean isTop = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (OtherUtil.isNotEmpty(handler)) {
            handler.removeCallbacksAndMessages(null);
        }
        if (OtherUtil.isNotEmpty(broadcast)) {
            getActivity().unregisterReceiver(broadcast);
        }
    }

    @Override
    protected void initView() {
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quarevio.xiaotaoxin.fragment.HomeFragment");
        broadcast = new GoneBroadcast();
        getActivity().registerReceiver(broadcast, filter);
        //获取用户id
        userid = SharedPreferencesUtil.getStringData("id");

        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(context, R.color.color_FF6857),
                PorterDuff.Mode.MULTIPLY);
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);
        homeMessageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), MessageActivity.class);
            }
        });
        // Load-more starts disabled and is only switched on in homePageData once the first page
        // returns at least 8 recommend items.
        homeRv.setPullRefreshEnabled(false);
        homeRv.setLoadingMoreEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        signAdapter = new SignAdapter(getActivity());
        homeRv.setLayoutManager(gridLayoutManager);
        homeRv.setAdapter(signAdapter);
        // 3dp spacing for a 2-span grid; the span count must match gridLayoutManager's 2.
        final int spacingInPixels = SystemUtil.dp2px(getActivity(), 3);
        homeRv.addItemDecoration(new GridSpecItem(spacingInPixels, 2));

        homeRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and it is not rolled back when
                // dataError or netError follows.
                page++;
                mPresenter.homepageRequest(String.valueOf(page), userid);
            }
        });

        homeRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The condition requires mShouldScroll already false, so this assignment changes
                // nothing, and mShouldScroll set by smoothMoveToPosition is never cleared or acted
                // on here.
                if (!mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                }
                // Position of the first attached child; anything past position 0 (the first
                // header) shows the back-to-top button, and position 0 hides it. The visibility
                // checks keep the animation from restarting on every state change.
                int firto = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (firto > 0) {
                    if (floatActionBar.getVisibility() != View.VISIBLE) {
                        floatActionBar.setVisibility(View.VISIBLE);
                        floatActionBar.startAnimation(showAnim);
                    }
                } else {
                    if (floatActionBar.getVisibility() == View.VISIBLE) {
                        floatActionBar.setVisibility(View.GONE);
                        floatActionBar.startAnimation(closeAnim);
                    }
                }
            }
        });

        floatActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothMoveToPosition(homeRv, 0);
            }
        });
        //0 轮播
        View viewPager = View.inflate(getActivity(), R.layout.main_tab_one, null);
        bannerRecycle = ViewUtil.find(viewPager, R.id.banner);
        //1 分类
        View classView = View.inflate(getActivity(), R.layout.main_tab_two, null);
        classRecycle = ViewUtil.find(classView, R.id.class_recycle);
        //图片的viewpager
        adViewpager = ViewUtil.find(classView, R.id.ad_imageview_viewpager);

        // Vertical scrolling is turned off so the category grid lays out in full inside the outer
        // list instead of scrolling by itself.
        classRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        classAdapter = new ClassAdapter(getActivity());
        classRecycle.setAdapter(classAdapter);
        //2 限时抢购
        View timeBuy = View.inflate(getActivity(), R.layout.main_tab_three, null);
        timeRecycle = ViewUtil.find(timeBuy, R.id.time_recycle);
        allTimeBuy = ViewUtil.find(timeBuy, R.id.all_time_buy);
        mTimeHour = ViewUtil.find(timeBuy, R.id.time_hour);
        mTimeMin = ViewUtil.find(timeBuy, R.id.time_minutes);
        mTimeSecond = ViewUtil.find(timeBuy, R.id.time_seconds);
        LinearLayoutManager timeBuyManager = new LinearLayoutManager(getActivity());
        timeBuyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeBuyAdapter = new TimeBuyAdapter(getActivity());
        timeRecycle.setLayoutManager(timeBuyManager);
        timeRecycle.setAdapter(timeBuyAdapter);
        allTimeBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看全部限时抢购
                ActivityUtil.startActivity(getActivity(), CountdownActivity.class);
            }
        });

        //3 每日推荐
        View dayTuiJian = View.inflate(getActivity(), R.layout.main_tab_four, null);
        recyclerView = ViewUtil.find(dayTuiJian, R.id.day_recycle);
        mTodayRecom = ViewUtil.find(dayTuiJian, R.id.today_recom);
        dayTuiJianAdapter = new DayTuiJianAdapter(getActivity());
        LinearLayoutManager recomManager = new LinearLayoutManager(getActivity());
        recomManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(recomManager);
        recyclerView.setAdapter(dayTuiJianAdapter);
        mTodayRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), RecommendActivity.class, "type", "recom");
            }
        });
        //4 9.9包邮
        View nineView = View.inflate(getActivity(), R.layout.main_tab_five, null);
        recycler = ViewUtil.find(nineView, R.id.nine_recycle);
        mBaoYou = ViewUtil.find(nineView, R.id.baoyou_all);
        nineAdapter = new DayTuiJianAdapter(getActivity());
        LinearLayoutManager nineManager = new LinearLayoutManager(getActivity());
        nineManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(nineManager);
        recycler.setAdapter(nineAdapter);
        mBaoYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), RecommendActivity.class, "type", "baoyou");
            }
        });
        //5 底部的猜你喜欢
        View signView = View.inflate(getActivity(), R.layout.main_tab_six, null);
        homeRv.addHeaderView(viewPager);
        homeRv.addHeaderView(classView);
        homeRv.addHeaderView(timeBuy);
        homeRv.addHeaderView(dayTuiJian);
        homeRv.addHeaderView(nineView);
        homeRv.addHeaderView(signView);
    }

    @Override
    protected void initData() {
        // The first request always asks for page "1", while page is already 1.
        mPresenter.homepageRequest("1", userid);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Brings position to the top. Above the visible range it uses smoothScrollToPosition. Inside
     * the range it scrolls by the child's top offset. For example, with firstItem 2, position 4
     * and that child's top at 600px, it scrolls 600px. Below the range it scrolls until the item
     * becomes visible and records the target.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int n = position - firstItem;
            if (0 <= n && n < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(n).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void danpinListData(HttpResponse<List<DanPinModel>> data) {
    }

    @Override
    public void homePageData(HttpResponse<HomeModel> data) {
        loadDataLayout.setVisibility(View.GONE);
        homeRv.reset();
        model = data.getData();
        //消息界面
        if (OtherUtil.isNotEmpty(messageInterface)) {
            // The message count goes to the listener, if one is set, and to the badge, where 0 or
            // less hides it.
            messageInterface.messageCount(model.getMessage_num());
        }
        if (model.getMessage_num() > 0) {
            messageCountShow.setVisibility(View.VISIBLE);
            messageCountShow.setText(String.valueOf(model.getMessage_num()));
        } else {
            messageCountShow.setVisibility(View.GONE);
        }
        if (page == 1) {
            handler.sendEmptyMessage(tab0_mag);
            handler.sendEmptyMessage(tab1_mag);
            handler.sendEmptyMessage(tab2_mag);
            handler.sendEmptyMessage(tab3_mag);
            handler.sendEmptyMessage(tab4_mag);
            handler.sendEmptyMessage(tab5_mag);
            // The countdown and the load-more switch run only when flash-sale data has a dateline.
            // Without one, load-more stays disabled.
            if (!OtherUtil.isEmpty(model.getTqg()) && OtherUtil.isListNotEmpty(model.getTqg().getDateline())) {
                List<TimeModel> timeModels = model.getTqg().getDateline();
                int toNext = 0;
                int cusTime = 0;
                // The last entry with status 1 wins, and toNext is its getNext() minus the current
                // epoch seconds. If no entry has status 1, toNext stays 0 and the timer shows
                // nothing.
                for (TimeModel itemModel : timeModels) {
                    if (itemModel.getStatus() == 1) {
                        cusTime = (int) (System.currentTimeMillis() / 1000);
                        toNext = itemModel.getNext() - cusTime;
                    }
                }
                //启动倒计时
                Message message = new Message();
                message.what = time_cus_msg;
                message.arg1 = toNext;
                handler.sendMessage(message);
                // Fewer than 8 recommend items on the first page is taken to mean there is no
                // further page.
                if (model.getRecommend().size() >= 8) {
                    homeRv.setLoadingMoreEnabled(true);
                }
            }
        } else {
            signAdapter.insertModels(model.getRecommend());
        }
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        // After an error the list is reset and load-more is turned off, so no more pages are
        // requested until a new first-page response enables it.
        homeRv.reset();
        homeRv.setLoadingMoreEnabled(false);
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the unread badge when the fragment's own action string is broadcast.
     */
    class GoneBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.quarevio.xiaotaoxin.fragment.HomeFragment")) {
                messageCountShow.setVisibility(View.GONE);
            }
        }
    }
}
