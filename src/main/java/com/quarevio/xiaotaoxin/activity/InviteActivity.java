/*
 * Runs the invite-fans screen. initView wires a horizontal poster carousel, two share buttons and
 * the share dialog's callbacks, then requests the invite data and the share text. inviteData keeps
 * the model, shows the invite code and loads the posters; shareText stores the link message in the
 * link button's tag. Each button opens ShareDialog with a string, either the stored message or the
 * URL of the current poster. The dialog's callbacks send WeChat and Moments through Umeng's
 * ShareAction and QQ and Weibo through ShareSDK. Both share paths treat a string starting with
 * "http" as an image URL and anything else as plain text.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.CardAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.InviteModel;
import com.quarevio.xiaotaoxin.bean.ShareText;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.InvitePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.InviteContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.card.DSVOrientation;
import com.quarevio.xiaotaoxin.view.card.DiscreteScrollView;
import com.quarevio.xiaotaoxin.view.card.transform.ScaleTransformer;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jameson.io.library.util.ToastUtils;

public class InviteActivity extends MvpBaseActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.speed_recycle_view)
    DiscreteScrollView speedRecycleView;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.share_haibao)
    TextView shareHaibao;
    @BindView(R.id.share_lianjie)
    TextView shareLianjie;
    @BindView(R.id.invite_code_show)
    TextView inviteCodeShow;
    @BindView(R.id.invite_code)
    TextView inviteCode;
    private CardAdapter cardAdapter;
    private ShareDialog shareDialog;
    /**
     * Null until inviteData arrives; the poster button checks it before use.
     */
    private InviteModel model;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {
        title.setText("邀请粉丝");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardAdapter = new CardAdapter();
        speedRecycleView.setOrientation(DSVOrientation.HORIZONTAL);
        // One dialog instance is reused for both share buttons.
        shareDialog = ShareDialog.newInstance();
        speedRecycleView.setAdapter(cardAdapter);
        // Cards away from the centre shrink toward 80% of full size.
        speedRecycleView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        shareLianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享链接的网址
                Object tag = shareLianjie.getTag();
                // The tag is only set once the shareText reply arrives, so a tap before then, or
                // after a failed request, does nothing and shows nothing.
                if (OtherUtil.isEmpty(tag))
                    return;
                shareDialog.showDialog(InviteActivity.this, tag.toString());
            }
        });
        shareHaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OtherUtil.isEmpty(model) && OtherUtil.isListNotEmpty(model.getInvite_poster())) {
                    // The carousel and this list hold the same posters in the same order, so the
                    // current item index picks the poster on screen; with no model or no posters a
                    // toast is shown instead.
                    String share_url = model.getInvite_poster().get(speedRecycleView.getCurrentItem());
                    shareDialog.showDialog(InviteActivity.this, share_url);
                    return;
                }
                ToastUtils.show(InviteActivity.this, "分享失败，未获取到分享海报");
            }
        });

        // The dialog hands back whichever string it was opened with, so each target receives
        // either the link text or a poster URL.
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            /**
             * 微信分享
             */
            @Override
            public void sharewx(String share_url) {
                optrolShareMethod(share_url, SHARE_MEDIA.WEIXIN);
            }

            /**
             * qq分享
             * @param share_url
             */
            @Override
            public void shareqq(String share_url) {
                shareMobileMethod(share_url, QQ.NAME);
            }

            /**
             * 朋友圈分享
             * @param share_url
             */
            @Override
            public void sharemoment(String share_url) {
                optrolShareMethod(share_url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            /**
             * 微博分享
             * @param share_url
             */
            @Override
            public void sharesina(String share_url) {
                shareMobileMethod(share_url, SinaWeibo.NAME);
            }
        });
        //获取数据
        String user_id = SharedPreferencesUtil.getStringData("id");
        String token = SharedPreferencesUtil.getStringData("token");
        // The two requests are independent, and nothing assumes which reply comes first.
        mPresenter.inviteRequest(user_id, token);
        mPresenter.shareText(user_id);
    }

    /**
     * @param shareurl 分享的内容
     * @param share_m  分享到哪里
     */
    public void shareMobileMethod(String shareurl, String share_m) {
        String htmlurl = this.getString(R.string.app_name);
        Platform.ShareParams sp = new Platform.ShareParams();
        // "https…" also begins with "http", so secure image URLs take the image branch; the check
        // is case-sensitive.
        if (shareurl.startsWith("http")) {
            sp.setTitle(htmlurl + "分享图片");
            sp.setText("喵喵乐购守护您的每一分钱");
            sp.setImageUrl(shareurl);
        } else {
            sp.setTitle(htmlurl);
            sp.setText(shareurl);
        }
        Platform weibo = ShareSDK.getPlatform(share_m);
        weibo.share(sp);
    }

    /**
     * Applies the same "http" rule through Umeng, and the image also serves as its own thumbnail.
     */
    private void optrolShareMethod(String share_url, SHARE_MEDIA type) {
        if (share_url.startsWith("http")) {
            UMImage image = new UMImage(this, share_url);
            image.setThumb(new UMImage(this, share_url));
            String title = this.getString(R.string.app_name);
            new ShareAction(this).withText(title + "分享图片")
                    .withMedia(image)
                    .setPlatform(type)
                    .share();
        } else {
            new ShareAction(this).withText(share_url)
                    .setPlatform(type)
                    .share();
        }
    }

    @Override
    public void dataError() {

    }

    @Override
    public void inviteData(HttpResponse<InviteModel> response) {
        // The response data is used without a null check.
        model = response.getData();
        inviteCode.setText("邀请码：" + model.getInvite_code());
        // The adapter gets the list before the empty check, so an empty or null poster list still
        // replaces the cards.
        cardAdapter.setImages(model.getInvite_poster());
        if (!OtherUtil.isListNotEmpty(model.getInvite_poster()))
            return;
        // With two or more posters the carousel starts on index 1 (for three posters, the middle
        // one); with one it stays on index 0.
        if (model.getInvite_poster().size() > 1) {
            speedRecycleView.scrollToPosition(1);
        } else {
            speedRecycleView.scrollToPosition(0);
        }
    }

    @Override
    public void shareText(HttpResponse<ShareText> response) {
        ShareText data = response.getData();
        String msg = data.getMsg();
        // Kept as the view's tag rather than shown; the link button reads it back on tap.
        shareLianjie.setTag(msg);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the component; initView calls the presenter, so this injection
        // must have happened by then.
        getActivityComponent().inject(this);
    }

}
