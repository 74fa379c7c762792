/*
 * Shows the flash-sale screen, with one tab and page per sale time slot; each page is a
 * RobFragment holding that slot's goods and status. initView shows the loading overlay and
 * requests page 1 for the stored user id. success hides the overlay, builds the pages and tabs,
 * and opens the slot flagged as current, while dataError and netError only hide the overlay.
 * Tapping back finishes the screen.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabModel4FragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.fragment.timelimit.RobFragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TimeLimitContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时秒杀
 **/
public class TimeLimitActivity extends MvpBaseActivity<TimeLimitPresenter> implements TimeLimitContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.limit_layout)
    XTabLayout limitLayout;
    @BindView(R.id.countdown_vp)
    ViewPager countdownVp;
    @BindView(R.id.has_data_layout)
    LinearLayout hasDataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private String userid;
    private int page = 1;
    @Override
    public void initView() {
        title.setText("限时秒杀");
        userid = SharedPreferencesUtil.getStringData("id");
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        loadDataLayout.setVisibility(View.VISIBLE);
        //请求限时秒杀数据, 传入当前页数
        mPresenter.timelimit(String.valueOf(page), userid);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void success(HttpResponse<List<TimeBuyModel>> result) {
        loadDataLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.VISIBLE);
        List<Fragment> fragments = new ArrayList<>();
        List<TimeBuyModel> timeBuyModels = result.getData();
        // Index of the tab to open; it stays 0 when no slot has current == 1.
        int select = 0;
        // One fragment is added per slot, so fragments.get(i) belongs to timeBuyModels.get(i) when
        // both lists reach the adapter.
        for(int i = 0; i < timeBuyModels.size(); i++) {
            TimeBuyModel tbModel = timeBuyModels.get(i);
            // The goods list must be an ArrayList at runtime, or the raw cast throws
            // ClassCastException.
            fragments.add(RobFragment.newInstance((ArrayList) tbModel.getGoods(), tbModel.getStatus()));//提取精选模型需要的数据
            // Later matches overwrite earlier ones, so with current flags 0, 1, 1, 0 select ends
            // as 2.
            if (tbModel.getCurrent() == 1) {//拿到当前是哪个就行, 拿最后一个
                select = i;
            }
            timeBuyModels.set(i, tbModel);
        }
        TabModel4FragmentAdapter tabModel4Fragment = new TabModel4FragmentAdapter(getSupportFragmentManager(), fragments, timeBuyModels, select);
        countdownVp.setAdapter(tabModel4Fragment);
        // setupWithViewPager builds the tabs from the adapter set just above, so the adapter has
        // to be attached first.
        limitLayout.setupWithViewPager(countdownVp);
        // false switches without the scroll animation, so the screen opens directly on the current
        // slot.
        countdownVp.setCurrentItem(select, false);
    }

    @Override
    public void dataError() {
        // Only the overlay is hidden; no pages or tabs are built, and hasDataLayout keeps the
        // visibility its layout gives it.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.act_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_countdown;
    }
}
