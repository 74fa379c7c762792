/*
 * Lists the signed-in user's withdrawal history page by page, in a list that supports
 * pull-to-refresh and load-more. initView checks the stored token, wires up the list and requests
 * page 1. The page field then tracks the last requested page: refresh and a tap on the empty state
 * set it to 1, and load-more raises it. Replies arrive in tixainHisData, which replaces the list
 * on page 1 and appends to it otherwise. dataError and netError show an empty or no-network state
 * on page 1 and roll the page back on later pages.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.TiXianHisAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.TiXianHisModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.TiXianPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TiXianContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class TiXianHisActivity extends MvpBaseActivity<TiXianPresenter> implements TiXianContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.mark_recycle_view)
    XRecyclerView markRecycleView;
    @BindView(R.id.data_empty_image)
    ImageView dataEmptyImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_empty_layout)
    LinearLayout dataEmptyLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private TiXianHisAdapter adapter;
    private String userid;
    /**
     * 1-based number of the most recent request; every call to tixainHisRequest sends it as a
     * string.
     */
    private int page = 1;
    private String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through TiXianHisActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    public void tixainHisData(HttpResponse<List<TiXianHisModel>> result) {
        // reset is called first in each reply handler, so the list's refresh or load-more state
        // ends whatever the outcome.
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        List<TiXianHisModel> data = result.getData();
        // Only page 1 can switch between the list and the empty state; data for later pages goes
        // to insertTiXianHisModel even when it is empty.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(data)) {//对第一次访问数据的判断
                markRecycleView.setVisibility(View.VISIBLE);
                dataEmptyLayout.setVisibility(View.GONE);
                adapter.setTiXianHisModels(data);
            } else {
                nullDataState();
            }
        } else {
            //添加到集合
            adapter.insertTiXianHisModel(data);
        }
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.GONE);
        markRecycleView.reset();
        if (page == 1) {
            nullDataState();
        } else {
            // This undoes the increment from onLoadMore, so the next load-more asks for the same
            // page again: a failure on page 3 leaves page at 2, and the next scroll requests 3.
            page = page - 1;
        }
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.GONE);
        markRecycleView.reset();
        // Only the first page has nothing on screen to fall back to, so only it shows the
        // no-network picture; later pages keep the rows already loaded.
        if (page == 1) {
            markRecycleView.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            dataEmptyImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        } else {
            page = page - 1;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Shows the empty picture and turns it into a retry button. A tap resets page to 1, shows the
     * loading overlay and requests again, and tixainHisData handles the reply as a first page.
     */
    private void nullDataState() {
        markRecycleView.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.VISIBLE);
        dataEmptyImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.tixainHisRequest(userid, token, String.valueOf(page));
            }
        });
    }

    @Override
    public void initView() {
        title.setText("提现记录");
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        // Without a token the user is sent to LoginActivity and this screen finishes; the return
        // skips the list setup and the request, so no presenter call is made.
        if (OtherUtil.isEmpty(token)) {
            ToastUtils.show(TiXianHisActivity.this, "请登录后查看");
            ActivityUtil.startActivity(TiXianHisActivity.this, LoginActivity.class);
            finish();
            return;
        }
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new TiXianHisAdapter(this);
        markRecycleView.setLayoutManager(new LinearLayoutManager(this));
        markRecycleView.addItemDecoration(new LinearItemDecoration(10));
        markRecycleView.setAdapter(adapter);
        markRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.tixainHisRequest(userid, token, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so the handlers know which page was asked for;
                // if the request fails, they lower it again.
                page = page + 1;
                mPresenter.tixainHisRequest(userid, token, String.valueOf(page));
            }
        });
        //请求开始前先显示空数据布局
        dataEmptyLayout.setVisibility(View.VISIBLE);
        mPresenter.tixainHisRequest(userid, token, String.valueOf(page));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_mark;
    }
}
