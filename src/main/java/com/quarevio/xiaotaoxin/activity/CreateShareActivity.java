/*
 * Shows a share screen for one product. At start it picks one of three presenter detail requests
 * by the "type" extra. shareResult then fills the image grid, commission text, 小编说 text and tkl
 * text from the returned model. The user picks one grid image, which the adapter's state list
 * tracks as a single choice. The share-image button checks the stored token, the selected image
 * and the loaded model, then sends a request map to the presenter. The presenter answers through
 * shareImage, which opens ShareDialog with the returned picture URL. The dialog's WeChat callbacks
 * use Umeng's ShareAction, while QQ and Sina Weibo use ShareSDK. Until shareResult has stored
 * model, the share button only shows a toast.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ShareImageAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SharePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ShareContract;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateShareActivity extends MvpBaseActivity<SharePresenter> implements ShareContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.image_show_recycle)
    NoScrollGridView imageShowRecycle;
    @BindView(R.id.xiaobianshuo)
    TextView xiaobianshuo;
    @BindView(R.id.taokouling_all)
    TextView taokoulingAll;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tao_kouling)
    TextView taoKouling;
    @BindView(R.id.share_image)
    TextView shareImage;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.yongjin)
    TextView yongjin;
    /**
     * Product id and source type from the launching Intent. type chooses the detail request at
     * start and the pt and url values of the share-image request; id is sent as goods_id only when
     * type is "self".
     */
    private String id;
    private String type;
    private ShareImageAdapter imageAdapter;
    private ShareDialog shareDialog;
    /**
     * Logged-in user id, read once from SharedPreferences under "id". It goes with the detail
     * request and as user_id in the share-image request.
     */
    private String userId;
    /**
     * Detail data set by shareResult. It stays null until a detail request succeeds, and the copy
     * and share-image handlers return early while it is null.
     */
    private ShareDetailModel model;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_create_share;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.newInstance();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // Tints the indeterminate spinner; MULTIPLY multiplies the drawable's pixels by the color.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("创建分享");
        shareDialog = ShareDialog.newInstance();
        userId = SharedPreferencesUtil.getStringData("id");
        imageAdapter = new ShareImageAdapter(this);
        imageShowRecycle.setAdapter(imageAdapter);
        imageShowRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Makes the grid single-choice: the tapped position becomes the only true entry,
                // e.g. tapping index 2 of four images gives [false, false, true, false]. setState
                // then hands the list back to the adapter.
                List<Boolean> state = imageAdapter.getState();
                for (int j = 0; j < state.size(); j++) {
                    state.set(j, j == i);
                }
                imageAdapter.setState(state);
            }
        });
        // 设置分享弹窗监听事件
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            // WeChat and WeChat Moments go through Umeng's ShareAction, while QQ and Sina Weibo go
            // through ShareSDK by platform name.
            @Override
            public void sharewx(String url) {
                optrolShareMethod(url, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void shareqq(String url) {
                shareMobileMethod(url, QQ.NAME);
            }

            @Override
            public void sharemoment(String url) {
                optrolShareMethod(url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void sharesina(String url) {
                shareMobileMethod(url, SinaWeibo.NAME);
            }
        });

        // 复制小编说
        xiaobianshuo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String textViewString = xiaobianshuo.getText().toString();
                ClipUtil.clipCopy(CreateShareActivity.this, textViewString);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // 复制淘口令
        taoKouling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently while no detail has loaded. A loaded model with empty tkl
                // content shows a failure toast instead of copying.
                if (OtherUtil.isEmpty(model))
                    return;
                if (OtherUtil.isEmpty(model.getContent_tkl())) {
                    ToastUtils.show(CreateShareActivity.this, "淘口令获取失败");
                    return;
                }
                ClipUtil.clipCopy(CreateShareActivity.this, model.getContent_tkl());
                ToastUtils.show(CreateShareActivity.this, "复制成功");

            }
        });


        // 生成图片
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 首先判断登录
                String loginState = SharedPreferencesUtil.getStringData("token");
                // The checks run in order: stored token, then a selected image, then the loaded
                // model. The 小编说 text is copied before the model check, so it reaches the
                // clipboard even when no request is sent.
                if (OtherUtil.isEmpty(loginState)) {
                    ToastUtils.show(CreateShareActivity.this, "请登录");
                    return;
                }
                String url = chooseImage();
                if (OtherUtil.isEmpty(url)) {
                    ToastUtils.show(CreateShareActivity.this, "请选择分享图片");
                    return;
                }
                String str = xiaobianshuo.getText().toString();
                // The placeholder set by shareResult when there is no introduce text is not
                // copied.
                if (OtherUtil.isNotEmpty(str) && !str.equals("暂时没有文案")) {
                    ToastUtils.show(CreateShareActivity.this, "小编说已经在剪切板了，可直接粘贴给好友哦");
                    ClipUtil.clipCopy(CreateShareActivity.this, str);
                }
                if (OtherUtil.isEmpty(model)) {
                    ToastUtils.show(CreateShareActivity.this, "没有找到商品信息");
                    return;
                }
                // The loading dialog stays up until shareImage or shareImageError cancels it.
                loadingDialog.showLoading(CreateShareActivity.this);
                HashMap<String, String> map = new HashMap<>();
                // Example: "jd" gives pt "2" and the coupon click URL, and "pdd" gives "3" and the
                // click URL. Any other value, including null, gives "1" and the coupon short URL.
                // Putting the constant first keeps a null type from throwing.
                String pt = "jd".equals(type) ? "2" : ("pdd".equals(type) ? "3" : "1");
                String couponShortUrl = model.getCoupon_short_url();
                String couponClickUrl = model.getCoupon_click_url();
                String finalUrl = "jd".equals(type) || "pdd".equals(type) ? couponClickUrl : couponShortUrl;
                // An empty tbk_pwd is sent as an empty string rather than null.
                String tbkPwd = OtherUtil.isEmpty(model.getTbk_pwd()) ? "" : model.getTbk_pwd();
                map.put("user_id", userId);
                map.put("num_iid", model.getNum_iid());
                map.put("tkl", tbkPwd);
                map.put("title", model.getTitle());
                map.put("pict_url", url);
                map.put("zk_final_price", model.getZk_final_price());
                map.put("coupon_price", model.getCoupon_price());
                map.put("real_final_price", model.getReal_final_price());
                map.put("pt", pt);
                map.put("url", finalUrl);
                // goods_id carries the Intent id only for type "self"; other types send an empty
                // string.
                map.put("goods_id", "self".equals(type) ? id : "");
                mPresenter.shareimage(map);

            }
        });

        // The loading layout covers the content until shareResult, dataError or netError hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        // A null or empty type falls back to shareDetail, the same as any type other than "jd" or
        // "pdd".
        if (OtherUtil.isNotEmpty(type)) {
            if (type.equals("jd"))
                mPresenter.jdShare(id, userId);
            else if (type.equals("pdd"))
                mPresenter.pddShare(id, userId);
            else
                mPresenter.shareDetail(id, userId);
        } else {
            mPresenter.shareDetail(id, userId);
        }


    }

    /**
     * 通过移动平台分享出去
     *
     * @param path         路径
     * @param platformName 平台名
     */
    public void shareMobileMethod(String path, String platformName) {
        //分享的主题
        String shareTitle = getString(R.string.app_name);
        // ShareSDK takes the title, text and image URL in one ShareParams and shares it to the
        // platform looked up by name.
        final Platform.ShareParams sp = new Platform.ShareParams();
        //分享的标题
        sp.setTitle(shareTitle + "分享图片");
        //文本
        sp.setText("喵喵乐购守护您的每一分钱");
        //图片地址就是路径
        sp.setImageUrl(path);
        // 开始分享
        ShareSDK.getPlatform(platformName).share(sp);
    }


    /**
     * 通过友盟 ShareAction 分享
     *
     * @param path     路径
     * @param platform 平台
     */
    private void optrolShareMethod(String path, SHARE_MEDIA platform) {
        //分享的图片
        UMImage image = new UMImage(this, path);
        //缩略图
        image.setThumb(new UMImage(this, path));
        String shareTitle = getString(R.string.app_name);
        // The same URL serves as both the shared image and its thumbnail.
        new ShareAction(this).
                //分享的内容
                        withText(shareTitle + "分享图片")
                //分享的图片
                .withMedia(image)
                //分享到平台
                .setPlatform(platform)
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the Umeng share flow receives the result
        // returned by the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void shareResult(HttpResponse<ShareDetailModel> result) {
        loadDataLayout.setVisibility(View.GONE);
        // model is stored here for later use by the copy and share-image handlers.
        model = result.getData();
        List<String> smll_images = model.getShare_pic();
        // Selects the first image by default, e.g. three pictures give [true, false, false]. An
        // empty picture list leaves the adapter's previous images and state unchanged.
        if (OtherUtil.isListNotEmpty(smll_images)) {
            List<Boolean> state = new ArrayList<Boolean>();
            for (int i = 0; i < smll_images.size(); i++) {
                state.add(i == 0);
            }
            imageAdapter.setSmll_images(smll_images);
            imageAdapter.setState(state);
        }
        yongjin.setText("预估佣金：¥" + model.getFanli_price());

        if (OtherUtil.isEmpty(model.getIntroduce()))
            xiaobianshuo.setText("暂时没有文案");
        else
            xiaobianshuo.setText(model.getIntroduce());
        taoKouling.setTag(model.getTbk_pwd());
        String contentTkl = model.getContent_tkl();
        taokoulingAll.setText(contentTkl);

        // Scrolls back to the top once the new content is set.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void shareImage(HttpResponse<ShareImageModel> result) {
        // Closes the loading dialog opened by the share-image click before the share dialog opens
        // with the returned picture URL.
        loadingDialog.cancleLoading();
        ShareImageModel model = result.getData();
        String path = model.getPic();
        // 根据返回的URL显示分享弹窗
        shareDialog.showDialog(this, path);

    }

    @Override
    public void shareImageError() {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, "获取二维码图片失败");
    }

    /**
     * Returns the picture whose state is true. It returns an empty string when either list is
     * empty or nothing is selected, and the share-image click treats that as no selection. If
     * several entries were true, the last one wins.
     */
    private String chooseImage() {
        List<String> small_images = imageAdapter.getSmll_images();
        List<Boolean> state = imageAdapter.getState();
        String chooseImage = "";
        if (!OtherUtil.isListNotEmpty(small_images) || !OtherUtil.isListNotEmpty(state))
            return chooseImage;
        for (int i = 0; i < state.size(); i++) {
            if (state.get(i))
                chooseImage = small_images.get(i);
        }
        return chooseImage;
    }
}
