/*
 * Shows the signed-in user's saved items in a paged, pull-to-refresh list, and on each resume
 * checks the clipboard for new text to search with. initView wires up the list, the dialogs and
 * the listeners, then asks MarkPresenter for page 1. The presenter answers through markData,
 * netError or dataError, which read the shared page counter to decide whether to fill the list,
 * append to it or show an empty state. Clipboard text with a recognised marker goes straight to
 * searchMain, whose searchResult opens a dialog for the first match. Other text opens a dialog
 * that lets the user pick a store to search in SearchActivity.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.MarkAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MarkModel;
import com.quarevio.xiaotaoxin.dialog.SearchDialog;
import com.quarevio.xiaotaoxin.dialog.SearchMoreDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MarkPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MarkContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class MyMarkActivity extends MvpBaseActivity<MarkPresenter> implements MarkContract.View {
    @BindView(R.id.mark_recycle_view)
    XRecyclerView markRecycleView;
    @BindView(R.id.data_empty_image)
    ImageView dataEmptyImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_empty_layout)
    LinearLayout dataEmptyLayout;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private MarkAdapter adapter;
    /**
     * Page most recently requested, starting at 1. Refresh resets it and load-more increments it.
     * The response handlers treat 1 as a fresh list and any larger value as an append.
     */
    private int page = 1;
    /**
     * Both are read once in initView from shared preferences and reused for every request.
     */
    private String userid;
    private String token;
    private SearchDialog searchDialog;
    private SearchMoreDialog moreDialog;

    @Override
    protected void onResume() {
        super.onResume();

        // Text is trimmed before every test, so whitespace-only clipboard content counts as empty
        // and is ignored.
        String clip = ClipUtil.clipText(MyMarkActivity.this).trim();
        boolean allNumber = OtherUtil.isAllNumber(clip.trim());
        // Only non-empty text that is not all digits goes further.
        if (OtherUtil.isNotEmpty(clip) && !allNumber) {
            String clipStr = SharedPreferencesUtil.getLongStringData("clip");
            // The last handled text is stored under "clip", so the same clipboard content triggers
            // at most one search or dialog, however many times the activity resumes.
            if (!clipStr.equals(clip)) {
                SharedPreferencesUtil.setLongStringData("clip", clip);
                String userID = SharedPreferencesUtil.getStringData("id");
                // Text holding any of these three markers goes directly to the presenter, and
                // searchResult then shows the first hit.
                if (clip.contains("或復·制这段描述") || clip.contains("淘♂寳") || clip.contains("http")) {
                    mPresenter.searchMain(clip, userID);
                } else {
                    //其他需要用户手动选择
                    moreDialog.showDialog(MyMarkActivity.this, clip);
                }
            }
        }
    }

    @Override
    public void initView() {
        title.setText("我的收藏");
        // Both dialogs are created here and reused. onResume calls moreDialog, so it relies on
        // this method having run before the first resume.
        searchDialog = SearchDialog.newInstance();
        moreDialog = SearchMoreDialog.newInstance();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(MyMarkActivity.this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);


        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        adapter = new MarkAdapter(MyMarkActivity.this);
        markRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(MyMarkActivity.this));
        markRecycleView.addItemDecoration(new LinearItemDecoration(1));
        markRecycleView.setAdapter(adapter);

        // Each store choice maps to a tab index for SearchActivity and passes the clipboard text
        // through unchanged.
        moreDialog.setClickMoreSearch(new SearchMoreDialog.ClickMoreSearch() {
            @Override
            public void tbSearch(String clip) {
                enterNext(clip, 0);
            }

            @Override
            public void jdSearch(String clip) {
                enterNext(clip, 1);
            }

            @Override
            public void pddSearch(String clip) {
                enterNext(clip, 2);
            }
        });

        searchDialog.setOpenGoodDetail(new SearchDialog.OpenGoodDetail() {
            @Override
            public void openGoodDetail(String id) {
                ActivityUtil.startActivity(MyMarkActivity.this, DetailActivity.class, "id", id);
            }
        });


        markRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and re-enables load-more, which an earlier empty page
                // may have turned off.
                page = 1;
                markRecycleView.setLoadingMoreEnabled(true);
                mPresenter.markRequest(userid, token, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Increments before requesting, so from page 2 it asks for "3". netError rolls the
                // counter back, so a failed page is requested again the next time.
                page += 1;
                mPresenter.markRequest(userid, token, String.valueOf(page));
            }
        });

        loadDataLayout.setVisibility(View.VISIBLE);
        // The first load shows the loading overlay and asks for page "1" directly, since page is
        // already 1 at this point.
        mPresenter.markRequest(userid, token, "1");
    }

    // index selects the search tab: 0 Taobao, 1 JD, 2 Pinduoduo
    private void enterNext(String clip, int index) {
        Intent intent = new Intent();
        intent.setClass(MyMarkActivity.this, SearchActivity.class);
        intent.putExtra("default_Index", index);
        intent.putExtra("query", clip);
        startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void markData(HttpResponse<List<MarkModel>> data) {
        markRecycleView.reset();
        //隐藏加载框
        loadDataLayout.setVisibility(View.GONE);
        List<MarkModel> listMsg = data.getData();
        // Page 1 replaces the adapter contents or shows the empty state. Later pages append, and
        // an empty later page ends paging by turning load-more off until the next refresh.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(listMsg)) {
                markRecycleView.setVisibility(View.VISIBLE);
                dataEmptyLayout.setVisibility(View.GONE);
                adapter.setMarkModels(listMsg);
            } else {
                noDataState();
            }
        } else {
            if (OtherUtil.isListNotEmpty(listMsg)) {
                adapter.insertMarkModels(listMsg);
            } else {
                ToastUtils.show(MyMarkActivity.this, "沒有更多数据了");
                markRecycleView.loadMoreComplete();
                markRecycleView.setLoadingMoreEnabled(false);
            }
        }
    }


    @Override
    public void netError() {
        markRecycleView.reset();
        // On page 1 the list is replaced with the no-network image and text. On later pages only
        // the counter is rolled back, so a failed page 3 leaves page at 2.
        if (page == 1) {
            loadDataLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            markRecycleView.setVisibility(View.GONE);
            dataEmptyImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        } else {
            page -= 1;
        }
    }

    @Override
    public void dataError() {
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);

        // Same outcome as an empty response: the empty state on page 1 and the end of paging
        // otherwise. page is not changed here.
        if (page == 1) {
            noDataState();
        } else {
            ToastUtils.show(MyMarkActivity.this, "沒有更多数据了");
            markRecycleView.loadMoreComplete();
            markRecycleView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void searchResult(HttpResponse<List<DanPinModel>> data) {
        List<DanPinModel> list = data.getData();
        // Only the first item of a non-empty result is shown. An empty list shows nothing.
        if (OtherUtil.isListNotEmpty(list)) {
            searchDialog.showDialog(MyMarkActivity.this, list.get(0));
        }
    }

    @Override
    public void searchEmpty() {

    }

    private void noDataState() {
        dataEmptyLayout.setVisibility(View.VISIBLE);
        markRecycleView.setVisibility(View.GONE);
        dataEmptyImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");

        // Tapping the empty image resets to page 1 and repeats the first request with the loading
        // overlay shown. The listener is set again each time the empty state appears.
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDataLayout.setVisibility(View.VISIBLE);
                dataEmptyLayout.setVisibility(View.VISIBLE);
                mPresenter.markRequest(userid, token, String.valueOf(page));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate, so the views must be in the window by
        // then for the lookups to succeed.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_mark;
    }
}
