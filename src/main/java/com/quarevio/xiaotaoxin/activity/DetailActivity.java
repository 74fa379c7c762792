/*
 * Goods detail screen for the "id" extra. initView sends two presenter requests, one for the
 * detail and one for the recommendation list, and the presenter answers through the
 * DetailContract.View callbacks. listDetail fills the prices, shop, banner and buy button and
 * stores detailModel, which the copy and buy paths read; otherDetail feeds the recommendation
 * list. Tapping the details header fetches the detail images, and detailImages adds them to
 * imageGoodLayout. A login broadcast repeats the detail request, and the scroll position fades in
 * the title bar and status strip.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.DetailLikeAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.GoodDetailModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.DetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.DetailContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.quarevio.xiaotaoxin.view.ObservableScrollView;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Taobao goods detail. The "id" extra is the num_iid to load. The coupon button opens the goods
 * in Taobao once the user's Taobao account is bound, and the Taobao authorisation screen before
 * that; the detail images load on the first tap on their header.
 */
public class DetailActivity extends MvpBaseActivity<DetailPresenter> implements DetailContract.View {

    @BindView(R.id.detail_banner)
    DetailViewPager detailBanner;
    @BindView(R.id.quan_hou_price)
    TextView quanHouPrice;
    @BindView(R.id.tm_price)
    TextView tmPrice;
    @BindView(R.id.yongjin_money)
    TextView yongjinMoney;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.detail_good_content)
    TextView detailGoodContent;
    @BindView(R.id.copy_title)
    TextView copyTitle;
    @BindView(R.id.copy_title_layout)
    RelativeLayout copyTitleLayout;
    @BindView(R.id.month_sell)
    TextView monthSell;
    @BindView(R.id.vip_fanli)
    TextView vipFanli;
    @BindView(R.id.to_vip_upgrade)
    TextView toVipUpgrade;
    @BindView(R.id.vip_fanli_layout)
    LinearLayout vipFanliLayout;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.nick_shop_name)
    TextView nickShopName;
    @BindView(R.id.xiaobianshuo)
    TextView xiaobianshuo;
    @BindView(R.id.expand_image_view)
    ImageView expandImageView;
    @BindView(R.id.detail_detail_title)
    LinearLayout detailDetailTitle;
    @BindView(R.id.image_good_layout)
    LinearLayout imageGoodLayout;
    @BindView(R.id.guest_you_like)
    TextView guestYouLike;
    @BindView(R.id.detail_recycle)
    NoScrollListView detailRecycle;
    @BindView(R.id.state_view)
    View stateView;
    @BindView(R.id.detail_to_center)
    TextView detailToCenter;
    @BindView(R.id.detail_to_baby)
    TextView detailToBaby;
    @BindView(R.id.detail_to_recom)
    TextView detailToRecom;
    @BindView(R.id.head_title_back_layout)
    RelativeLayout headTitleBackLayout;
    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.shoucang_image)
    ImageView shoucangImage;
    @BindView(R.id.detail_head)
    LinearLayout detailHead;
    @BindView(R.id.share_btn_layout)
    RelativeLayout shareBtnLayout;
    @BindView(R.id.hold_quan_text)
    TextView holdQuanText;
    @BindView(R.id.ling_quan_layout)
    RelativeLayout lingQuanLayout;
    @BindView(R.id.detail_bottom_layout)
    LinearLayout detailBottomLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.base_layout)
    RelativeLayout baseLayout;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;

    /**
     * The num_iid from the intent, sent with the detail, image and collection requests.
     */
    private String goodId;
    /**
     * Null until listDetail receives data; the copy and buy paths read it.
     */
    private GoodDetailModel detailModel;
    private DetailLikeAdapter adapter;
    private DetailBroadcast broadcast;
    /**
     * Status bar height in pixels, used for the status strip and for the offsets of the section
     * tabs.
     */
    private int stateHeight;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        goodId = getIntent().getStringExtra("id");

        // A login reloads the detail, so the rebate shown is the new user's.
        broadcast = new DetailBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity.All");
        filter.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(broadcast, filter);

        // The copy-title bubble stays hidden until a long press on the title after the detail has
        // loaded.
        copyTitleLayout.setVisibility(View.GONE);

        // A light status bar with dark icons needs API 23, so older systems keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 状态栏透明
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ColorUtil.getColor(this, R.color.tras));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体变为深色
        }

        // The bottom bar is lifted by the navigation bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailBottomLayout.getLayoutParams();
        layoutParams.bottomMargin = SystemUtil.getNavigationBarHeight(this);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // The indeterminate spinner is tinted with R.color.color_FF6400 in MULTIPLY mode.
        drawable.setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);

        stateHeight = SystemUtil.getStatusHeight(this);
        // The strip under the title bar covers the status bar, so the fading header starts below
        // it.
        stateView.getLayoutParams().height = stateHeight;

        // States: 1 = goods, 2 = details, 3 = recommendations.
        titleContetState(1);

        adapter = new DetailLikeAdapter(this);
        detailRecycle.setAdapter(adapter);
        detailRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DanPinModel model = adapter.getItem(position);
                // Tapping a recommendation opens another detail screen for that item's num_iid,
                // stacking a new DetailActivity.
                ActivityUtil.startActivity(DetailActivity.this, DetailActivity.class, "id", model.getNum_iid());
            }
        });
        // Wires the click, long-press and scroll listeners after the adapter is in place.
        initListener();

        // The stored "id" value goes with both requests; their answers arrive through listDetail
        // and otherDetail.
        String stringData = SharedPreferencesUtil.getStringData("id");
        // The loading overlay stays until listDetail, dataError or netError hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.listToDetailData(goodId, stringData);
        mPresenter.likeToDetail("1", "", stringData);
    }

    private void titleContetState(int state) {
        // States 1 to 3 each select exactly one tab, and any other value selects none.
        detailToBaby.setSelected(state == 1);
        detailToCenter.setSelected(state == 2);
        detailToRecom.setSelected(state == 3);
    }

    private void initListener() {
        detailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        detailToBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
                titleContetState(1);
            }
        });

        detailToCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls so the details header sits just under the title bar and status strip:
                // with the header's top at 1500, the bar's bottom at 120 and a 60 px status bar,
                // it scrolls to 1320.
                scrollView.scrollTo(0, detailDetailTitle.getTop() - headTitleBackLayout.getBottom() - stateHeight);
                titleContetState(2);
            }
        });

        detailToRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same offset rule as the details tab, applied to the recommendations
                // header.
                scrollView.scrollTo(0, guestYouLike.getTop() - headTitleBackLayout.getBottom() - stateHeight);
                titleContetState(3);
            }
        });

        // The first tap loads the detail images; later taps show or hide them.
        detailDetailTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No children means no images are shown yet. An empty answer adds none, so the
                // next tap asks the server again.
                if (imageGoodLayout.getChildCount() == 0) {
                    mPresenter.detailImages(goodId);
                } else if (imageGoodLayout.getVisibility() == View.VISIBLE) {
                    imageGoodLayout.setVisibility(View.GONE);
                    // Rotation 0 is the collapsed arrow and 180 the expanded one.
                    expandImageView.setRotation(0);
                } else {
                    imageGoodLayout.setVisibility(View.VISIBLE);
                    expandImageView.setRotation(180);
                }
            }
        });

        shareBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored token the login screen opens instead of the share screen.
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ActivityUtil.startActivity(DetailActivity.this, LoginActivity.class);
                    return;
                }
                // The tag holds num_iid and is set once the detail has loaded.
                Object tag = shareBtnLayout.getTag();
                if (OtherUtil.isEmpty(tag)) {
                    return;
                }
                // The share screen gets the num_iid and an empty "type" extra.
                ActivityUtil.startActivity(DetailActivity.this, CreateShareActivity.class, "id", tag.toString(), "type", "");
            }
        });

        shoucangImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ActivityUtil.startActivity(DetailActivity.this, LoginActivity.class);
                    return;
                }
                // The answer comes back in collectionInfo, which shows the server message.
                mPresenter.collectionGood(goodId, SharedPreferencesUtil.getStringData("id"));
            }
        });

        detailGoodContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (OtherUtil.isNotEmpty(detailModel)) {
                    copyTitleLayout.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        copyTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OtherUtil.isNotEmpty(detailModel)) {
                    copyTitleLayout.setVisibility(View.GONE);
                    ToastUtils.show(DetailActivity.this, "复制成功");
                    // Hides the bubble again and copies the loaded title to the clipboard.
                    ClipUtil.clipCopy(DetailActivity.this, detailModel.getTitle());
                }
            }
        });

        // Opens the main screen on tab index 1, as on the JD/PDD detail.
        vipFanliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DetailActivity.this, MainActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldy) {
                // The title bar fades in over the first 108 px of scroll.
                if (y <= 0) {
                    stateView.setAlpha(0);
                    headTitleBackLayout.setAlpha(0);
                } else if (y <= 108) {
                    // For example, y = 54 gives alpha 0.5; the float division keeps the fraction.
                    float alp = Float.valueOf(y) / 108;
                    stateView.setAlpha(alp);
                    headTitleBackLayout.setAlpha(alp);
                } else {
                    stateView.setAlpha(1);
                    headTitleBackLayout.setAlpha(1);
                }
            }
        });
    }

    /**
     * Buying needs a login and a bound Taobao account. The stored bind_tb flag is trusted; without
     * it the server is asked, and isBindTaoBao goes on from there.
     */
    private void buyGood() {
        String token = SharedPreferencesUtil.getStringData("token");
        // When not logged in, only a toast and the login screen follow.
        if (OtherUtil.isEmpty(token)) {
            ToastUtils.show(this, "请登录");
            ActivityUtil.startActivity(this, LoginActivity.class);
            return;
        }
        // A stored bind_tb of 1, written by isBindTaoBao, skips the server check and opens the
        // coupon link in Taobao.
        if (SharedPreferencesUtil.getIntData("bind_tb") == 1) {
            // coupon_click_url is the link Taobao opens, both here and after the server check.
            EnterActUtil.enterTaoBao(this, detailModel.getCoupon_click_url());
        } else {
            mPresenter.isbindTB(SharedPreferencesUtil.getStringData("id"), token);
        }
    }

    @Override
    public void listDetail(HttpResponse<GoodDetailModel> result) {
        // The overlay is hidden first, so it also goes away when the data is empty.
        loadDataLayout.setVisibility(View.GONE);
        detailModel = result.getData();
        // With no data, the views keep what they showed before.
        if (OtherUtil.isEmpty(detailModel)) {
            return;
        }
        // user_type "0" is a Taobao shop, anything else Tmall.
        boolean taobao = "0".equals(detailModel.getUser_type());
        shopLogo.setImageResource(taobao ? R.mipmap.tb : R.mipmap.tm);
        nickShopName.setText(detailModel.getShop_title());
        tmPrice.setText((taobao ? "淘宝价" : "天猫价") + "¥" + detailModel.getZk_final_price());
        tmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaced every paint flag, so anti-aliasing is switched back on after the
        // strike-through.
        tmPrice.getPaint().setAntiAlias(true);
        quanHouPrice.setText("¥" + detailModel.getReal_final_price());
        monthSell.setText("已售" + detailModel.getVolume());
        yongjinMoney.setText("预估佣金" + detailModel.getFanli_price());
        detailGoodContent.setText(detailModel.getTitle());
        xiaobianshuo.setText(detailModel.getIntroduce());
        // The share button reads this tag, so sharing works only after a detail has loaded.
        shareBtnLayout.setTag(detailModel.getNum_iid());
        List<String> small_images = detailModel.getSmall_images();
        if (OtherUtil.isListNotEmpty(small_images)) {
            detailBanner.sethomeData(small_images);
        }

        // The stored user type decides whether the upgrade line shows; it quotes this item's
        // upgrade_fanli_price.
        String userType = SharedPreferencesUtil.getStringData("userType");
        //非店主时显示升级提示
        if (!userType.contains("店主")) {
            vipFanli.setText("现在升级" + getResources().getString(R.string.step2) + "，最高可得佣金¥" + detailModel.getUpgrade_fanli_price());
            vipFanliLayout.setVisibility(View.VISIBLE);
        } else {
            vipFanli.setText("");
            vipFanliLayout.setVisibility(View.GONE);
        }

        // The listener is set again on each load; the coupon checks below may remove it.
        lingQuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGood();
            }
        });

        // No coupon and no rebate means the goods cannot be bought here.
        String coupon_price = detailModel.getCoupon_price();
        String fanli_price = detailModel.getFanli_price();
        // Only the exact string "0" counts as zero. Coupon "5" shows the five-yuan coupon text.
        // Coupon "0" with rebate "1.2" shows the direct-order text and keeps the buy listener.
        // When both are empty or "0", it shows the cannot-buy text and drops the listener.
        if (OtherUtil.isEmpty(coupon_price) || coupon_price.equals("0")) {
            if (OtherUtil.isEmpty(fanli_price) || fanli_price.equals("0")) {
                holdQuanText.setText("无法购买");
                lingQuanLayout.setOnClickListener(null);
            } else {
                holdQuanText.setText("直接下单");
            }
        } else {
            holdQuanText.setText("领" + coupon_price + "元优惠券");
        }
    }

    @Override
    public void detailImages(HttpResponse<GoodDetailModel> result) {
        GoodDetailModel model = result.getData();
        // A null model or an empty image list takes the empty path and adds no views.
        if (OtherUtil.isEmpty(model) || !OtherUtil.isListNotEmpty(model.getDetail_images())) {
            detailImagesEmpty();
            return;
        }
        // Clears the old views so that a repeated answer does not double the images.
        imageGoodLayout.removeAllViews();
        for (String url : model.getDetail_images()) {
            ImageView imageView = new ImageView(this);
            // With a WRAP_CONTENT height, adjustViewBounds keeps each image's aspect ratio at full
            // width.
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideUtil.show(this, url, imageView);
            imageGoodLayout.addView(imageView);
        }
        imageGoodLayout.setVisibility(View.VISIBLE);
        // Rotation 180 shows the expanded arrow, matching the visible state that the header toggle
        // checks.
        expandImageView.setRotation(180);
    }

    @Override
    public void detailImagesEmpty() {
        imageGoodLayout.setVisibility(View.GONE);
    }

    @Override
    public void otherDetail(HttpResponse<HotSellData> data) {
        HotSellData hotSellData = data.getData();
        // The recommendation list sits one level inside the response data.
        adapter.setGoodsData(hotSellData.getData());
    }

    /**
     * The answer is a string map; bind_tb "1" means the Taobao account is bound.
     */
    @Override
    public void isBindTaoBao(HttpResponse<HashMap<String, String>> data) {
        HashMap<String, String> map = data.getData();
        // A map is neither a CharSequence nor a Collection, so isNotEmpty only rules out null
        // here. A bind_tb other than "1", or no bind_tb at all, opens the authorisation screen.
        if (OtherUtil.isNotEmpty(map) && "1".equals(map.get("bind_tb"))) {
            // Caching the flag lets later buys skip the server check.
            SharedPreferencesUtil.setIntData("bind_tb", 1);
            EnterActUtil.enterTaoBao(this, detailModel.getCoupon_click_url());
        } else {
            ActivityUtil.startActivity(this, TBAuthActivity.class);
        }
    }

    @Override
    public void collectionInfo(int code, String msg) {
        // Shows the server message for every code; the code itself is not checked.
        ToastUtils.show(this, msg);
    }

    @Override
    public void searchResult(HttpResponse<List<DanPinModel>> data) {
    }

    @Override
    public void searchEmpty() {
    }

    @Override
    public void dataError() {
        ToastUtils.show(this, "数据错误");
        // Hides the loading overlay so the screen is not left covered.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        ToastUtils.show(this, "请打开网络设置");
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // broadcast is set in initView, so this check passes whenever initView has run.
        if (OtherUtil.isNotEmpty(broadcast)) {
            unregisterReceiver(broadcast);
        }
        super.onDestroy();
    }

    class DetailBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on either login action and repeats only the detail request, with the stored
            // "id" now in place; the recommendations are not reloaded.
            mPresenter.listToDetailData(goodId, SharedPreferencesUtil.getStringData("id"));
        }
    }
}
