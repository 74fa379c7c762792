/*
 * Lists the current user's downstream operators in a paged, pull-to-refresh list, headed by a
 * total count. Each reply carries both the count (getNum) and one page of entries (getData).
 * hasDataLayout wraps the count and the list, and it is swapped with dataEmptyLayout. The page
 * field is set by the loading listener or the retry tap before calling myOperator. It is then read
 * by operatorData, dataEmpty and netError to choose between replacing the list, appending to it,
 * or showing the empty or offline view.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.MineOperatorAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.OperatorModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MineOperatorPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MineOperatorContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import lib.xrecyclerview.XRecyclerView;

public class MineOperatorActivity extends MvpBaseActivity<MineOperatorPresenter> implements MineOperatorContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.operator_recycle_view)
    XRecyclerView operatorRecycleView;
    @BindView(R.id.operator_count)
    TextView operatorCount;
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
    @BindView(R.id.has_data_layout)
    LinearLayout hasDataLayout;
    /**
     * 1-based page of the latest myOperator request, shared by the listener, the retry tap and the
     * three callbacks.
     */
    private int page = 1;
    private String userid;
    private MineOperatorAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_operator;
    }

    @Override
    public void initView() {
        title.setText("我的下级运营商");
        userid = SharedPreferencesUtil.getStringData("id");
        progressBar.getIndeterminateDrawable().setColorFilter(
                ColorUtil.getColor(MineOperatorActivity.this, R.color.color_FF6857),
                PorterDuff.Mode.MULTIPLY);

        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MineOperatorAdapter(MineOperatorActivity.this);
        operatorRecycleView.setLayoutManager(new LinearLayoutManager(MineOperatorActivity.this));
        operatorRecycleView.addItemDecoration(new LinearItemDecoration(2));
        operatorRecycleView.setAdapter(adapter);
        operatorRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1, so the reply replaces the list and updates the
                // count.
                page = 1;
                mPresenter.myOperator(userid, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the next page; netError steps it back if that request fails.
                page = page + 1;
                mPresenter.myOperator(userid, String.valueOf(page));
            }
        });

        mPresenter.myOperator(userid, String.valueOf(page));
    }

    @Override
    public void operatorData(HttpResponse<OperatorModel> data) {
        // Stops the recycler's refresh or load-more indicator before handling the reply.
        operatorRecycleView.reset();
        OperatorModel model = data.getData();
        loadDataLayout.setVisibility(View.GONE);
        // Only a page-1 reply updates the count label, by appending getNum and the unit suffix;
        // for example, num 5 shows 5 followed by the unit. Later pages only append entries.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(model.getData())) {
                // restore the list after an earlier empty or offline state
                dataEmptyLayout.setVisibility(View.GONE);
                hasDataLayout.setVisibility(View.VISIBLE);
                operatorCount.setText("下级运营商人数：" + model.getNum() + "人");
                adapter.setOperatorDataModels(model.getData());
            } else {
                dataEmptyState();
            }
        } else {
            adapter.insertOperatorDataModels(model.getData());
        }
    }

    @Override
    public void dataEmpty() {
        operatorRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // On page 1 the screen switches to the empty view; on later pages the list already shown
        // stays as it is.
        if (page == 1) {
            dataEmptyState();
        }
    }

    /**
     * Hides the count and list, then shows the no-data image and text. Tapping the image shows the
     * loading overlay and requests page 1 again.
     */
    private void dataEmptyState() {
        hasDataLayout.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.VISIBLE);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataEmptyImage.setImageResource(R.drawable.no_data);
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataLayout.setVisibility(View.VISIBLE);
                page = 1;
                mPresenter.myOperator(userid, String.valueOf(page));
            }
        });
    }

    @Override
    public void netError() {
        operatorRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // On page 1 the offline image and text replace the content. On later pages the list stays
        // and the page is stepped back; for example, a failed page 4 leaves page at 3, so the next
        // load-more retries page 4.
        if (page == 1) {
            hasDataLayout.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            dataEmptyText.setText("断网了::>_<::请检查网络");
            dataEmptyImage.setImageResource(R.drawable.no_net);
        } else {
            page = page - 1;
        }
    }
}
