/*
 * Shows the signed-in user's earnings summary. initView finds the ten value views by hand, wires
 * the back button and the detail button, and then asks the presenter for earnings using the stored
 * id and token. The presenter answers through earnData, mNullData or netError. earnData writes
 * each model value into its own text view behind a fixed Chinese label, and both failure callbacks
 * only show a toast. These views are bound with findViewById, not field annotations.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.EarnModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.IncomePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.IncomeContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

/**
 * Earnings overview from api/order/earn: balance, today's, yesterday's, this month's and last
 * month's estimates, order and fan counts. Leads to the earnings detail list.
 */
public class MyIncomeActivity extends MvpBaseActivity<IncomePresenter> implements IncomeContract.View {

    /**
     * These ten views are assigned only in initView, so earnData may only run after initView.
     */
    private TextView incomeRemain;
    private TextView incomeToday;
    private TextView incomeTodayOrder;
    private TextView incomeYesterday;
    private TextView incomeYesterdayOrder;
    private TextView incomeMonth;
    private TextView incomeLastMonth;
    private TextView incomeLastEarning;
    private TextView incomeTodayFans;
    private TextView incomeMonthFans;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initView() {
        // The back button, title and detail button are needed only for setup, so they stay local.
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        TextView balanceDetailBtn = findViewById(R.id.balance_detail_btn);
        incomeRemain = findViewById(R.id.income_remain);
        incomeToday = findViewById(R.id.income_today);
        incomeTodayOrder = findViewById(R.id.income_today_order);
        incomeYesterday = findViewById(R.id.income_yesterday);
        incomeYesterdayOrder = findViewById(R.id.income_yesterday_order);
        incomeMonth = findViewById(R.id.income_month);
        incomeLastMonth = findViewById(R.id.income_last_month);
        incomeLastEarning = findViewById(R.id.income_last_earning);
        incomeTodayFans = findViewById(R.id.income_today_fans);
        incomeMonthFans = findViewById(R.id.income_month_fans);
        title.setText("我的收益");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        balanceDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(MyIncomeActivity.this, BalanceDetailActivity.class);
            }
        });

        // The id and token saved under these keys go to the presenter unchanged. The request is
        // sent last, after every field above is assigned, because earnData writes into those
        // fields.
        String id = SharedPreferencesUtil.getStringData("id");
        String token = SharedPreferencesUtil.getStringData("token");
        mPresenter.earnRequest(id, token);
    }

    @Override
    public void earnData(HttpResponse<EarnModel> data) {
        EarnModel model = data.getData();
        // When the model is empty, the method returns and every view keeps its previous text.
        if (OtherUtil.isEmpty(model)) return;
        // String concatenation builds each label. A balance of 12.5 shows as 账户余额：¥12.5, and a
        // null value shows as the word null.
        incomeRemain.setText("账户余额：¥" + model.getRemain_money());
        incomeToday.setText("今日预估：¥" + model.getToday_estimate());
        // Order and fan counts get no ¥ sign, only the label and the value.
        incomeTodayOrder.setText("今日订单：" + model.getToday_order());
        incomeYesterday.setText("昨日预估：¥" + model.getYesterday_estimate());
        incomeYesterdayOrder.setText("昨日订单：" + model.getYesterday_order());
        incomeMonth.setText("本月预估：¥" + model.getThis_month_estimate());
        incomeLastMonth.setText("上月预估：¥" + model.getLast_month_estimate());
        incomeLastEarning.setText("上月结算：¥" + model.getLast_month_earning());
        incomeTodayFans.setText("今日粉丝：" + model.getToday_fans());
        incomeMonthFans.setText("本月粉丝：" + model.getMonth_fans());
    }

    @Override
    public void mNullData() {
        // Only a toast. The views keep whatever they showed before.
        ToastUtils.show(this, "暂无收益数据");
    }

    @Override
    public void netError() {
        // A toast asking the user to turn on the network. There is no retry; reopening the screen
        // sends the request again.
        ToastUtils.show(this, "请打开网络设置");
    }
}
