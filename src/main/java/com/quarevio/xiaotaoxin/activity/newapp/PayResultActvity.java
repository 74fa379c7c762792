/*
 * Shows the outcome of a payment, chosen by the "type" intent extra. "1" selects the success
 * title, image and a button that opens the order list. Any other value selects the failure texts
 * and a button that only closes the screen. On success it also shows the recommendation list and
 * asks the injected presenter for items, using the "id" stored in shared preferences. The
 * presenter answers through otherDetail, which fills the list adapter, and tapping a listed item
 * opens the detail screen for that item's num_iid.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.adapter.DetailLikeAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.PayResultPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.PayResultContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;

public class PayResultActvity extends MvpBaseActivity<PayResultPresenter> implements PayResultContract.View {

    @BindView(R.id.base_title_text)
    TextView baseTitleText;
    @BindView(R.id.base_title_back)
    ImageView baseTitleBack;
    @BindView(R.id.base_title_next)
    TextView baseTitleNext;
    @BindView(R.id.pay_result_img)
    ImageView payResultImg;
    @BindView(R.id.pay_result_state)
    TextView payResultState;
    @BindView(R.id.pay_result_btn)
    TextView payResultBtn;
    @BindView(R.id.like_guest_recycle)
    ListView likeGuestRecycle;
    /**
     * Created in initView before the request is sent, so it exists when otherDetail fills it; the
     * item-click handler also uses it to look up the tapped position.
     */
    private DetailLikeAdapter likeAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {

        // Read once and reused by the listeners below; the equals calls on it require the extra to
        // be non-null.
        final String type = getIntent().getStringExtra("type");
        StatusNavUtils.setStatusBarColor(this,ColorUtil.getColor(this,R.color.white));
        baseTitleText.setText(type.equals("1")?"交易成功":"支付失败");
        payResultState.setText(type.equals("1")?"交易成功":"购买失败");
        payResultBtn.setText(type.equals("1")?"查看订单":"返回商品");
        payResultImg.setImageResource(type.equals("1")?R.drawable.dd_pic_jycg:R.drawable.dd_pic_zfsb);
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
                DanPinModel item = likeAdapter.getItem(position);
                ActivityUtil.startActivity(PayResultActvity.this, DetailActivity.class, "id", item.getNum_iid());
            }
        });

        payResultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful payment opens the order list; both outcomes then close this
                // screen.
                if (type.equals("1")){
                    ActivityUtil.startActivity(PayResultActvity.this, OrderNewActivity.class);
                }
                finish();
            }
        });

        if (type.equals("1")){
            likeGuestRecycle.setVisibility(View.VISIBLE);
            String id = SharedPreferencesUtil.getStringData("id");
            // The result is delivered to otherDetail; on the failure path the list stays hidden
            // and no request is made.
            mPresenter.likeToDetail("1","",id);
        }else {
            likeGuestRecycle.setVisibility(View.GONE);
        }

    }

    @Override
    public void otherDetail(HttpResponse<HotSellData> sellDataHttpResponse) {
        // The response wraps a HotSellData whose own getData list is handed to the adapter as the
        // goods to display.
        HotSellData data = sellDataHttpResponse.getData();
        likeAdapter.setGoodsData(data.getData());
    }

    @Override
    public void dataError(String msg) {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_pay_result;
    }
}
