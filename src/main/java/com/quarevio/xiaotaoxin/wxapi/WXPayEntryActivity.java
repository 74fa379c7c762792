/*
 * Receives the WeChat payment result and shows it on the same layout as the other pay result
 * screen. initView finds the views and creates the IWXAPI, then hands it the launch intent. The
 * SDK passes the result to onResp, which sets the texts, image and button. On success onResp also
 * broadcasts a cart refresh and asks the presenter for the guess-you-like goods. The presenter
 * answers through otherDetail, which fills the list adapter. A later callback to the same instance
 * arrives through onNewIntent and goes the same way.
 */
package com.quarevio.xiaotaoxin.wxapi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderNewActivity;
import com.quarevio.xiaotaoxin.adapter.DetailLikeAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.PayResultPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.PayResultContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.BroadCastUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this screen back with the result of the PayReq sent by SureOderActvity. It shows
 * the result as PayResultActvity does: on success the cart is refreshed, the button opens the
 * orders and a guess-you-like list loads; otherwise the button only closes the screen.
 */
public class WXPayEntryActivity extends MvpBaseActivity<PayResultPresenter> implements PayResultContract.View, IWXAPIEventHandler {

    /**
     * Created in initView and used again by onNewIntent, so initView must have run before a new
     * intent arrives.
     */
    private IWXAPI api;
    private TextView baseTitleText;
    private ImageView payResultImg;
    private TextView payResultState;
    private TextView payResultBtn;
    private ListView likeGuestRecycle;
    private DetailLikeAdapter likeAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {
        ImageView baseTitleBack = findViewById(R.id.base_title_back);
        baseTitleText = findViewById(R.id.base_title_text);
        payResultImg = findViewById(R.id.pay_result_img);
        payResultState = findViewById(R.id.pay_result_state);
        payResultBtn = findViewById(R.id.pay_result_btn);
        likeGuestRecycle = findViewById(R.id.like_guest_recycle);
        // The title bar is white, so the status bar is coloured white to match it.
        StatusNavUtils.setStatusBarColor(this, ColorUtil.getColor(this, R.color.white));
        baseTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        likeAdapter = new DetailLikeAdapter(this);
        likeGuestRecycle.setAdapter(likeAdapter);
        likeGuestRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row opens the Taobao goods detail with the row's num_iid as the "id" extra.
                DanPinModel item = likeAdapter.getItem(position);
                ActivityUtil.startActivity(WXPayEntryActivity.this, DetailActivity.class, "id", item.getNum_iid());
            }
        });

        // handleIntent dispatches the result in the launch intent to onReq or onResp. That is why
        // every view is looked up above before this call.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest WeChat callback, not the one that first
        // launched the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * errCode 0 is a finished payment; a cancel or an error shows the failure.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Responses other than a payment are ignored, and the layout keeps its own defaults.
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // Any errCode other than ERR_OK, including a user cancel, takes the failure branch.
        final boolean success = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
        baseTitleText.setText(success ? "交易成功" : "支付失败");
        payResultState.setText(success ? "交易成功" : "购买失败");
        payResultBtn.setText(success ? "查看订单" : "返回商品");
        payResultImg.setImageResource(success ? R.drawable.dd_pic_jycg : R.drawable.dd_pic_zfsb);
        // The click listener captures this response's success flag and replaces any listener set
        // by an earlier response.
        payResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (success) {
                    ActivityUtil.startActivity(WXPayEntryActivity.this, OrderNewActivity.class);
                }
                // Both branches close the screen; on success the orders screen is started first.
                finish();
            }
        });
        if (success) {
            // The paid goods have left the cart, as after an Alipay payment.
            BroadCastUtil.sendBroadCast(this, "com.quarevio.xiaotaoxin.activity.newapp.CarActvity");
            likeGuestRecycle.setVisibility(View.VISIBLE);
            // The goods come back asynchronously through otherDetail. The last argument is the
            // user id kept in SharedPreferences under "id".
            mPresenter.likeToDetail("1", "", SharedPreferencesUtil.getStringData("id"));
        } else {
            likeGuestRecycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void otherDetail(HttpResponse<HotSellData> sellDataHttpResponse) {
        HotSellData data = sellDataHttpResponse.getData();
        // The adapter gets the inner list of the response's data and replaces what it showed
        // before.
        likeAdapter.setGoodsData(data.getData());
    }

    @Override
    public void dataError(String msg) {
    }
}
