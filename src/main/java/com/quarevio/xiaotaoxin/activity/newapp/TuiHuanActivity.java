/*
 * Shows the product of one order, read from the "info" extra, and offers two choices that open
 * HuanActivity or TuiActivity. Both choices forward the same order object under the same "info"
 * key that TuiActivity reads back in its initView. No presenter method is called here; the screen
 * only displays data and navigates.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.order_new.GoodInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

public class TuiHuanActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.tuihuan_img)
    ImageView tuihuanImg;
    @BindView(R.id.tuihuan_title)
    TextView tuihuanTitle;
    @BindView(R.id.huan_good_layout)
    LinearLayout huanGoodLayout;
    @BindView(R.id.tui_good_layout)
    LinearLayout tuiGoodLayout;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_tuihuan;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        OrderNewModel orderNewModel = intent.getParcelableExtra("info");
        // Image and title are filled only when both the order and its goods info are present; the
        // screen title and listeners are set either way.
        if (OtherUtil.isNotEmpty(orderNewModel)){
            GoodInfoModel goods_info = orderNewModel.getGoods_info();
            if (OtherUtil.isNotEmpty(goods_info)){
                GlideUtil.show(this,goods_info.getPict_url(), tuihuanImg);
                tuihuanTitle.setText(goods_info.getTitle());
            }
        }
        title.setText("退换");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        huanGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is passed on unchanged under the same key, so the next screen reads
                // the same object.
                Intent intent1 = new Intent();
                intent1.setClass(TuiHuanActivity.this,HuanActivity.class);
                intent1.putExtra("info",orderNewModel);
                startActivity(intent1);
            }
        });

        tuiGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same key as above; TuiActivity reads it with getParcelableExtra("info").
                Intent intent2 = new Intent();
                intent2.setClass(TuiHuanActivity.this,TuiActivity.class);
                intent2.putExtra("info",orderNewModel);
                startActivity(intent2);
            }
        });
    }

}
