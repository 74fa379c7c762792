/*
 * Shows an order confirmation screen for the cart goods passed in through the intent, lets the
 * user add or edit a delivery address, and submits the order through the presenter with a chosen
 * payment type. initView reads the "type" and "data" extras, builds one row per good with
 * setDataToViews, wires the click handlers and asks the presenter for the saved address.
 * addressResult then fills the address area and stores the address id as the submit button's tag.
 * The submit button opens PayMoneyDialog, whose callback turns each good's id, count and typed
 * remark into a JSON array and calls submitOrderWx for type 2 or submitOrder otherwise. A type 3
 * response is paid through Alipay's PayTask on a worker thread, and the result map returns through
 * mHandler as message 10000. Payment success calls payResultMethod(1) and dataError calls
 * payResultMethod(2); each broadcasts the cart screen's action and opens the result screen.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.WxModel;
import com.quarevio.xiaotaoxin.bean.WxPayModel;
import com.quarevio.xiaotaoxin.bean.address.AddressModel;
import com.quarevio.xiaotaoxin.bean.address.AddressResultModel;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.dialog.PayMoneyDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.other.PayResult;
import com.quarevio.xiaotaoxin.presenter.newapp.SureOrderPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.SureOrderContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * View tags carry the shared state. toTijaoBtn holds the address id as a string, addressInfoLayout
 * holds the AddressModel and toJiesuanPrice holds the rounded total; each stays null until it is
 * first set.
 */
public class SureOderActvity extends MvpBaseActivity<SureOrderPresenter> implements SureOrderContract.View {

    @BindView(R.id.base_title_text)
    TextView baseTitleText;
    @BindView(R.id.base_title_back)
    ImageView baseTitleBack;
    @BindView(R.id.base_title_next)
    TextView baseTitleNext;
    @BindView(R.id.add_address_layout)
    RelativeLayout addAddressLayout;
    @BindView(R.id.address_info_name)
    TextView addressInfoName;
    @BindView(R.id.address_info_mobile)
    TextView addressInfoMobile;
    @BindView(R.id.address_info_dis)
    TextView addressInfoDis;
    @BindView(R.id.sure_goods_layout)
    LinearLayout sureGoodsLayout;
    @BindView(R.id.to_jiesuan_count)
    TextView toJiesuanCount;
    @BindView(R.id.to_jiesuan_price)
    TextView toJiesuanPrice;
    @BindView(R.id.to_tijao_btn)
    TextView toTijaoBtn;
    @BindView(R.id.address_info_layout)
    LinearLayout addressInfoLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Order type from the "type" extra, which must be present because equals is called on it.
     * "selfGood" gets the editable count row and is sent as "1". "1" shows the count row read
     * only, and any other value hides it and is sent as it stands.
     */
    private String typeParams;
    /**
     * Both address launches use this code, and onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    private final int REQUEST_CODE = 456;
    private LayoutInflater mInflater;
    private PayMoneyDialog payMoneyDialog;
    /**
     * Goods list from the "data" extra. The plus and minus handlers change counts in it and
     * rebuild the rows from it. Submit pairs it by index with sureGoodsLayout's children, so list
     * and rows must stay in the same order.
     */
    private ArrayList<CarGoodModel> carGoodModelsBase;
    private IWXAPI api;

    /**
     * Bound to the looper of the thread that constructs the activity, so the Alipay result posted
     * from the payment thread is handled where views can be touched; only what == 10000 is acted
     * on.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 10000) {
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String,String>) message.obj;
                PayResult payResult = new PayResult(map);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success moves to the result screen with type 1. Any other status only shows
                    // a "payment failed" toast, and this screen stays open.
                    payResultMethod(1);
                } else {
                    ToastUtils.show(SureOderActvity.this, "支付失败");
                }
            }
            // Returning false lets Handler.handleMessage run afterwards, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    /**
     * resultType 1 is payment success and 2 is the dataError path. The cart screen's action name
     * is broadcast to any receiver registered for it, then PayResultActvity is opened with "type"
     * and this screen finishes.
     */
    private void payResultMethod(int resultType) {
        Intent intent = new Intent();
        intent.setAction("com.quarevio.xiaotaoxin.activity.newapp.CarActvity");
        sendBroadcast(intent);
        ActivityUtil.startActivity(this, PayResultActvity.class, "type", String.valueOf(resultType));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending Alipay result so handleMessage cannot run against a destroyed activity.
        if (OtherUtil.isNotEmpty(mHandler)) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        mInflater = LayoutInflater.from(this);
        StatusNavUtils.setStatusNavBarColor(this, Color.WHITE, Color.WHITE);
        StatusNavUtils.setLightStatusBar(getWindow(), true);

        // The same API object is later used both to check the installed WeChat support level and
        // to send the pay request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        typeParams = getIntent().getStringExtra("type");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        // Raises the bottom bar by the navigation bar height so the total and submit button stay
        // visible.
        layoutParams.bottomMargin = SystemUtil.getNavigationBarHeight(this);

        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        payMoneyDialog = PayMoneyDialog.newInstance();

        // With a missing or empty list no rows are built, and the price tag stays null, so the
        // dialog is later shown a total of "0".
        carGoodModelsBase = (ArrayList<CarGoodModel>) getIntent().getSerializableExtra("data");
        if (OtherUtil.isListNotEmpty(carGoodModelsBase)) {
            setDataToViews(carGoodModelsBase);
        }

        baseTitleText.setText("确认订单");
        baseTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SureOderActvity.this.finish();
            }
        });

        addAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SureOderActvity.this, AddAddressActvity.class);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });

        // Opens the address editor with the AddressModel stored here by addressResult. Until that
        // tag exists, clicks are ignored.
        addressInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = addressInfoLayout.getTag();
                if (OtherUtil.isEmpty(tag)) {
                    return;
                }
                AddressModel addressModel = (AddressModel) tag;

                Intent intent = new Intent();
                intent.setClass(SureOderActvity.this, AddAddressActvity.class);
                intent.putExtra("address",addressModel);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });

        payMoneyDialog.setOrderInterface(new PayMoneyDialog.SubmitOrderInterface() {
            @Override
            public void submitOrder(int type, String str) {
                // Address id set by addressResult or onActivityResult. Without it the order is
                // refused with an "add a delivery address" toast.
                Object tag = toTijaoBtn.getTag();
                if (OtherUtil.isEmpty(tag)) {
                    ToastUtils.show(SureOderActvity.this,"请添加收获地址");
                    return;
                }
                // -1 is what the dialog reports when no payment method was picked.
                if (type == -1) {
                    ToastUtils.show(SureOderActvity.this,"请选择支付方式");
                    return;
                }

                if (!OtherUtil.isListNotEmpty(carGoodModelsBase)) {
                    return;
                }

                // One object per good, e.g. two goods with counts 2 and 1 give [{goods_id, num:2,
                // mark}, {goods_id, num:1, mark}]. mark is the remark typed into row j, or "" if
                // that row does not exist.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int j = 0 ; j < carGoodModelsBase.size() ; j++) {
                        View childView = sureGoodsLayout.getChildAt(j);
                        String msg = "";
                        if (OtherUtil.isNotEmpty(childView)) {
                            EditText editText = (EditText) ViewUtil.find(childView, R.id.item_liuyan_text);
                            msg = editText.getText().toString();
                        }
                        CarGoodModel carGoodModel = carGoodModelsBase.get(j);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("goods_id",carGoodModel.getId());
                        jsonObject.put("num",carGoodModel.getNum());
                        jsonObject.put("mark",msg);
                        jsonArray.put(jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Type 2 goes to the WeChat path. Every other type goes to submitOrder, and this
                // screen itself pays only type 3.
                if (type == 2) {
                    // minimum WeChat SDK version that supports payment
                    boolean supportWX = api.getWXAppSupportAPI() >= 570425345;
                    if (!supportWX) {
                        ToastUtils.show(SureOderActvity.this,"该版本微信不支持付款，请升级微信");
                        return;
                    }
                    // selfGood orders are sent with order type "1", and the address id from the
                    // button tag goes with them.
                    mPresenter.submitOrderWx(jsonArray.toString(),typeParams.equals("selfGood") ? "1" : typeParams,tag.toString(),type);
                } else {
                    mPresenter.submitOrder(jsonArray.toString(),typeParams.equals("selfGood") ? "1" : typeParams,tag.toString(),type);
                }
                }
        });

        toTijaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rounded total stored by setDataToViews; it falls back to "0" before any total
                // has been computed.
                Object totalPrice = toJiesuanPrice.getTag();
                if (OtherUtil.isEmpty(totalPrice)) {
                    totalPrice = "0";
                }
                payMoneyDialog.showDialog(SureOderActvity.this,totalPrice.toString());
            }
        });

        // The loading cover stays up until addressResult hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.addressInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A saved address is shown at once from the returned extras, and its id becomes the submit
        // tag, so an order can be placed before the reload finishes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String mobile = data.getStringExtra("mobile");
            String address = data.getStringExtra("address");
            String addressId = data.getStringExtra("addressId");

            addAddressLayout.setVisibility(View.GONE);
            addressInfoLayout.setVisibility(View.VISIBLE);
            toTijaoBtn.setTag(addressId);
            // The saved address is loaded again, so addressResult gives the address area its tag.
            mPresenter.addressInfo();

            addressInfoName.setText(name);
            addressInfoMobile.setText(mobile);
            addressInfoDis.setText(address);
        }
    }

    /**
     * Rebuilds every row from scratch and is called again after each count change. Totals are
     * count times real_final_price, e.g. "9.90" x2 plus "5.00" x1 give 3 items and 24.8.
     */
    private void setDataToViews(ArrayList<CarGoodModel> carGoodModels) {
        sureGoodsLayout.removeAllViews();
        sureGoodsLayout.clearFocus();

        int totalCount = 0;
        float totalPrice = 0;

        for (int k = 0 ; k < carGoodModels.size() ; k++) {
            CarGoodModel carGoodModel = carGoodModels.get(k);

            try {
                // The count is added before the price is parsed, so a good with an unparsable
                // price still counts as items but adds nothing to the total.
                totalCount += carGoodModel.getNum();
                float nicePrice = Float.valueOf(carGoodModel.getReal_final_price());
                totalPrice += nicePrice * carGoodModel.getNum();
            } catch (Exception e) {
                e.printStackTrace();
            }

            View childView = null;
            // selfGood rows use the layout that has the plus and minus buttons looked up below.
            if (typeParams.equals("selfGood")) {
                childView = mInflater.inflate(R.layout.item_sure_order2,null);
            } else {
                childView = mInflater.inflate(R.layout.item_sure_order1,null);
            }

            RelativeLayout countLayout = (RelativeLayout) ViewUtil.find(childView,R.id.sure_order_count_layout);
            View countLayoutLine = ViewUtil.find(childView,R.id.sure_order_count_line);
            ImageView goodImg = (ImageView) ViewUtil.find(childView,R.id.item_sure_order_img);
            TextView title = (TextView) ViewUtil.find(childView,R.id.item_sure_order_title);
            TextView price = (TextView) ViewUtil.find(childView,R.id.item_sure_goods_price);
            TextView orderCount = (TextView) ViewUtil.find(childView,R.id.item_sure_order_count);
            EditText liuyanText = (EditText) ViewUtil.find(childView,R.id.item_liuyan_text);

            boolean isPaintCount = false;
            // The count row is shown only for types "1" and "selfGood".
            if (typeParams.equals("1") || typeParams.equals("selfGood")) {
                isPaintCount = true;
            }
            countLayout.setVisibility(isPaintCount ? View.VISIBLE : View.GONE);
            countLayoutLine.setVisibility(isPaintCount ? View.VISIBLE : View.GONE);

            if (typeParams.equals("selfGood")) {
                TextView mJiaBtn = (TextView) ViewUtil.find(childView,R.id.sure_jia_btn_text);
                TextView mJianBtn = (TextView) ViewUtil.find(childView,R.id.sure_jian_btn_text);

                // Row index k is kept on the plus button, and both handlers read it from there to
                // find their good.
                mJiaBtn.setTag(R.id.tagId,k);
                mJiaBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Object tagId = mJiaBtn.getTag(R.id.tagId);
                        if (OtherUtil.isEmpty(tagId)) {
                            return;
                        }
                        int position = Integer.valueOf(tagId.toString());
                        // Only the item at position changes. set puts the same object back in its
                        // slot.
                        for (int i = 0 ; i < carGoodModelsBase.size() ; i++) {
                            CarGoodModel carGoodModel = carGoodModelsBase.get(i);
                            if (i == position) {
                                carGoodModel.setNum(carGoodModel.getNum() + 1);
                            }
                            carGoodModelsBase.set(i,carGoodModel);
                        }
                        setDataToViews(carGoodModelsBase);
                    }
                });

                mJianBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Object tagId = mJiaBtn.getTag(R.id.tagId);
                        if (OtherUtil.isEmpty(tagId)) {
                            return;
                        }
                        int position = Integer.valueOf(tagId.toString());
                        if (position >= carGoodModelsBase.size()) {
                            return;
                        }
                        CarGoodModel carGoodModel1 = carGoodModelsBase.get(position);
                        // The minus button never takes a count below 1; instead it shows a toast.
                        if (carGoodModel1.getNum() <= 1) {
                            ToastUtils.show(SureOderActvity.this,"商品数量不能少于1");
                            return;
                        }

                        for (int i = 0 ; i < carGoodModelsBase.size() ; i++) {
                            CarGoodModel carGoodModel = carGoodModelsBase.get(i);

                            if (i == position) {
                                carGoodModel.setNum(carGoodModel.getNum() - 1);
                            }
                            carGoodModelsBase.set(i,carGoodModel);
                        }
                        setDataToViews(carGoodModelsBase);
                    }
                });

            }

            GlideUtil.show(this,carGoodModel.getPict_url(),goodImg);
            title.setText(carGoodModel.getTitle());
            price.setText("¥" + carGoodModel.getReal_final_price());
            // selfGood rows show the bare number between the buttons, and other rows show it as
            // "x2".
            orderCount.setText(typeParams.equals("selfGood") ? String.valueOf(carGoodModel.getNum()) : "x" + carGoodModel.getNum());
            sureGoodsLayout.addView(childView);
        }

        toJiesuanCount.setText("共" + totalCount + "件" + "  合计");

        // Rounds half up to two places, e.g. the float sum 24.8 becomes 24.80. floatValue then
        // drops the trailing zero, so the text reads ¥24.8.
        BigDecimal bigDecimal = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The submit button reads this tag to pass the total to the payment dialog.
        toJiesuanPrice.setTag(String.valueOf(bigDecimal.floatValue()));

        toJiesuanPrice.setText("¥" + bigDecimal.floatValue());
    }

    @Override
    public void payOtherWay() {
        // Shown when the presenter reports that the balance is too low for the chosen method.
        ToastUtils.show(this,"余额不足，请更换支付方式");
    }

    @Override
    public void submitOrderWX(WxPayModel data, int type) {
        // Copies the server's signed prepay fields into a PayReq and hands it to the WeChat app.
        // "Sign=WXPay" is the fixed package value for app payment, and extData "good_buy" travels
        // with the request.
        WxModel wx = data.getWx();

        PayReq request = new PayReq();
        request.appId = wx.getAppid();
        request.partnerId = wx.getMch_id();
        request.prepayId= wx.getPrepayId();
        request.nonceStr= wx.getNoncestr();
        request.timeStamp= wx.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign= wx.getSign();
        request.extData	= "good_buy";
        api.sendReq(request);
    }

    @Override
    public void submitOrder(final HttpResponse<HashMap<String, String>> response, int payType) {
        // Only Alipay, type 3, is paid here; the "url" entry of the response carries the order
        // string PayTask expects.
        if (payType == 3) {
            final String orderInfo = response.getData().get("url"); // 订单信息

            // payV2 blocks while the Alipay screen is open, so it runs on a new thread and posts
            // its result map to mHandler instead of touching views.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(SureOderActvity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 10000;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void addressResult(HttpResponse<AddressResultModel> response) {
        loadDataLayout.setVisibility(View.GONE);

        AddressResultModel data = response.getData();
        // The balance is given to the dialog whenever data exists, even when no address is saved.
        if (OtherUtil.isNotEmpty(data)) {
            payMoneyDialog.setMoneyMethod(data.getRemain_money());
        }
        if (OtherUtil.isEmpty(data)) {
            addAddressLayout.setVisibility(View.VISIBLE);
            addressInfoLayout.setVisibility(View.GONE);
            return;
        }

        AddressModel address = data.getAddress();
        // An address without a truename counts as no address, so the add prompt is shown instead.
        if (OtherUtil.isEmpty(address) || OtherUtil.isEmpty(address.getTruename()) ){
            addAddressLayout.setVisibility(View.VISIBLE);
            addressInfoLayout.setVisibility(View.GONE);
        } else {
            addAddressLayout.setVisibility(View.GONE);
            addressInfoLayout.setVisibility(View.VISIBLE);
            addressInfoLayout.setTag(address);

            // Saved as a string, the same form onActivityResult stores, because submit sends
            // tag.toString().
            toTijaoBtn.setTag(String.valueOf(address.getId()));

            addressInfoName.setText(address.getTruename());
            addressInfoMobile.setText(address.getMobile());
            // Province, city, district and street are joined with no separator.
            addressInfoDis.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        }
    }

    @Override
    public void dataError(String message) {
        ToastUtils.show(this,message);
        // Any presenter error shows its message, then also closes this screen through the result
        // screen with type 2.
        payResultMethod(2);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sure_order;
    }
}
