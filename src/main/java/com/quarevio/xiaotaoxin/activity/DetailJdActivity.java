/*
 * Shows a product detail screen for JD or Pinduoduo goods, chosen by the intent's "type" extra,
 * and uses a presenter to fetch the detail, a recommendation list and clipboard searches. initView
 * reads the extras, registers a login broadcast receiver, styles the window and starts the
 * requests. Results arrive through the contract callbacks jdData, otherDetail, searchResult,
 * dataError and netError, which fill the views. jdData stores the loaded model, which the copy,
 * share and coupon handlers later read, and tags the share button with the goods id. onResume
 * watches the clipboard for new text and sends it either to a search or to a platform-choice
 * dialog.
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
import com.quarevio.xiaotaoxin.bean.DetailJdModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.dialog.SearchDialog;
import com.quarevio.xiaotaoxin.dialog.SearchMoreDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.DetailJdPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.DetailJdContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.quarevio.xiaotaoxin.view.ObservableScrollView;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.LogUtils;
import jameson.io.library.util.ToastUtils;

import java.util.List;

public class DetailJdActivity extends MvpBaseActivity<DetailJdPresenter> implements DetailJdContract.View {

    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.detail_to_baby)
    TextView detailToBaby;
    @BindView(R.id.detail_to_recom)
    TextView detailToRecom;
    @BindView(R.id.head_title_back_layout)
    RelativeLayout headTitleBackLayout;
    @BindView(R.id.detail_banner)
    DetailViewPager detailBanner;
    @BindView(R.id.detail_good_content)
    TextView detailGoodContent;
    @BindView(R.id.plat_from_logo)
    ImageView platFromLogo;
    @BindView(R.id.plat_from_name)
    TextView platFromName;
    @BindView(R.id.detail_head)
    LinearLayout detailHead;
    @BindView(R.id.hold_quan_text)
    TextView holdQuanText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tm_price)
    TextView tmPrice;
    @BindView(R.id.quan_hou_price)
    TextView quanHouPrice;
    @BindView(R.id.vip_fanli_layout)
    LinearLayout vipFanliLayout;
    @BindView(R.id.vip_fanli)
    TextView vipFanli;
    @BindView(R.id.to_vip_upgrade)
    TextView toVipUpgrade;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.yongjin_money)
    TextView yongjinMoney;
    @BindView(R.id.guest_you_like)
    TextView guestYouLike;
    @BindView(R.id.detail_recycle)
    NoScrollListView detailRecycle;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.share_btn_layout)
    RelativeLayout shareBtnLayout;
    @BindView(R.id.copy_title)
    TextView copyTitle;
    @BindView(R.id.copy_title_layout)
    RelativeLayout copyTitleLayout;
    @BindView(R.id.detail_bottom_layout)
    LinearLayout detailBottomLayout;
    @BindView(R.id.base_layout)
    RelativeLayout baseLayout;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.state_view)
    View stateView;
    @BindView(R.id.ling_quan_layout)
    RelativeLayout lingQuanLayout;
    @BindView(R.id.detail_jd_center)
    TextView detailJdCenter;
    /**
     * Platform key from the "type" extra. initView replaces null or empty with "" so the later
     * type.equals checks cannot throw, and only "jd" and "pdd" trigger a detail request.
     */
    private String type;
    private DetailLikeAdapter adapter;
    private SearchDialog searchDialog;
    /**
     * Null until jdData receives a response; the long-press copy and the copy click check it
     * first, so copying does nothing before the detail loads.
     */
    private DetailJdModel jdDetailModel;
    private SearchMoreDialog moreDialog;
    /**
     * Registered in initView and unregistered in onDestroy, where a null check covers teardown
     * before registration.
     */
    private JdBroadcase broadcase;
    /**
     * Goods id from the "id" extra, reused by the receiver to request the detail again after a
     * login.
     */
    private String goodId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so text copied in another app is picked up when the user returns.
        String s = ClipUtil.clipText(this).trim();
        boolean aLLNumber = OtherUtil.isAllNumber(s.trim());
        // Empty clipboard text, or text made only of digits, is ignored; for example "123456"
        // returns here without touching the stored value.
        if (!OtherUtil.isNotEmpty(s) || aLLNumber) {
            return;
        }
        // The last handled text is kept under the "clip" preference, so the same clipboard content
        // triggers a search or dialog only once, even across several resumes.
        if (!SharedPreferencesUtil.getLongStringData("clip").equals(s)) {
            SharedPreferencesUtil.setLongStringData("clip", s);
            String stringData = SharedPreferencesUtil.getStringData("id");
            // Text holding one of these marker phrases or "http" goes to searchMain, whose first
            // hit comes back in searchResult; any other text opens the dialog that lets the user
            // pick a platform to search.
            if (s.contains("或復·制这段描述") || s.contains("淘♂寳") || s.contains("http")) {
                mPresenter.searchMain(s, stringData);
            } else {
                moreDialog.showDialog(this, s);
            }
        }
    }

    @Override
    public void initView() {
        goodId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if (OtherUtil.isEmpty(type)) {
            type = "";
        }

        broadcase = new JdBroadcase();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity.All");
        filter.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity");
        registerReceiver(broadcase, filter);

        copyTitleLayout.setVisibility(View.GONE);
        // initListener below attaches callbacks to both dialogs, so these assignments must come
        // first.
        searchDialog = searchDialog.newInstance();
        moreDialog = moreDialog.newInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 状态栏透明
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ColorUtil.getColor(this, R.color.tras));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体变为深色
        }

        // Raises the bottom bar by the navigation bar height so the navigation bar does not cover
        // its buttons.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailBottomLayout.getLayoutParams();
        layoutParams.bottomMargin = SystemUtil.getNavigationBarHeight(this);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // Tints the loading spinner; MULTIPLY combines the color with the drawable's own pixels.
        drawable.setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);

        // The status bar height sizes stateView, the spacer under the transparent status bar, and
        // is also subtracted in the scroll-to-recommendations offset.
        stateHeight = SystemUtil.getStatusHeight(this);
        stateView.getLayoutParams().height = stateHeight;

        // Marks the product tab as selected at start, matching a scroll position of zero.
        titleContetState(1);

        adapter = new DetailLikeAdapter(this);
        detailRecycle.setAdapter(adapter);
        // Tapping a recommended item opens DetailActivity with the item's num_iid as "id", not
        // this screen.
        detailRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DanPinModel model = adapter.getItem(position);
                ActivityUtil.startActivity(DetailJdActivity.this, DetailActivity.class, "id", model.getNum_iid());
            }
        });
        initListener();
        String stringData = SharedPreferencesUtil.getStringData("id");

        // Only "jd" and "pdd" show the loading overlay and request a detail; any other type leaves
        // the platform header unset and makes no detail call, while the recommendation request
        // below runs in every case.
        if (type.equals("jd")) {

            platFromName.setText("来自京东商城");
            platFromLogo.setImageResource(R.drawable.jd_little);
            loadDataLayout.setVisibility(View.VISIBLE);

            mPresenter.jdDetail(goodId, stringData);
        } else if (type.equals("pdd")) {
            platFromName.setText("来自拼多多商城");
            platFromLogo.setImageResource(R.drawable.pdd_little);
            loadDataLayout.setVisibility(View.VISIBLE);
            mPresenter.pddDetail(goodId, stringData);
        }
        // Requests the recommendation list, which arrives in otherDetail and fills the adapter.
        mPresenter.likeToDetail("1", "", stringData);
    }

    /**
     * Keeps the two header tabs mutually exclusive: 1 selects the product tab, 3 the
     * recommendation tab and 2 clears both. This class passes only 1 and 3, and any other value
     * changes nothing.
     */
    private void titleContetState(int state) {
        if (state == 1) {
            detailToBaby.setSelected(true);
            detailToRecom.setSelected(false);
        }
        if (state == 2) {
            detailToBaby.setSelected(false);
            detailToRecom.setSelected(false);
        }
        if (state == 3) {
            detailToBaby.setSelected(false);
            detailToRecom.setSelected(true);
        }

    }


    /**
     * Opens SearchActivity with the text as "query" and the tab index as "default_Index"; the
     * dialog callbacks pass 0, 1 and 2 for the three platforms.
     */
    private void enterNext(String searchContent, int type) {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        intent.putExtra("default_Index", type);
        intent.putExtra("query", searchContent);
        startActivity(intent);
    }


    private void initListener() {

        moreDialog.setClickMoreSearch(new SearchMoreDialog.ClickMoreSearch() {
            @Override
            public void tbSearch(String content) {
                enterNext(content, 0);
            }

            @Override
            public void jdSearch(String content) {
                enterNext(content, 1);
            }

            @Override
            public void pddSearch(String content) {
                enterNext(content, 2);
            }
        });

        searchDialog.setOpenGoodDetail(new SearchDialog.OpenGoodDetail() {
            @Override
            public void openGoodDetail(String id) {
                ActivityUtil.startActivity(DetailJdActivity.this, DetailActivity.class, "id", id);
            }
        });

        detailToBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
                titleContetState(1);
            }
        });

        detailToRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls so the recommendation heading sits just below the header bar and status
                // spacer; for example, a heading top of 1500, a header bottom of 150 and a status
                // height of 60 give a scroll of 1290.
                scrollView.scrollTo(0, guestYouLike.getTop() - headTitleBackLayout.getBottom() - stateHeight);
                titleContetState(3);
            }
        });

        shareBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a login token; without one the user is sent to LoginActivity
                // instead.
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ActivityUtil.startActivity(DetailJdActivity.this, LoginActivity.class);
                    return;
                }
                Object tag = shareBtnLayout.getTag();
                // The tag is the goods id set by jdData, so a click before the detail loads does
                // nothing.
                if (OtherUtil.isEmpty(tag)) {
                    return;
                }
                ActivityUtil.startActivity(DetailJdActivity.this, CreateShareActivity.class, "id", tag.toString(),"type",type);
            }
        });

        detailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailGoodContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The copy bubble only appears once a detail model exists.
                if (OtherUtil.isNotEmpty(jdDetailModel)) {
                    copyTitleLayout.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        copyTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OtherUtil.isNotEmpty(jdDetailModel)) {
                    copyTitleLayout.setVisibility(View.GONE);
                    ToastUtils.show(DetailJdActivity.this, "复制成功");
                    ClipUtil.clipCopy(DetailJdActivity.this, jdDetailModel.getTitle());
                }
            }
        });

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldy) {
                // Fades the status spacer and header bar in over the first 108 pixels of scroll: a
                // y of 54 gives alpha 0.5, and anything past 108 stays fully opaque.
                if (y <= 0) {
                    stateView.setAlpha(0);
                    headTitleBackLayout.setAlpha(0);
                } else if (y > 0 && y <= 108) {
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
     * Status bar height set in initView; it is zero before then.
     */
    private int stateHeight;


    @Override
    public void otherDetail(HttpResponse<HotSellData> data) {
        // Unwraps two layers: the response's data is a HotSellData, and its own data list feeds
        // the adapter.
        HotSellData hotSellData = data.getData();
        adapter.setGoodsData(hotSellData.getData());
    }

    /**
     * Nothing is shown when a clipboard search finds no goods.
     */
    @Override
    public void searchEmpty() {
    }

    @Override
    public void jdData(HttpResponse<DetailJdModel> data) {
        // Hides the loading overlay first, so it goes away even when the response carries no
        // model.
        loadDataLayout.setVisibility(View.GONE);
        jdDetailModel = data.getData();
        if (OtherUtil.isEmpty(jdDetailModel)) {
            return;
        }
        String title = "";
        // The struck-through reference price is labelled by platform, with a generic label for any
        // other type.
        if (type.equals("jd")) {
            title = "京东价";
        } else if (type.equals("pdd")) {
            title = "拼多多价";
        } else {
            title = "原价";
        }
        tmPrice.setText(title + "¥" + jdDetailModel.getZk_final_price());
        tmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tmPrice.getPaint().setAntiAlias(true);
        detailGoodContent.setText(jdDetailModel.getTitle());
        String coupon_price = jdDetailModel.getCoupon_price();
        String fanli_price = jdDetailModel.getFanli_price();

        quanHouPrice.setText("¥" + jdDetailModel.getReal_final_price());
        yongjinMoney.setText("预估佣金" + jdDetailModel.getFanli_price());
        // The share button's click handler reads this tag to open CreateShareActivity for the
        // goods.
        shareBtnLayout.setTag(jdDetailModel.getNum_iid());
        List<String> small_images = jdDetailModel.getSmall_images();
        if (OtherUtil.isListNotEmpty(small_images)) {
            detailBanner.sethomeData(small_images);
        }
        String userType = SharedPreferencesUtil.getStringData("userType");
        //非店主时显示升级提示
        if (!userType.contains("店主")) {
            vipFanli.setText("现在升级" + getResources().getString(R.string.step2) + "，最高可得佣金¥" + jdDetailModel.getUpgrade_fanli_price());
            vipFanliLayout.setVisibility(View.VISIBLE);
        } else {
            vipFanli.setText("");
            vipFanliLayout.setVisibility(View.GONE);
        }

        // The upgrade row opens MainActivity with "index" 1.
        vipFanliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DetailJdActivity.this, MainActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });

        // Attached on every jdData call, replacing any earlier listener. The coupon check at the
        // end may clear it again, so it must be set before that check.
        lingQuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ToastUtils.show(DetailJdActivity.this, "请登录");
                    ActivityUtil.startActivity(DetailJdActivity.this, LoginActivity.class);
                    return;
                }
                // Pinduoduo coupon links open in the in-app WebActivity. JD links go through the
                // Kepler SDK's openAppWebViewPage, whose status callback only logs: 3 and 0 get
                // their own messages, and every other code gets a failure message.
                if (type.equals("pdd")) {
                    ActivityUtil.startActivity(DetailJdActivity.this, WebActivity.class, "url", jdDetailModel.getCoupon_click_url(), "name", "");
                } else {
                    KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
                    OpenAppAction openAppAction = new OpenAppAction() {
                        @Override
                        public void onStatus(final int status, String msg) {
                            if (status == 3) {
                                LogUtils.i("byl", "--------請安裝京東app");
                            } else if (status == 0) {

                                LogUtils.i("byl", "--------成功");
                            } else {
                                LogUtils.i("byl", "--------失败");
                            }
                        }
                    };
                    KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, jdDetailModel.getCoupon_click_url(), keplerAttachParameter, openAppAction);
                }
            }
        });

        // Chooses the button text from the coupon and commission values, treating "0" like empty.
        // A coupon of "5" puts 5 into the coupon label. With no coupon but a commission, the
        // button offers a direct order. With neither, the button is marked unavailable and its
        // click listener is removed.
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
    public void searchResult(HttpResponse<List<DanPinModel>> data) {
        // Only the first result is shown in the dialog, whose open callback starts DetailActivity
        // for that goods id.
        List<DanPinModel> list = data.getData();

        if (OtherUtil.isListNotEmpty(list)) {
            searchDialog.showDialog(DetailJdActivity.this, list.get(0));
        }
    }

    @Override
    protected void onDestroy() {
        if (OtherUtil.isNotEmpty(broadcase)) {
            unregisterReceiver(broadcase);
        }
        super.onDestroy();
    }

    @Override
    public void dataError(String msg) {
        ToastUtils.show(this, msg);
        // Both error paths hide the loading overlay so the screen does not stay blocked.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        ToastUtils.show(this, "请打开网络设置");
        loadDataLayout.setVisibility(View.GONE);
    }


    /**
     * Reacts to the two login broadcasts registered in initView by requesting the detail again
     * with the user id now stored. Types other than "jd" and "pdd" are ignored, as in initView.
     */
    class JdBroadcase extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.quarevio.xiaotaoxin.activity.LoginActivity.All") || intent.getAction().equals("com.quarevio.xiaotaoxin.activity.LoginActivity")) {
                String stringData = SharedPreferencesUtil.getStringData("id");
                if (type.equals("jd")) {
                    mPresenter.jdDetail(goodId, stringData);
                } else if (type.equals("pdd")) {
                    mPresenter.pddDetail(goodId, stringData);
                }
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_jd_detail;
    }


}
