/*
 * Shows a list passed in as the "wuliu" extra, together with a name, mobile number and address
 * sent as string extras. The list is handed to WuLiuAdapter for the RecyclerView. Nothing is
 * requested from the presenter; the screen only displays what the caller put in the intent.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.WuLiuAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

import java.util.ArrayList;

public class WuLiuActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_right)
    RelativeLayout actRight;
    @BindView(R.id.yifukuan_layout)
    LinearLayout yifukuanLayout;
    @BindView(R.id.order_user_name)
    TextView orderUserName;
    @BindView(R.id.order_mobile)
    TextView orderMobile;
    @BindView(R.id.order_shouhuo_dizhi)
    TextView orderShouhuoDizhi;
    @BindView(R.id.wuliu_recycle)
    RecyclerView wuliuRecycle;

    private WuLiuAdapter wuLiuAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_wuliu;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Read as a raw ArrayList, so the element type is left to the adapter; whatever the caller
        // stored under "wuliu" is passed on as is.
        ArrayList wuliu = (ArrayList) intent.getSerializableExtra("wuliu");
        String nameObj = intent.getStringExtra("nameObj");
        String mobileObj = intent.getStringExtra("mobileObj");
        String addressObj = intent.getStringExtra("addressObj");

        // getStringExtra returns null for a missing key, and setText shows null as empty text.
        orderUserName.setText(nameObj);
        orderMobile.setText(mobileObj);
        orderShouhuoDizhi.setText(addressObj);
        title.setText("物流信息");
        // A RecyclerView lays out no items without a layout manager, so one is set before the
        // adapter is attached and filled.
        wuliuRecycle.setLayoutManager(new LinearLayoutManager(this));
        wuLiuAdapter = new WuLiuAdapter(this);
        wuliuRecycle.setAdapter(wuLiuAdapter);
        wuLiuAdapter.setLists(wuliu);

        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
