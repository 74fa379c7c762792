/*
 * Shows a paged list of lecture-room items in a pull-to-refresh XRecyclerView and lets the user
 * share an item's image. Requests go through the injected presenter's getLectureRoom(page).
 * Results come back through getLectureRoom(entity), dataError or netError, and each of these reads
 * the shared page field to choose whether to replace the list, append to it or step the page back.
 * Those callbacks also switch between the loading overlay, the content layout and the empty or
 * offline layout. A share starts in the adapter's callback, which stores the title and opens
 * ShareDialog, and the dialog's target picks either the Umeng ShareAction path or the ShareSDK
 * Platform path.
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
import com.quarevio.xiaotaoxin.adapter.LectureRoomAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.LectureRoomModel;
import com.quarevio.xiaotaoxin.dialog.ShareDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.LectureRoomPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.LectureRoomContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class LectureRoomFragment extends MvpBaseFragment<LectureRoomPresenter> implements LectureRoomContract.View {
    @Override
    public void post(Runnable r) {

    }

    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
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
    /**
     * Created once in initView and reused for every share, so it must exist before the adapter can
     * report a tap.
     */
    private ShareDialog shareDialog;
    private LectureRoomAdapter adapter;
    /**
     * Title of the item whose share was last requested. It is null until the first tap, and only
     * optrolShareMethod reads it.
     */
    private String titleStr;
    /**
     * 1-based page that is being requested or was last loaded; the response callbacks compare it
     * with 1 to decide between replacing and appending.
     */
    private int page = 1;

    /**
     * The argument Bundle is empty; the fragment takes no parameters.
     */
    public static LectureRoomFragment newInstance() {
        Bundle args = new Bundle();
        LectureRoomFragment fragment = new LectureRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // MULTIPLY multiplies the spinner drawable's pixels by color_FF6400, tinting the
        // indeterminate animation.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), android.graphics.PorterDuff.Mode.MULTIPLY);
        shareDialog = ShareDialog.newInstance();
        baseRecycleView.setPullRefreshEnabled(true);
        // Each target receives the image URL as item: WEIXIN and WEIXIN_CIRCLE go through Umeng,
        // while QQ and SinaWeibo go through ShareSDK.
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
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched on again before the request, so paging works after a
                // refresh whatever state the list was in.
                baseRecycleView.setLoadingMoreEnabled(true);
                mPresenter.getLectureRoom(page);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the response arrives and lowered again on failure, so a
                // failed load-more asks for the same page on the next attempt.
                page++;
                mPresenter.getLectureRoom(page);
            }
        });
        adapter = new LectureRoomAdapter(getActivity());
        // The adapter hands over the tapped item's title and image URL, and the title is kept
        // because the dialog only passes the URL on to the share methods.
        adapter.setShareInterface(new LectureRoomAdapter.ShareInterface() {
            @Override
            public void shareMethod(String title, String imageUrl) {
                titleStr = title;
                shareDialog.showDialog(getActivity(), imageUrl);
            }
        });
        baseRecycleView.addItemDecoration(new LinearItemDecoration(13));
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.setAdapter(adapter);
    }

    /**
     * Builds ShareSDK parameters with the app name plus a fixed suffix as title, a fixed text and
     * the image URL, then shares on the platform that platName names. titleStr is not used here,
     * so QQ and Weibo shares carry the same title for every item.
     */
    public void shareMobileMethod(String item, String platName) {
        String appName = getString(R.string.app_name);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(appName + "分享图片");
        sp.setText("喵喵乐购守护您的每一分钱");
        sp.setImageUrl(item);
        // platName is QQ.NAME or SinaWeibo.NAME, so this variable holds whichever of the two was
        // chosen.
        Platform weibo = ShareSDK.getPlatform(platName);
        weibo.share(sp);
    }

    /**
     * Umeng path: the URL is wrapped in a UMImage, and the same URL serves as its own thumbnail.
     */
    private void optrolShareMethod(String item, SHARE_MEDIA type) {
        UMImage image = new UMImage(getActivity(), item);
        image.setThumb(new UMImage(getActivity(), item));
        String appName = getString(R.string.app_name);
        // Falls back to a generic caption when the item has no title
        new ShareAction(getActivity()).withText(OtherUtil.isEmpty(titleStr) ? appName + "分享图片" : titleStr)
                .withMedia(image).setPlatform(type).share();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The loading overlay is shown whenever the fragment becomes visible and hidden when it is
        // hidden; becoming visible reloads the list from page 1.
        if (!hidden) {
            loadDataLayout.setVisibility(View.VISIBLE);
            page = 1;
            mPresenter.getLectureRoom(page);
        } else {
            loadDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * First load asks for page 1 directly; page also starts at 1, so the response callbacks take
     * the replace branch.
     */
    @Override
    protected void initData() {
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.getLectureRoom(1);
    }

    @Override
    protected void initInject() {
        // Injection sets mPresenter through LectureRoomFragment_MembersInjector, and every request
        // in this class depends on it.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.recycle_view;
    }

    @Override
    public void getLectureRoom(HttpResponse<List<LectureRoomModel>> entity) {
        // Ends whichever indicator, pull-refresh or load-more, started the request.
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        List<LectureRoomModel> lectureRoomModels = entity.getData();
        // Example: page 1 with 10 items replaces the list through setData, and page 1 with none
        // shows the empty state. Page 3 with 10 items appends them through insertData, and page 3
        // with none changes nothing and leaves page at 3.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(lectureRoomModels)) {
                dataLayout.setVisibility(View.VISIBLE);
                baseRecycleView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                adapter.setData(lectureRoomModels);
            } else {
                noDataViewShow();
            }
        } else {
            if (OtherUtil.isListNotEmpty(lectureRoomModels)) {
                adapter.insertData(lectureRoomModels);
            }
        }
    }

    /**
     * On page 1 there is nothing to keep, so the empty state replaces the list. On a later page
     * the rows already loaded stay, and page goes back by one (for example from 3 to 2).
     */
    @Override
    public void dataError() {
        baseRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        if (page == 1) {
            noDataViewShow();
        } else {
            page--;
        }
    }

    /**
     * Hides the list and the overlay and shows the empty image and text. Tapping the image resets
     * page to 1, shows the overlay and requests again, and each call replaces the previous click
     * listener.
     */
    private void noDataViewShow() {
        baseRecycleView.setVisibility(View.GONE);
        loadDataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无数据，点击刷新重试");
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.getLectureRoom(page);
            }
        });
    }

    /**
     * noDataViewShow runs first and the offline image and text are set after it, because it would
     * otherwise put the empty image back.
     */
    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        // As with dataError, the offline view only replaces the screen when the first page failed.
        // Its retry is the empty state's.
        if (page == 1) {
            dataLayout.setVisibility(View.GONE);
            noDataViewShow();
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        } else {
            page--;
        }
    }
}
