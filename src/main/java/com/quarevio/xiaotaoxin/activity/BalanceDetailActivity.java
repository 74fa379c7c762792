/*
 * Shows a paged list of the current user's balance records, loaded through the injected presenter.
 * initView wires the back button, the list adapter and the pull-to-refresh/load-more listener,
 * then requests page 1 for the user id kept in preferences. The presenter answers through
 * balanceDetail, dataError or netError. These share two fields: page, the last page requested, and
 * pageSize, the length of the first page. Later pages are compared with pageSize to detect the end
 * of the list.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.BalanceAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.BalanceDetailModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.BalanceDetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.BalanceDetailContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * 余额明细
 */

public class BalanceDetailActivity extends MvpBaseActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {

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
    @BindView(R.id.notify_poen)
    TextView notifyPoen;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;


    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; initView and the listeners call into
        // it.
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

        title.setText("收益明细");

        // The same stored id is sent with every request on this screen.
        userid = SharedPreferencesUtil.getStringData("id");

        balanceAdapter = new BalanceAdapter(this);
        //列表
        markRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        markRecycleView.addItemDecoration(new LinearItemDecoration(5));
        markRecycleView.setAdapter(balanceAdapter);
        markRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and turns load-more back on, since reaching the last
                // page or a later-page error turns it off.
                page = 1;
                markRecycleView.setLoadingMoreEnabled(true);
                mPresenter.balanceDetail(userid,String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // page is incremented before the result is known; a network failure steps it
                // back so the same page is requested again.
                page++;
                mPresenter.balanceDetail(userid,String.valueOf(page));
            }
        });

        // The first load passes "1" directly, which matches page's starting value.
        mPresenter.balanceDetail(userid,"1");
    }

    private String userid;
    private BalanceAdapter balanceAdapter;
    /**
     * pageSize stays 0 until the first page arrives.
     */
    private int page = 1, pageSize = 0;

    @Override
    public void balanceDetail(HttpResponse<List<BalanceDetailModel>> model) {
        List<BalanceDetailModel> models = model.getData();

        loadDataLayout.setVisibility(View.GONE);
        // Stops the refresh or load-more indicator before the results are applied.
        markRecycleView.reset();

        // On page 1 the list is replaced; an empty first page switches to the empty view and
        // leaves pageSize at 0.
        if (page == 1) {
            pageSize = models.size();//记录返回的数据长度
            if (pageSize <= 0) {
                dataEmpty();
                return;
            }
            dataEmptyLayout.setVisibility(View.GONE);
            markRecycleView.setVisibility(View.VISIBLE);
            // 设置数据
            balanceAdapter.setModels(models);

        }else {
            balanceAdapter.insertModes(models);
            // Example: page 1 returned 10 rows, so pageSize is 10; if page 3 returns 4 rows, 4 <
            // 10 ends loading. If the last page has exactly 10 rows, load-more stays on, and a
            // following empty page ends it because 0 < 10.
            if (models.size() < pageSize) {
                //说明这是最后一批了数据了
                ToastUtils.show(this,"这是最后一批数据啦!");
                markRecycleView.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void dataError() {
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // Unlike netError, page is not stepped back here; on a later page, load-more is simply
        // switched off.
        if (page == 1) {
            dataEmpty();
        } else {
            ToastUtils.show(this, "没有数据啦！");
            markRecycleView.setLoadingMoreEnabled(false);
        }
    }

    private void dataEmpty() {
        dataEmptyLayout.setVisibility(View.VISIBLE);
        markRecycleView.setVisibility(View.GONE);
        dataEmptyImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        // Tapping the empty image reloads page 1.
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting page makes the response take the first-page branch and replace the
                // list.
                page = 1;
                mPresenter.balanceDetail(userid,String.valueOf(page));
            }
        });
    }

    @Override
    public void netError() {

        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // On a network error, only the first page shows the offline view; later pages step the
        // counter back so the next load-more retries the same page.
        if (page == 1) {
            // The offline view reuses the empty-state views with a different image and text.
            dataEmptyLayout.setVisibility(View.VISIBLE);
            markRecycleView.setVisibility(View.GONE);
            dataEmptyImage.setImageResource(R.drawable.no_net);
            dataEmptyText.setText("断网了::>_<::请检查网络");
        } else {
            page--;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_mark;
    }
}
