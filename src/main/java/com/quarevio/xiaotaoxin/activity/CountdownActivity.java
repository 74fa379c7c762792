/*
 * Shows a time-limited sale screen: a horizontal strip of time-slot titles above a ViewPager that
 * holds one fragment per slot. initView sets up the strip and the pager and asks the presenter for
 * data, and the presenter answers through success, dataError or netError. success builds the
 * fragments and the titles in the same order, so index i in the strip and index i in the pager
 * refer to the same slot. Swiping the pager and tapping a title both run pageState, which marks
 * that title selected and scrolls the strip to keep it in view.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.TimeBuyTitleAdapter;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeModel;
import com.quarevio.xiaotaoxin.fragment.timelimit.NotRobFragment;
import com.quarevio.xiaotaoxin.fragment.timelimit.RobFragment;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.CountdownPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.CountdownContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CountdownActivity extends MvpBaseActivity<CountdownPresenter> implements CountdownContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.time_buy_recycle)
    RecyclerView timeBuyRecycle;
    @BindView(R.id.splite_line)
    View spliteLine;
    @BindView(R.id.countdown_vp)
    ViewPager countdownVp;
    @BindView(R.id.has_data_layout)
    LinearLayout hasDataLayout;
    @BindView(R.id.data_empty_image)
    ImageView dataEmptyImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_empty_layout)
    LinearLayout dataEmptyLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Built anew on every success call, with one entry per time slot in the same order as the
     * titles.
     */
    private List<Fragment> fragments;
    private MainFragmentAdapter fragmentAdapter;
    private LinearLayoutManager manager;
    private TimeBuyTitleAdapter timeBuyTitleAdapter;
    /**
     * Page number sent with each request as a string; the error handlers switch to the full-screen
     * empty state only while it is 1.
     */
    private int page = 1;
    /**
     * User id read from the SharedPreferences key "id" in initView and passed to every data
     * request.
     */
    private String userid;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_countdown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks the back button to onClick through
        // CountdownActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        title.setText("限时购");
        userid = SharedPreferencesUtil.getStringData("id");
        // Tints the loading spinner by multiplying its indeterminate drawable with the color
        // resource.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6857),
                PorterDuff.Mode.MULTIPLY);
        timeBuyTitleAdapter = new TimeBuyTitleAdapter(this);
        manager = new LinearLayoutManager(this);
        // Horizontal, so the titles form one scrollable row; pageState reads this manager's
        // visible range.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeBuyRecycle.setLayoutManager(manager);
        timeBuyRecycle.setAdapter(timeBuyTitleAdapter);
        // The loading overlay stays up until success, dataError or netError hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.getData(String.valueOf(page), "", userid);
        // Starts with an empty list; success later swaps in the real fragments through setList.
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), new ArrayList<>());
        countdownVp.setAdapter(fragmentAdapter);
        countdownVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title strip in step when the user swipes between pages.
                pageState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        timeBuyTitleAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int i) {
                // Updates the strip at once; setCurrentItem then animates the pager, and if the
                // page actually changes, onPageSelected calls pageState again with the same index.
                pageState(i);
                countdownVp.setCurrentItem(i, true);
            }
        });

    }


    /**
     * Fragment切换的时候 改变头部状态
     *
     * @param position
     */
    private void pageState(int position) {

        // Scrolls only when the chosen title is off screen. Before the first visible item, the
        // strip scrolls so that title becomes the first one. Past the last visible item, the strip
        // starts four items earlier: position 9 with items 0-5 visible makes item 5 the first. For
        // positions up to 4, position - 4 is not above 0, so that second case does no scrolling.
        int firstPoint = manager.findFirstVisibleItemPosition();
        int endPoint = manager.findLastVisibleItemPosition();
        if (position < firstPoint) {
            manager.scrollToPositionWithOffset(position, 0);
        }
        if (position > endPoint && position - 4 > 0) {
            manager.scrollToPositionWithOffset(position - 4, 0);
        }
        // Clears every flag and sets only the chosen index, so one title is selected when position
        // is in range and none when it is not; setTitles then hands the list back to the adapter.
        List<TimeModel> titles = timeBuyTitleAdapter.getTitles();
        for (int i = 0; i < titles.size(); i++) {
            TimeModel itemModel = titles.get(i);
            if (i == position) {
                itemModel.setSelect(true);
            } else {
                itemModel.setSelect(false);
            }
            titles.set(i, itemModel);
        }
        timeBuyTitleAdapter.setTitles(titles);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void success(HttpResponse<TimeBuyModel> data) {
        // Hides the loader and the empty state and shows the content.
        loadDataLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.VISIBLE);
        dataEmptyLayout.setVisibility(View.GONE);
        // Stays 0 when no slot has status 1; if several slots have it, the last one wins because
        // each match overwrites it.
        int defaultPoint = 0;
        fragments = new ArrayList<>();
        List<TimeModel> timeModels = data.getData().getDateline();
        // Slots with status 1 get a RobFragment carrying the response's goods list. Every other
        // slot gets a NotRobFragment built from its own timestamp and status. Both kinds toggle
        // the shared loading overlay through OnLoadEndListener.
        for (int i = 0; i < timeModels.size(); i++) {
            TimeModel itemModel = timeModels.get(i);
            if (itemModel.getStatus() == 1) {
                RobFragment robFragment = RobFragment.newInstance((ArrayList) data.getData().getGoods());
                defaultPoint = i;
                // Marks the active slot selected in the title list before the list reaches the
                // adapter.
                itemModel.setSelect(true);
                fragments.add(robFragment);
                robFragment.setLoadEndListener(new OnLoadEndListener() {
                    @Override
                    public void onLoadedListener() {
                        loadDataLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onToLoadListener() {
                        loadDataLayout.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                NotRobFragment notTabOne = NotRobFragment.newInstance(itemModel.getTimestamp(), itemModel.getStatus());
                notTabOne.setListener(new OnLoadEndListener() {
                    @Override
                    public void onLoadedListener() {
                        loadDataLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onToLoadListener() {
                        loadDataLayout.setVisibility(View.VISIBLE);
                    }
                });
                fragments.add(notTabOne);
            }
            timeModels.set(i, itemModel);
        }
        // Scrolls the strip, and jumps the pager without animation, to the active slot; with
        // statuses [2,1,0] both land on index 1. An empty dateline leaves both with no items.
        manager.scrollToPositionWithOffset(defaultPoint, 0);
        timeBuyTitleAdapter.setTitles(timeModels);
        fragmentAdapter.setList(fragments);
        countdownVp.setCurrentItem(defaultPoint,false);
        spliteLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        // Only the first page gets the full-screen empty state; tapping its image shows the
        // loader, resets page to 1 and repeats the first request.
        if (page == 1) {
            hasDataLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            dataEmptyImage.setImageResource(R.drawable.no_data);
            dataEmptyText.setText("暂无数据，点击刷新重试");
            dataEmptyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadDataLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    mPresenter.getData(String.valueOf(page), "", userid);
                }
            });
        }
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        // On the first page the screen switches to the no-network state; otherwise only a toast
        // appears and the existing content stays.
        if (page == 1) {
            hasDataLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            dataEmptyImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        } else {
            ToastUtils.show(this, "请打开网络!");
        }
    }

    /**
     * Bound to the back button by the view binding; closes the screen.
     */
    @OnClick(R.id.act_back)
    public void onClick() {
        finish();
    }
}
