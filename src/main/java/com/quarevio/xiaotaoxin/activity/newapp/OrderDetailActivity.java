/*
 * Fills the order detail page in two steps. initView reads the order from the intent and shows
 * what it already carries: goods image, title, unit price, quantity, order number and total. It
 * then asks the presenter for the order's detail by order number. orderNewResult fills the status
 * and consignee and wires the logistics and return buttons with the data they forward; dataError
 * only shows a toast.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.order_new.GoodInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.LbOrderDetailModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.bean.order_new.WuLiuModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.OrderDetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.OrderDetailContract;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one shop order (the Parcelable "info" extra from the order list). The goods come from
 * the extra; api/shopping/orderInfo adds the status, the consignee and the tracking entries, then
 * the logistics button opens WuLiuActivity and, when btn is 1, the return/exchange button opens
 * TuiHuanActivity.
 */
public class OrderDetailActivity extends MvpBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * The order from the "info" extra. It is read in initView and forwarded unchanged to
     * TuiHuanActivity.
     */
    private OrderNewModel orderNewModel;
    /**
     * These views are fields because orderNewResult fills them after the request returns, outside
     * initView.
     */
    private TextView orderDetailStatus;
    private TextView orderDetailName;
    private TextView orderDetailMobile;
    private TextView orderDetailAddress;
    private TextView orderDetailWuliu;
    private TextView orderDetailTuihuan;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        ImageView orderDetailImg = findViewById(R.id.order_detail_img);
        TextView orderDetailGoodTitle = findViewById(R.id.order_detail_good_title);
        TextView orderDetailPrice = findViewById(R.id.order_detail_price);
        TextView orderDetailNum = findViewById(R.id.order_detail_num);
        TextView orderDetailOrderNum = findViewById(R.id.order_detail_order_num);
        TextView orderDetailAllPrice = findViewById(R.id.order_detail_all_price);
        orderDetailStatus = findViewById(R.id.order_detail_status);
        orderDetailName = findViewById(R.id.order_detail_name);
        orderDetailMobile = findViewById(R.id.order_detail_mobile);
        orderDetailAddress = findViewById(R.id.order_detail_address);
        orderDetailWuliu = findViewById(R.id.order_detail_wuliu);
        orderDetailTuihuan = findViewById(R.id.order_detail_tuihuan);
        title.setText("订单详情");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Callers must pass the order under "info"; without it the next line throws a
        // NullPointerException.
        orderNewModel = getIntent().getParcelableExtra("info");
        GoodInfoModel goodInfoModel = orderNewModel.getGoods_info();
        // Goods info may be absent; the goods image, title and price then keep their layout
        // defaults, while quantity and totals are still shown.
        if (OtherUtil.isNotEmpty(goodInfoModel)) {
            GlideUtil.show(this, goodInfoModel.getPict_url(), orderDetailImg);
            orderDetailGoodTitle.setText(goodInfoModel.getTitle());
            orderDetailPrice.setText("¥" + goodInfoModel.getReal_final_price());
        }
        orderDetailNum.setText("x" + orderNewModel.getNum());
        orderDetailOrderNum.setText("订单号  " + orderNewModel.getOrder_num());
        // Example: num 2 and price_all 39.8 show 共2件商品  合计¥39.8.
        orderDetailAllPrice.setText("共" + orderNewModel.getNum() + "件商品  合计¥" + orderNewModel.getPrice_all());

        // The detail is looked up by order number; the reply arrives in orderNewResult or
        // dataError.
        mPresenter.orderNewDetail(orderNewModel.getOrder_num());
    }

    @Override
    public void orderNewResult(HttpResponse<LbOrderDetailModel> result) {
        LbOrderDetailModel model = result.getData();
        // An empty body leaves the status, the consignee and both buttons as laid out.
        if (OtherUtil.isEmpty(model)) return;
        orderDetailStatus.setText(model.getStatus_tip());
        OrderInfoModel info = model.getInfo();
        // Missing info gives empty strings rather than null, so both the texts and the extras sent
        // to WuLiuActivity stay non-null.
        final String name = OtherUtil.isNotEmpty(info) ? info.getTruename() : "";
        final String mobile = OtherUtil.isNotEmpty(info) ? info.getMobile() : "";
        final String address = OtherUtil.isNotEmpty(info) ? info.getAddress() : "";
        orderDetailName.setText(name);
        orderDetailMobile.setText(mobile);
        orderDetailAddress.setText(address);

        // A new list captured by the click listener. With no tracking entries, WuLiuActivity still
        // receives an empty list.
        final ArrayList<WuLiuModel> wuliu = new ArrayList<>();
        List<WuLiuModel> translate = model.getTranslate();
        if (OtherUtil.isListNotEmpty(translate)) {
            wuliu.addAll(translate);
        }
        // The logistics button is shown on every non-empty reply, even when there are no tracking
        // entries.
        orderDetailWuliu.setVisibility(View.VISIBLE);
        orderDetailWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(OrderDetailActivity.this, WuLiuActivity.class);
                // The ArrayList goes through the Serializable overload of putExtra. WuLiuActivity
                // reads the extras wuliu, nameObj, mobileObj and addressObj.
                intent.putExtra("wuliu", wuliu);
                intent.putExtra("nameObj", name);
                intent.putExtra("mobileObj", mobile);
                intent.putExtra("addressObj", address);
                startActivity(intent);
            }
        });

        // btn 1 means the order may still be returned or exchanged.
        if (model.getBtn() == 1) {
            orderDetailTuihuan.setVisibility(View.VISIBLE);
            orderDetailTuihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailActivity.this, TuiHuanActivity.class);
                    // Forwards the order object received in "info", not the detail reply.
                    intent.putExtra("info", orderNewModel);
                    startActivity(intent);
                }
            });
        } else {
            // Any btn value other than 1 hides the button.
            orderDetailTuihuan.setVisibility(View.GONE);
        }
    }

    @Override
    public void dataError(String msg) {
        // A failed detail request keeps the goods part already shown and only reports the message.
        ToastUtils.show(this, msg);
    }
}
