/*
 * Shows a paged product list for one platform, chosen by the "type" intent extra ("jd" or "pdd"),
 * either as a plain listing or as search results when a "query" extra is given. initView wires the
 * views and sends the first request, and the presenter answers through dataResult, dataError or
 * netError. The fields page, isSearch, qContent and mIsRefreshing tie these together.
 * Pull-to-refresh resets page to 1 and load-more raises it, and the callbacks use page to choose
 * between replacing and appending, or to roll back after a failure. Touches on the list are
 * swallowed while a request is pending.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.PlatformAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.PlatformPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.PlatformContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.CallBackRecycleView;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * 平台活动
 */
public class PlatformActivity extends MvpBaseActivity<PlatformPresenter> implements PlatformContract.View  {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.image_platform)
    ImageView imagePlatform;
    @BindView(R.id.platfrom_input_edit)
    EditText platfromInputEdit;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.platfrom0_recycle)
    XRecyclerView platfrom0Recycle;

    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.refush_btn)
    TextView refushBtn;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    /**
     * Compared against "jd" and "pdd"; any other value makes the request methods send nothing.
     */
    private String type; //所属平台

    private PlatformAdapter platformAdapter;
    private LoadingDialog loadingDialog;

    /**
     * 1-based page sent to the presenter as a string; 1 means the result replaces the list, and
     * anything higher means it is appended.
     */
    private int page = 1;

    private String qContent;

    private boolean isSearch = false;

    /**
     * True from the start of a refresh or load-more until any of the three presenter callbacks
     * clears it.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = getIntent().getStringExtra("type");
        qContent = getIntent().getStringExtra("query");

        // A missing or empty query becomes "" so the search box shows nothing, and every later
        // request goes through the plain listing path.
        if (OtherUtil.isEmpty(qContent)) {
            qContent = "";
            isSearch = false;
        } else  isSearch = true;

        platfromInputEdit.setText(qContent);

        // The box is not meant for typing: tapping it, like the search button, opens
        // SearchStepOneActivity instead.
        platfromInputEdit.setFocusable(false);
        platfromInputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(PlatformActivity.this,SearchStepOneActivity.class);
            }
        });

        loadingDialog = LoadingDialog.newInstance();

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        platfrom0Recycle.setLayoutManager(linearLayoutManager);
        platformAdapter = new PlatformAdapter(this);
        platfrom0Recycle.setAdapter(platformAdapter);
        platfrom0Recycle.setLoadingMoreEnabled(true);

        platfrom0Recycle.setFootViewText("加载中...","没有更多数据了");
        CallBackRecycleView.assistRcyclerView(platfrom0Recycle);
        // Returning true while a request is pending consumes the touch, so the user cannot scroll
        // or start another load before the result arrives.
        platfrom0Recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) return true;
                else   return false;
            }
        });
        platfrom0Recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                page = 1;
                if (isSearch) {
                    netSearchRequest(type,qContent);
                } else {
                    netRequest(type);
                }
            }

            @Override
            public void onLoadMore() {
                mIsRefreshing = true;
                // Incremented before the request; if it fails, dataError and netError step it
                // back, e.g. page 3 fails, returns to 2, and the next load-more asks for 3 again.
                page++;
                if (isSearch) {
                    netSearchRequest(type,qContent);
                }  else {
                    netRequest(type);
                }
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(PlatformActivity.this,SearchStepOneActivity.class);
            }
        });

        platformAdapter.setMainInterface(new ItemClickListener());

        //分割线间距属性
        int space = SystemUtil.dp2px(0.5f);
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration(space);
        platfrom0Recycle.addItemDecoration(linearItemDecoration);

        // The full-screen loading layout stays visible until the first callback hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        if (isSearch) {
            netSearchRequest(type,qContent);
        } else {
            netRequest(type);
        }

    }

    //搜索请求网络
    private void netSearchRequest(String type,String q) {
        // Unlike netRequest, the search path never sets the title text or the platform image.
        if (type.equals("jd")) {
            mPresenter.jdSearch(String.valueOf(page),q);
        } else if (type.equals("pdd")) {
            mPresenter.pddSearch(String.valueOf(page),q);
        }
    }

    /**
     * Sets the title and platform logo on every call, then asks the presenter for the current
     * page.
     */
    private void netRequest(String type) {
        if (type.equals("jd")) {
            title.setText("京东");
            imagePlatform.setImageResource(R.drawable.jd);
            mPresenter.jd(String.valueOf(page));
        } else if (type.equals("pdd")) {
            title.setText("拼多多");
            imagePlatform.setImageResource(R.drawable.pdd);
            mPresenter.pdd(String.valueOf(page));
        }
    }

    class  ItemClickListener implements PlatformAdapter.MainInterface {

        @Override
        public void itemGoodBtn(String good_id) {
            // Without a platform type the detail screen cannot be opened, so only a toast is
            // shown.
            if (OtherUtil.isEmpty(type)) {
                ToastUtils.show(PlatformActivity.this,"未获取到详情信息");
                return;
            }
            ActivityUtil.startActivity(PlatformActivity.this, DetailJdActivity.class,"id",good_id,"type",type);
        }
    }

    @Override
    public void dataResult(HttpResponse<List<JdModel>> data) {
        // Every result, even an empty one, clears the pending flag, hides both loading indicators
        // and resets the list before the data is looked at.
        mIsRefreshing = false;
        loadDataLayout.setVisibility(View.GONE);
        loadingDialog.cancleLoading();
        platfrom0Recycle.reset();
        List<JdModel> jdModelList = data.getData();

        // With items, page 1 replaces the adapter data and later pages append. With no items on a
        // later page, the end has been reached, so a toast is shown and no-more is set. With no
        // items on page 1, the list is swapped for the empty layout and its retry button.
        if (OtherUtil.isListNotEmpty(jdModelList)) {
            noDataLayout.setVisibility(View.GONE);
            platfrom0Recycle.setVisibility(View.VISIBLE);
            if (page == 1) {
                platformAdapter.setAllDatas(jdModelList);
            } else  platformAdapter.insertDatas(jdModelList);
        } else {
            if (page != 1) {
                ToastUtils.show(this,"没有更多数据了！");
                platfrom0Recycle.setNoMore(true);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                platfrom0Recycle.setVisibility(View.GONE);
                noDataText.setText("暂无数据，刷新重新获取数据");
                // The retry repeats the same kind of request for the current page, which is 1 on
                // this path, and shows the loading dialog until a callback cancels it.
                refushBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialog.showLoading(PlatformActivity.this);
                        if (isSearch) {
                            netSearchRequest(type,qContent);
                        } else netRequest(type);
                    }
                });
            }
        }

    }

    @Override
    public void dataError(String error) {
        mIsRefreshing = false;
        // Rolling back only above 1 keeps page at least 1, so a failed first load or refresh is
        // retried as page 1.
        if (page > 1) page--;
        platfrom0Recycle.reset();
        loadingDialog.cancleLoading();
        ToastUtils.show(this,error);
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        mIsRefreshing = false;
        if (page > 1) page--;
        platfrom0Recycle.reset();
        loadingDialog.cancleLoading();
        ToastUtils.show(this,"请打开网络设置");
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_platform;
    }

}
