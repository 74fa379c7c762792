/*
 * Shows the operator management menu. It sets the title, makes the back control close the screen,
 * and makes each of four text entries open its own activity. It has no data of its own, so it
 * pairs with an empty presenter and contract view. The presenter arrives through the activity
 * component, and the view fields are filled by ButterKnife in onCreate.
 */
package com.quarevio.xiaotaoxin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;

public class OperatorManagerActicity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.mine_all_operator)
    TextView mineAllOperator;
    @BindView(R.id.mine_operator_earn)
    TextView mineOperatorEarn;
    @BindView(R.id.settlement_history)
    TextView settlementHistory;
    @BindView(R.id.customer_setting)
    TextView customerSetting;

    @Override
    protected void initInject() {
        // Hands this activity to the injection component, whose members injector for this class
        // sets the mPresenter field.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_operator;
    }

    @Override
    public void initView() {
        title.setText("运营商管理");

        // Back only closes this activity; no result is set for the caller.
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        customerSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the target class is passed to ActivityUtil, so the opened screen receives
                // no extras from this menu.
                ActivityUtil.startActivity(OperatorManagerActicity.this, CustomerSetActivity.class);
            }
        });

        mineAllOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(OperatorManagerActicity.this, MineOperatorActivity.class);
            }
        });

        mineOperatorEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(OperatorManagerActicity.this, OperatorEarnActivity.class);
            }
        });

        settlementHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settlement history entry opens PensionActivity, which requests and lists the
                // current user's settlement records through PensionPresenter.
                ActivityUtil.startActivity(OperatorManagerActicity.this, PensionActivity.class);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate returns. The views can be found only
        // once a content layout has been set.
        ButterKnife.bind(this);
    }
}
