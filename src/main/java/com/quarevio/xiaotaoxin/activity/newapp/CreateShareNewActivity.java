/*
 * Lets a logged-in user pick one of a product's images and share a server-made share image for it.
 * initView reads the product data and images from the intent, preselects the first image and wires
 * the grid so that a tap selects only that image. The share button sends the chosen image and the
 * product fields to the presenter. The presenter answers through shareImage, which opens the share
 * dialog with the returned picture URL, or through dataError. The dialog callbacks send WeChat
 * targets to the UMeng path and QQ and Weibo to the ShareSDK path.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ShareImageAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.bean.libao.ImgModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.ShareNewPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.ShareNewContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateShareNewActivity extends MvpBaseActivity<ShareNewPresenter> implements ShareNewContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.image_show_recycle)
    NoScrollGridView imageShowRecycle;
    @BindView(R.id.share_image)
    TextView shareImage;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private ShareImageAdapter imageAdapter;

    private ShareDialog shareDialog;

    private LoadingDialog loadingDialog;

    /**
     * Product fields taken from the intent in initView and copied unchanged into the share
     * request. fanliPrice is also shown in the commission text.
     */
    private String goodId;
    private String titleStr;
    private String fanliPrice;
    private String coupon;

    /**
     * Read from shared preferences once in initView and sent as user_id with each share request.
     */
    private String userId;

    private String mReal;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_create_share_new;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        titleStr = intent.getStringExtra("title");
        fanliPrice = intent.getStringExtra("yj");
        coupon = intent.getStringExtra("coupon");
        mReal = intent.getStringExtra("real");
        ArrayList<ImgModel> imgs = (ArrayList<ImgModel>) intent.getSerializableExtra("imgs");
        shareDialog = ShareDialog.newInstance();
        yongjin.setText("预估佣金：¥" + fanliPrice);
        loadingDialog = LoadingDialog.newInstance();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("创建分享");
        userId = SharedPreferencesUtil.getStringData("id");
        imageAdapter = new ShareImageAdapter(this);
        imageShowRecycle.setAdapter(imageAdapter);
        imageShowRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rewrites the adapter's selection flags so that only the tapped position is true.
                // For example, with three images, tapping position 2 gives [false, false, true].
                List<Boolean> objects = imageAdapter.getState();
                for (int i = 0; i < objects.size(); i++) {
                    if (i == position) {
                        objects.set(i, true);
                    } else {
                        objects.set(i, false);
                    }
                }
                imageAdapter.setState(objects);
            }
        });
        // URLs and flags are built in parallel, so index i of each list refers to the same image.
        // The first image starts selected: three images give [true, false, false].
        if (OtherUtil.isListNotEmpty(imgs)) {
            List<String> urls = new ArrayList<>();
            List<Boolean> objects = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                urls.add(imgs.get(i).getUrl());
                if (i == 0) {
                    objects.add(true);
                } else {
                    objects.add(false);
                }
            }
            imageAdapter.setSmll_images(urls);
            imageAdapter.setState(objects);
        }
        // Each callback forwards the URL it receives from the dialog together with its platform:
        // WeChat chat and moments go through UMeng, while QQ and Weibo go through ShareSDK.
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void sharewx(String url) {
                CreateShareNewActivity.this.optrolShareMethod(url, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void shareqq(String url) {
                CreateShareNewActivity.this.shareMobileMethod(url, QQ.NAME);
            }

            @Override
            public void sharemoment(String url) {
                CreateShareNewActivity.this.optrolShareMethod(url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void sharesina(String url) {
                CreateShareNewActivity.this.shareMobileMethod(url, SinaWeibo.NAME);
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is re-read on every tap, so sharing is blocked with a toast until a
                // token is stored. The image check comes next, and only after both checks pass is
                // the loading dialog shown.
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    ToastUtils.show(CreateShareNewActivity.this, "请登录");
                    return;
                }
                String s = chooseImage();
                if (OtherUtil.isEmpty(s)) {
                    ToastUtils.show(CreateShareNewActivity.this, "请选择分享图片");
                    return;
                }
                loadingDialog.showLoading(CreateShareNewActivity.this);
                // The chosen image URL goes in pict_url and fanliPrice goes in zk_final_price.
                // num_iid, tkl and url are sent empty, and pt is fixed at 1.
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", userId);
                map.put("num_iid", "");
                map.put("tkl", "");
                map.put("title", titleStr);
                map.put("pict_url", s);
                map.put("zk_final_price", fanliPrice);
                map.put("coupon_price", coupon);
                map.put("real_final_price", mReal);
                map.put("pt", "1");
                map.put("url", "");
                map.put("goods_id", goodId);
                mPresenter.shareimage(map);
            }
        });
    }

    /**
     * Shares through ShareSDK. The title is the app name plus a fixed suffix, the text is fixed
     * and the image is the given URL. toWhere is a ShareSDK platform name such as QQ.NAME.
     */
    public void shareMobileMethod(String url, String toWhere) {
        String name = getString(R.string.app_name);
        Platform.ShareParams sharePrams = new Platform.ShareParams();
        sharePrams.setTitle(name + "分享图片");
        sharePrams.setText("喵喵乐购守护您的每一分钱");
        sharePrams.setImageUrl(url);
        Platform plateform = ShareSDK.getPlatform(toWhere);
        plateform.share(sharePrams);
    }

    /**
     * Shares through UMeng to the given platform. The same URL serves as both image and thumbnail,
     * and the app name plus a fixed suffix is the text.
     */
    private void optrolShareMethod(String url, SHARE_MEDIA share_media) {
        UMImage image = new UMImage(this, url);
        image.setThumb(new UMImage(this, url));
        String name = getString(R.string.app_name);
        new ShareAction(this)
                .withText(name + "分享图片")
                .withMedia(image)
                .setPlatform(share_media).share();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void dataError(String error) {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, "获取二维码图片失败");
    }

    @Override
    public void shareImage(HttpResponse<ShareImageModel> result) {
        loadingDialog.cancleLoading();
        // The picture URL from the response becomes the dialog's argument, which the callbacks
        // above then forward to a platform.
        ShareImageModel data = result.getData();
        String url = data.getPic();
        shareDialog.showDialog(this, url);
    }

    /**
     * Returns the URL at the last index whose flag is true. It returns an empty string when there
     * is no image list, no flag list or no true flag, and the share tap then stops with a toast.
     */
    private String chooseImage() {
        String url = "";
        List<String> ima = imageAdapter.getSmll_images();
        List<Boolean> isCho = imageAdapter.getState();
        if (OtherUtil.isListNotEmpty(ima)) {
            if (OtherUtil.isListNotEmpty(isCho)) {
                for (int i = 0; i < isCho.size(); i++) {
                    if (isCho.get(i)) {
                        url = ima.get(i);
                    }
                }
            }
        }
        return url;
    }
}
