/*
 * Product detail screen for the "goodId" intent extra. initView wires the buttons and asks the
 * presenter for the detail. detailResult then fills the views and stores the loaded data as tags
 * on the share and add-to-cart buttons. The item type from that data, held in typeParams, decides
 * whether the add button shares the item or adds it to the cart, and which order type the buy
 * button sends. The share, add and buy actions do nothing until the detail has arrived, and
 * opening the cart, buying or adding to the cart sends users with no stored token to the login
 * screen.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.adapter.new_pack.SelfDetailImgAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.libao.InfoModel;
import com.quarevio.xiaotaoxin.bean.libao.LiBaoModel;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.SelfDetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.SelfDetailContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.quarevio.xiaotaoxin.view.ObservableScrollView;
import com.quarevio.xiaotaoxin.view.bar.StatusBarView;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;

public class SelfDetailActvity extends MvpBaseActivity<SelfDetailPresenter> implements SelfDetailContract.View {
    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.detail_share)
    TextView detailShare;
    @BindView(R.id.title_top_layout)
    View titleTopLayout;
    @BindView(R.id.state_view)
    StatusBarView stateView;
    @BindView(R.id.detail_banner)
    DetailViewPager detailBanner;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.yongjin_money)
    TextView yongjinMoney;
    @BindView(R.id.detail_yishou)
    TextView detailYishou;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_head)
    LinearLayout detailHead;
    @BindView(R.id.detail_imgs_list)
    NoScrollListView detailImgsList;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.shop_car_image)
    ImageView shopCarImage;
    @BindView(R.id.buy_good_btn)
    TextView buyGoodBtn;
    @BindView(R.id.add_car_btn)
    TextView addCarBtn;
    @BindView(R.id.base_layout)
    RelativeLayout baseLayout;
    @BindView(R.id.detail_bottom_layout)
    LinearLayout detailBottomLayout;

    private SelfDetailImgAdapter detailImgAdapter;
    /**
     * -10 marks that no detail has loaded yet; detailResult replaces it with the item's type, and
     * types 1 and 2 switch the add button to sharing and the buy button to a typed order.
     */
    private int typeParams = -10;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        StatusNavUtils.setStatusNavBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusNavUtils.setLightStatusBar(getWindow(), true);
        detailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String stringExtra = getIntent().getStringExtra("goodId");
        detailImgAdapter = new SelfDetailImgAdapter(this);
        detailImgsList.setAdapter(detailImgAdapter);

        // The answer comes back through detailResult, or through dataError, which shows the
        // message as a toast.
        mPresenter.detailMethod(stringExtra);

        addCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until detailResult has set the type.
                if (typeParams == -10) {
                    return;
                }
                // Types 1 and 2 share the item instead of adding it; every other loaded type takes
                // the cart path.
                if (typeParams == 1 || typeParams == 2) {
                    toCreateShareMethod();
                } else {
                    toAddCarMethod(false);
                }
            }
        });


        shopCarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPreferencesUtil.getStringData("token");
                if (OtherUtil.isEmpty(token)) {
                    ActivityUtil.startActivity(SelfDetailActvity.this, LoginActivity.class);
                    return;
                }
                ActivityUtil.startActivity(SelfDetailActvity.this, CarActvity.class);
            }
        });


        // At this point typeParams is still -10, so this shows the add-to-cart label; detailResult
        // sets the label again once the type is known.
        addCarBtn.setText(typeParams == 1 || typeParams == 2 ? "立即分享" : "加入购物车");

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detailBottomLayout.getLayoutParams();
        // Raises the bottom button bar by the navigation bar height so the buttons sit above it,
        // matching the transparent navigation bar set at the top of initView.
        params.bottomMargin = SystemUtil.getNavigationBarHeight(this);

        buyGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sesionToken = SharedPreferencesUtil.getStringData("token");
                if (OtherUtil.isEmpty(sesionToken)) {
                    ActivityUtil.startActivity(SelfDetailActvity.this, LoginActivity.class);
                    return;
                }
                if (typeParams == 1 || typeParams == 2) {
                    // Maps type 1 to order type "3" and type 2 to "2"; for example typeParams 1
                    // fails the 0 test, passes the 1 test and yields "3".
                    String type = typeParams == 0 ? "1" : typeParams == 1 ? "3" : "2";
                    lbToOnlySureOrder(type);
                } else {
                    // All other types use the "selfGood" order path.
                    lbToOnlySureOrder("selfGood");
                }

            }
        });

        // fade the title bar in over the first 108px of scrolling
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt) {
                if (t <= 0) {
                    stateView.setAlpha(0);
                    titleTopLayout.setAlpha(0);
                } else if (t > 0 && t <= 108) {
                    // For example t = 54 gives 54 / 108 = 0.5, half opacity; the float cast keeps
                    // this from being integer division, which would give 0.
                    float scale = (float) t / 108;
                    stateView.setAlpha(scale);
                    titleTopLayout.setAlpha(scale);
                } else {
                    // Past 108 px both bars stay fully opaque.
                    stateView.setAlpha(1f);
                    titleTopLayout.setAlpha(1f);
                }
            }
        });
        detailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCreateShareMethod();
            }
        });
    }

    /**
     * Needs the InfoModel tag set by detailResult; it passes the id, image list, prices and title
     * to the share-creation screen.
     */
    private void toCreateShareMethod() {
        Object tag = detailShare.getTag();
        if (OtherUtil.isEmpty(tag)) {
            return;
        }
        InfoModel infoModel = (InfoModel) tag;
        Intent createIntent = new Intent();
        createIntent.setClass(SelfDetailActvity.this, CreateShareNewActivity.class);
        createIntent.putExtra("goodId", String.valueOf(infoModel.getId()));
        // The raw ArrayList cast lets the image list be put as a Serializable extra, so
        // getSmall_images must return an ArrayList or this throws ClassCastException.
        createIntent.putExtra("imgs", (ArrayList) infoModel.getSmall_images());
        createIntent.putExtra("yj", infoModel.getZk_final_price());
        createIntent.putExtra("title", infoModel.getTitle());
        createIntent.putExtra("coupon", infoModel.getCoupon_price());
        createIntent.putExtra("real", infoModel.getReal_final_price());
        startActivity(createIntent);
    }

    /**
     * isSure is passed straight to the presenter; the add button always passes false.
     */
    private void toAddCarMethod(boolean isSure) {
        // The tag holds the item id as a string, set in detailResult; without it nothing is sent.
        Object tag = addCarBtn.getTag();
        if (OtherUtil.isEmpty(tag)) {
            return;
        }
        String token = SharedPreferencesUtil.getStringData("token");
        if (OtherUtil.isEmpty(token)) {
            ActivityUtil.startActivity(SelfDetailActvity.this, LoginActivity.class);
            return;
        }
        mPresenter.addToCar(tag.toString(), "1", isSure);
    }

    @Override
    public void detailResult(HttpResponse<LiBaoModel> responseLibao) {
        LiBaoModel liBaoModel = responseLibao.getData();

        InfoModel infoModel = liBaoModel.getInfoModel();

        // Without an info model the views stay unfilled and typeParams stays -10, so the add
        // button keeps ignoring taps.
        if (OtherUtil.isEmpty(infoModel)) {
            return;
        }
        typeParams = infoModel.getType();
        addCarBtn.setText(typeParams == 1 || typeParams == 2 ? "立即分享" : "加入购物车");

        String fanliPrice = infoModel.getFanli_price();
        // Hides the commission when the price text is missing or exactly "0".
        yongjinMoney.setVisibility(fanliPrice == null || "0".equals(fanliPrice) ? View.GONE : View.VISIBLE);

        // Uses the same fanli price as the visibility check above, so a null price would produce
        // the text "null" only while the view is hidden.
        yongjinMoney.setText("预估佣金" + infoModel.getFanli_price());
        detailTitle.setText(infoModel.getTitle());
        detailPrice.setText(infoModel.getReal_final_price());
        detailYishou.setText("已售" + infoModel.getVolume());
        detailBanner.setDetailData(infoModel.getSmall_images());
        detailImgAdapter.insertDatas(infoModel.getDetail_images());
        // These two tags are what the share, add-to-cart and buy actions read, so those actions
        // start working from here on.
        addCarBtn.setTag(String.valueOf(infoModel.getId()));
        detailShare.setTag(infoModel);

        // Posted rather than called directly so the scroll to the top runs after this callback
        // returns, following the content updates made above.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void dataError(String msg) {
        ToastUtils.show(SelfDetailActvity.this, msg);
    }

    @Override
    public void success(boolean isLibao) {
        // Shows the same cart-success toast whatever isLibao holds.
        ToastUtils.show(SelfDetailActvity.this, "添加购物车成功");
    }


    /**
     * Builds a one-item list from the InfoModel tag with quantity 1 and opens SureOderActvity with
     * it and the given type; nothing happens before detailResult has set the tag.
     */
    private void lbToOnlySureOrder(String type) {
        Object tag = detailShare.getTag();
        if (OtherUtil.isEmpty(tag)) {
            return;
        }
        InfoModel infoModel = (InfoModel) tag;
        ArrayList<CarGoodModel> liBaoAllData = new ArrayList<>();
        CarGoodModel dan = new CarGoodModel();
        dan.setId(infoModel.getId());
        dan.setZk_final_price(infoModel.getZk_final_price());
        dan.setTitle(infoModel.getTitle());
        dan.setVolume(String.valueOf(infoModel.getVolume()));
        dan.setPict_url(infoModel.getPict_url());
        dan.setCoupon_price(infoModel.getCoupon_price());
        dan.setReal_final_price(infoModel.getReal_final_price());
        dan.setFanli_price(infoModel.getFanli_price());
        dan.setType(infoModel.getType());
        dan.setNum(1);
        liBaoAllData.add(dan);

        Intent intent = new Intent();
        intent.setClass(SelfDetailActvity.this, SureOderActvity.class);
        intent.putExtra("type", type);
        // The list goes in as a Serializable extra, so CarGoodModel has to be serializable for the
        // screen to receive it.
        intent.putExtra("data", liBaoAllData);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_self_detail;
    }
}
