/*
 * Shows a paged list of moment items for the stored user in a pull-to-refresh XRecyclerView and
 * lets logged-in users share an item's image. The user id is read from SharedPreferences once in
 * initView and sent with the page number, as a string, on every momentModel request.
 * momentModelData, dataError and netError read the shared page field to replace the list, append
 * to it or step the page back. A tap on an item opens ShareDialog only when a token is stored and
 * otherwise opens LoginActivity. The dialog's target then picks the Umeng or the ShareSDK share
 * path.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.quarevio.xiaotaoxin.adapter.MomentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.MomentModel;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MomentsModelPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MomentsModelContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class MaterialFragment extends MvpBaseFragment<MomentsModelPresenter> implements MomentsModelContract.View {
    @Override
    public void post(Runnable r) {

    }

    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView dataEmptyText;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Owns the rows: setMomentModels replaces them and insertMomentModel appends to them.
     */
    private MomentAdapter adapter;
    /**
     * userid is read once in initView, so a different stored id is only picked up when the view is
     * set up again. imageUrl holds the URL of the last tapped item.
     */
    private String userid, imageUrl;
    private ShareDialog shareDialog;
    private Animation showAnim, closeAnim;
    /**
     * 1-based page being requested or last loaded, sent as a string such as "1".
     */
    private int page = 1;

    /**
     * Showing the fragment again reloads from page 1 with the overlay visible. Hiding it only
     * drops the overlay, and any request already in flight still lands in the callbacks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadDataLayout.setVisibility(View.VISIBLE);
            page = 1;
            mPresenter.momentModel(String.valueOf(page), userid);
        } else {
            loadDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The argument Bundle is empty; the fragment takes no parameters.
     */
    public static MaterialFragment newInstance() {
        Bundle args = new Bundle();
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), android.graphics.PorterDuff.Mode.MULTIPLY);
        // Read before any request is made, because initData, the refresh and load-more listeners
        // and onHiddenChanged all send this value.
        userid = SharedPreferencesUtil.getStringData("id");
        shareDialog = ShareDialog.newInstance();
        showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_show);
        closeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_close);
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 and switching load-more on again makes the next response replace
                // the list.
                page = 1;
                baseRecycleView.setLoadingMoreEnabled(true);
                mPresenter.momentModel(String.valueOf(page), userid);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the response arrives and lowered again on failure, so a
                // failed load-more retries that page on the next attempt.
                page++;
                mPresenter.momentModel(String.valueOf(page), userid);
            }
        });
        // The item passed to each target is the image URL given to showDialog: WEIXIN and
        // WEIXIN_CIRCLE use Umeng, while QQ and SinaWeibo use ShareSDK.
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void sharewx(String item) {
                optrolShareMethod(item, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void shareqq(String item) {
                shareMobileMethod(item, QQ.NAME);
            }

            @Override
            public void sharemoment(String item) {
                optrolShareMethod(item, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void sharesina(String item) {
                shareMobileMethod(item, SinaWeibo.NAME);
            }
        });
        adapter = new MomentAdapter(getActivity());
        // The adapter reports the tapped item's image URL as item.
        adapter.setContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String item) {
                imageUrl = item;
                // Sharing requires a logged-in user
                if (OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("token"))) {
                    // Without a token the dialog is not shown, though imageUrl has already been
                    // stored.
                    ToastUtils.show(getActivity(), "请登录");
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    shareDialog.showDialog(getActivity(), imageUrl);
                }
            }
        });
        baseRecycleView.addItemDecoration(new LinearItemDecoration(13));
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.setAdapter(adapter);
    }

    /**
     * Builds ShareSDK parameters with the app name plus a fixed suffix as title, a fixed text and
     * the image URL, then shares on the platform that platName names.
     */
    public void shareMobileMethod(String item, String platName) {
        String appName = getString(R.string.app_name);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(appName + "分享图片");
        sp.setText("喵喵乐购守护您的每一分钱");
        sp.setImageUrl(item);
        Platform weibo = ShareSDK.getPlatform(platName);
        weibo.share(sp);
    }

    /**
     * Unlike the lecture-room version, the caption here is always the app name plus the suffix,
     * with no per-item title. The same URL serves as image and thumbnail.
     */
    private void optrolShareMethod(String item, SHARE_MEDIA type) {
        UMImage image = new UMImage(getActivity(), item);
        image.setThumb(new UMImage(getActivity(), item));
        String appName = getString(R.string.app_name);
        new ShareAction(getActivity()).withText(appName + "分享图片")
                .withMedia(image).setPlatform(type).share();
    }

    @Override
    protected void initData() {
        loadDataLayout.setVisibility(View.VISIBLE);
        // page is still 1 at this point, so the first response takes the replace branch.
        mPresenter.momentModel(String.valueOf(page), userid);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.recycle_view;
    }

    /**
     * Example: page 1 with 8 items shows dataLayout and replaces the list, and page 1 with none
     * shows the empty state. Page 2 with 8 items appends them, and page 2 with none leaves the
     * list and page unchanged.
     */
    @Override
    public void momentModelData(HttpResponse<List<MomentModel>> entity) {
        // Stops the refresh or load-more indicator before the data is handled.
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        List<MomentModel> momentModels = entity.getData();
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(momentModels)) {
                dataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                adapter.setMomentModels(momentModels);
            } else {
                noDataViewShow();
            }
        } else {
            if (OtherUtil.isListNotEmpty(momentModels)) {
                adapter.insertMomentModel(momentModels);
            }
        }
    }

    /**
     * The first page falls back to the empty state. A later page undoes the page++ from
     * onLoadMore, for example from 4 back to 3, and keeps the rows already shown.
     */
    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (page == 1) {
            noDataViewShow();
        } else {
            page--;
        }
    }

    /**
     * Swaps dataLayout for the empty layout with the empty image and text. The tap listener set
     * here shows dataLayout again and requests page "1" directly.
     */
    private void noDataViewShow() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataLayout.setVisibility(View.VISIBLE);
                mPresenter.momentModel("1", userid);
            }
        });
    }

    /**
     * On page 1 the offline image and text are set here without calling noDataViewShow, so this
     * path sets no tap listener, and a listener from an earlier empty state stays on the image.
     */
    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (page == 1) {
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        } else {
            page--;
        }
    }
}
