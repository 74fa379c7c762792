/*
 * Sets the title and back button, then adds a new TbFragment into order_container. The order
 * screen needs no other setup here. The contract callbacks below are required by
 * OrderContract.View.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.TbFragment;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.OrderPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.OrderContract;

import java.util.List;

/**
 * Taobao commission orders: hosts TbFragment, whose tabs are the order lists for the states
 * "1", "3" and "13". The lists request their own pages.
 */
public class OrderActivity extends MvpBaseActivity<OrderPresenter> implements OrderContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        title.setText("订单明细");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commit() is asynchronous, so the fragment attaches on a later pass of the main thread,
        // not before initView returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.order_container, TbFragment.newInstance())
                .commit();
    }

    @Override
    public void orderResult(HttpResponse<List<OrderModel>> data) {
    }

    @Override
    public void mNullData() {
    }

    @Override
    public void mNetError() {
    }
}
