/*
 * Fragment that shows a paged, pull-to-refresh list of daily moments and runs two sharing flows on
 * them. initData and the list's refresh and load-more listeners ask the presenter for a page. The
 * presenter answers through everydayMomentsData, dataError or netError, and each of these clears
 * the loading overlay and updates the page counter or the empty view. The share button on a moment
 * requests share details with status 1. copySuccess then sends an image request, and shareImage
 * opens the share dialog, whose buttons post through ShareSDK or UMeng. The copy action requests
 * details with status 0, and copySuccess copies the returned text to the clipboard. The page
 * number, the overlay flag and the chosen moment are shared across these callbacks.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.adapter.EveryDayModelAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.EveryDayModel;
import com.quarevio.xiaotaoxin.bean.MomentGoodModel;
import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.interface_packet.OnShareClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.EveryDayModelPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EveryDayContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class EveryDayFragment extends MvpBaseFragment<EveryDayModelPresenter> implements EveryDayContract.View{

    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;

    private EveryDayModelAdapter everyDayModelAdapter;

    /**
     * The dialog is shown before each share-detail request. It is cancelled by the copy branch of
     * copySuccess, shareImage, copyFail and shareImageError.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read once when the view is set up, and sent with every list and share request.
     */
    private String userId;
    /**
     * The moment picked for image sharing. copySuccess reads it when the request status is 1.
     */
    private EveryDayModel ImageModel;
    /**
     * A 1-based page counter: refresh resets it, load-more raises it, and a failed later page
     * lowers it again.
     */
    private int page=1;
    private ShareDialog shareDialog;
    /**
     * True while a request started with the full-screen overlay is pending. onHiddenChanged uses
     * it to decide whether to show the overlay again.
     */
    private boolean overlayLoading;

    public static EveryDayFragment newInstance() {
        Bundle args = new Bundle();
        EveryDayFragment fragment = new EveryDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The loading overlay follows fragment visibility, and is re-shown only while an
        // overlay-backed request is still running.
        if (!hidden && overlayLoading){
            loadDataLayout.setVisibility(View.VISIBLE);
        }else {
            loadDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.recycle_view;
    }

    @Override
    public void initView() {
        // Tints the spinner with the app's orange, using MULTIPLY blending over the default
        // drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        loadingDialog = LoadingDialog.newInstance();
        userId = SharedPreferencesUtil.getStringData("id");
        shareDialog = ShareDialog.newInstance();
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from the first page and re-enables loading more, so
                // scrolling can page again after the reload.
                page=1;
                baseRecycleView.setLoadingMoreEnabled(true);
                mPresenter.everyDayModel(String.valueOf(page),userId);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed load-more steps it back, so
                // the next scroll asks for that page again.
                page+=1;
                mPresenter.everyDayModel(String.valueOf(page),userId);
            }
        });
        everyDayModelAdapter = new EveryDayModelAdapter(getActivity());
        baseRecycleView.addItemDecoration(new LinearItemDecoration(13));
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.setAdapter(everyDayModelAdapter);

        everyDayModelAdapter.setShareClickListener(new OnShareClickListener() {
            @Override
            public void shareClickListener(EveryDayModel everyDayModel) {
                // With no stored token, the user is sent to the login screen instead of starting a
                // share.
                if(OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))){
                    ToastUtils.show(getActivity(), "请登录");
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }else {
                    // Only moments with goods are shared, because copySuccess reads the first
                    // good. The moment is kept for copySuccess, and status 1 selects its image
                    // branch.
                    if(OtherUtil.isListNotEmpty(everyDayModel.getGoods())){
                        ImageModel=everyDayModel;
                        loadingDialog.showLoading(getActivity());
                        mPresenter.shareDetail(everyDayModel.getNum_iids(),userId,1);
                    }else {
                        ToastUtils.show(getActivity(), "未找到分享的商品");
                    }
                }
            }
        });

        everyDayModelAdapter.setTtInterface(new EveryDayModelAdapter.TtInterface() {
            @Override
            public void shareKouLing(final String ss) {
                loadingDialog.showLoading(getActivity());
                // Status 0 sends copySuccess down its clipboard branch, which copies the returned
                // code instead of building a share image.
                mPresenter.shareDetail(ss,userId,0);
            }
        });

        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void sharesina(String imageUrl) {
                // Weibo and QQ go through ShareSDK, while both WeChat targets use UMeng's
                // ShareAction.
                shareMobileMethod(imageUrl, SinaWeibo.NAME);
            }

            @Override
            public void shareqq(String imageUrl) {
                shareMobileMethod(imageUrl, QQ.NAME);
            }

            @Override
            public void sharemoment(String imageUrl) {
                optrolShareMethod(imageUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void sharewx(String imageUrl) {
                optrolShareMethod(imageUrl, SHARE_MEDIA.WEIXIN);
            }
        });
    }

    /**
     * Builds ShareSDK parameters: the title is the app name plus fixed text, then a fixed slogan
     * and the image URL. The share goes to the platform named by module, such as SinaWeibo.NAME.
     */
    public void shareMobileMethod(String imageUrl, String module) {
        final String title = getString(R.string.app_name);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title + "分享图片");
        shareParams.setText("喵喵乐购守护您的每一分钱");
        shareParams.setImageUrl(imageUrl);
        Platform platform = ShareSDK.getPlatform(module);
        platform.share(shareParams);
    }

    private void optrolShareMethod(String imageurl,SHARE_MEDIA share_media){
        // The same URL serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(getActivity(), imageurl);//网络图片
        image.setThumb(new UMImage(getActivity(),imageurl));
        String title = getString(R.string.app_name);
        new ShareAction(getActivity()).withText(title + "分享图片")
                .withMedia(image)
                .setPlatform(share_media)
                .share();
    }

    @Override
    protected void initData() {
        // The first load covers the screen with the overlay and asks for the current page, which
        // starts at 1.
        loadDataLayout.setVisibility(View.VISIBLE);
        overlayLoading = true;
        mPresenter.everyDayModel(String.valueOf(page),userId);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void everydayMomentsData(HttpResponse<List<EveryDayModel>> httpResponse) {
        // reset stops the list's refresh or load-more indicator, whichever is running. The overlay
        // is hidden and the flag cleared so onHiddenChanged won't show it again.
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        overlayLoading = false;
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        List<EveryDayModel> everyDayModels = httpResponse.getData();
        // On page 1, the list is replaced, or the empty view is shown when no items come back.
        // Later pages are appended, and an empty later page adds nothing.
        if (page==1){
            if (OtherUtil.isListNotEmpty(everyDayModels)){
                everyDayModelAdapter.setEveryDayModels(everyDayModels);
            }else {
                noDataViewShow();
            }
        }else {
            if (OtherUtil.isListNotEmpty(everyDayModels)){
                everyDayModelAdapter.insertMomends(everyDayModels);
            }
        }
    }

    @Override
    public void copySuccess(HttpResponse<ShareDetailModel> shareDetailModelHttpResponse, int requestStatus) {
        // The image branch runs only for status 1 with a stored moment. Any other case, including
        // status 1 with no stored moment, falls to the clipboard branch.
        if (requestStatus==1 && OtherUtil.isNotEmpty(ImageModel)){
            ShareDetailModel shareDetailModel = shareDetailModelHttpResponse.getData();
            // The first good gives the title and prices; the share click has already checked that
            // the list is not empty.
            MomentGoodModel momentGoodModel = ImageModel.getGoods().get(0);
            String small_images = ImageModel.getSmall_images();
            // only the first of the newline-separated images is shared
            if (small_images.contains("\n")){
                // For example, "a.jpg\nb.jpg" becomes "a.jpg".
                small_images = small_images.split("\n")[0];
            }
            // The map carries the moment's id, the returned code and short link, and the good's
            // title and prices, and goes to shareimage. The answer comes back through shareImage
            // or shareImageError.
            HashMap<String,String> map=new HashMap<>();
            map.put("user_id",userId);
            map.put("num_iid",ImageModel.getNum_iids());
            map.put("tkl",shareDetailModel.getTbk_pwd());
            map.put("title",momentGoodModel.getTitle());
            map.put("pict_url",small_images);
            map.put("zk_final_price",momentGoodModel.getZk_final_price());
            map.put("coupon_price",momentGoodModel.getCoupon_price());
            map.put("real_final_price",momentGoodModel.getReal_final_price());
            map.put("pt","1");
            map.put("url",shareDetailModel.getCoupon_short_url());
            mPresenter.shareimage(map);
        }else {
            // The dialog is cancelled here because no further request follows on this branch.
            loadingDialog.cancleLoading();
            ShareDetailModel shareDetailModel = shareDetailModelHttpResponse.getData();
            ClipUtil.clipCopy(getActivity(), "复制这条信息\n" +
                    shareDetailModel.getTbk_pwd() + "，打开『手机TAO宝』即可领券下单！");
            ToastUtils.show(getActivity(), "评论复制成功");
        }
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        overlayLoading = false;
        baseRecycleView.reset();
        // A failed first page shows the empty view. A failed later page steps the counter back,
        // for example from 3 to 2, so the next load-more asks for page 3 again.
        if (page==1){
            noDataViewShow();
        }else {
            page--;
        }
    }

    private void noDataViewShow() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无数据，点击刷新重试");
        // This view is shown only when page is 1, so the retry's hard-coded "1" matches the
        // counter. The retry shows the overlay and sets the flag like initData does.
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataLayout.setVisibility(View.VISIBLE);
                overlayLoading = true;
                mPresenter.everyDayModel(String.valueOf(1),userId);
            }
        });
    }

    @Override
    public void netError() {
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        overlayLoading = false;
        // On the first page, the empty view shows the no-network image and message. On later pages
        // only the counter steps back, and the loaded items stay on screen.
        if (page==1){
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        }else {
            page--;
        }
    }

    @Override
    public void shareImage(HttpResponse<ShareImageModel> httpResponse) {
        // Ends the image-share flow: the returned picture URL is handed to the share dialog, whose
        // buttons call the platform share methods above.
        loadingDialog.cancleLoading();
        ShareImageModel shareImageModel = httpResponse.getData();
        String pic = shareImageModel.getPic();
        shareDialog.showDialog(getActivity(),pic);
    }

    @Override
    public void copyFail() {
        // The loading dialog is cancelled on this path as well.
        loadingDialog.cancleLoading();
        ToastUtils.show(getActivity(), "未获取到淘口令");
    }

    @Override
    public void shareImageError() {
        // Ends the image-share flow without showing the dialog.
        loadingDialog.cancleLoading();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
