/*
 * Activity with two tabs, this month and last month, each a fragment in a ViewPager, plus a
 * pension estimate line under the tabs. The tab labels switch pages, and each page change restyles
 * the tabs through titleState and swaps the estimate text and its visibility. Each fragment
 * reports the start and end of loading through OnLoadEndDataListener. The activity keeps each
 * month's amount, whether this month is empty, and one shared loading overlay. isFirst links the
 * two fragments: last month's result hides the overlay only after this month's result has arrived.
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

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.fragment.earn.CurrMonthEarnFragment;
import com.quarevio.xiaotaoxin.fragment.earn.LastMonthEarnFragment;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndDataListener;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 下级运营商收益
 */
public class OperatorEarnActivity extends MvpBaseActivity<EmptyPresenter>implements EmptyContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.this_month_earn)
    TextView thisMonthEarn;
    @BindView(R.id.last_month_earn)
    TextView lastMonthEarn;
    @BindView(R.id.this_pension_money)
    TextView thisPensionMoney;
    @BindView(R.id.pension_layout)
    LinearLayout pensionLayout;
    @BindView(R.id.earn_vieapager)
    ViewPager earnVieapager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    /**
     * Kept as fields so initListener can attach load listeners to the same instances that are
     * handed to the adapter.
     */
    private CurrMonthEarnFragment currMonthEarnFragment;
    private LastMonthEarnFragment lastMonthEarnFragment;
    /**
     * Stays true until this month's fragment first reports loaded data; while it is true, last
     * month's result leaves the loading overlay up.
     */
    private boolean isFirst = true;

    /**
     * Latest amounts and emptiness reported by the fragments, read again whenever the page
     * changes; each keeps its default until its fragment reports.
     */
    private String monthMoney;
    private String lastMoney;
    private boolean monthEmpty;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_operator_earn;
    }

    @Override
    public void initView() {
        // Styles the tabs for page 0 before the adapter is set, matching the pager's starting
        // page.
        titleState(0);
        title.setText("下级运营商收益");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tints the loading spinner's indeterminate drawable with color_FF6857 using multiply
        // blending.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6857),
                PorterDuff.Mode.MULTIPLY);
        List<Fragment>fragments = new ArrayList<>();
        currMonthEarnFragment = CurrMonthEarnFragment.newInstance();
        lastMonthEarnFragment = LastMonthEarnFragment.newInstance();
        fragments.add(currMonthEarnFragment);
        fragments.add(lastMonthEarnFragment);
        // initListener needs both fragment instances, so it runs only after they are created.
        initListener();
        MainFragmentAdapter fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(),fragments);
        earnVieapager.setAdapter(fragmentAdapter);
    }

    private void initListener() {
        thisMonthEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earnVieapager.setCurrentItem(0);
            }
        });
        lastMonthEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earnVieapager.setCurrentItem(1);
            }
        });
        earnVieapager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                titleState(i);
                // Page 0 hides the estimate line when this month reported no entries, while page 1
                // always shows it. For example, with monthEmpty true, swiping from 0 to 1 shows
                // the line and swiping back hides it again.
                if(i == 0){
                    thisPensionMoney.setText("本月养老金提成预估：¥"+monthMoney);
                    pensionLayout.setVisibility(monthEmpty ? View.GONE : View.VISIBLE);
                }else{
                    thisPensionMoney.setText("上月养老金提成预估：¥"+lastMoney);
                    pensionLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        currMonthEarnFragment.setLoadEndListener(new OnLoadEndDataListener() {
            @Override
            public void onLoadedListener(int size,String money) {
                loadDataLayout.setVisibility(View.GONE);
                isFirst = false;
                monthMoney = money;
                thisPensionMoney.setText("本月养老金提成预估：¥"+money);
                // With no entries the pension line is hidden on this month page, and shown again
                // when entries return or the last month page is selected.
                monthEmpty = size == 0;
                // Only touches the layout while this month's page is showing, so a late result
                // does not hide the line on the last month page.
                if(earnVieapager.getCurrentItem() == 0){
                    pensionLayout.setVisibility(monthEmpty ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });

        lastMonthEarnFragment.setLoadEndListener(new OnLoadEndDataListener() {
            @Override
            public void onLoadedListener(int size,String money) {
                lastMoney = money;
                // If last month's data arrives first, the overlay stays up until this month's
                // listener hides it.
                if(!isFirst){
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Marks exactly one tab selected and swaps the two text colors: position 0 selects this month,
     * and any other position selects last month.
     */
    private void titleState(int position){
        if(position == 0){
            lastMonthEarn.setSelected(false);
            thisMonthEarn.setSelected(true);
            thisMonthEarn.setTextColor(ColorUtil.getColor(this,R.color.color_white));
            lastMonthEarn.setTextColor(ColorUtil.getColor(this,R.color.color_FF6857));
        }else {
            lastMonthEarn.setSelected(true);
            thisMonthEarn.setSelected(false);
            thisMonthEarn.setTextColor(ColorUtil.getColor(this,R.color.color_FF6857));
            lastMonthEarn.setTextColor(ColorUtil.getColor(this,R.color.color_white));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
