/*
 * Shows the current user's pension settlement records in a pull-to-refresh list. initView reads
 * the user id from shared preferences and asks the presenter for the records. The presenter
 * answers through one of three view callbacks; each first ends the list's refresh state, then
 * switches between the list, the empty/error layout and the loading layout. The first load, a
 * pull-to-refresh and a tap on the empty image all issue the same single request, because loading
 * more is turned off and page never leaves 1.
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
import com.quarevio.xiaotaoxin.adapter.PensionAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.JieSuanModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.PensionPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.PensionContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class PensionActivity extends MvpBaseActivity<PensionPresenter> implements PensionContract.View {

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
    /**
     * Page number checked by dataEmpty and netError. Nothing here changes it, so their page 1
     * branches always run.
     */
    private int page = 1;
    private PensionAdapter adapter;
    /**
     * User id read in initView and sent with every request.
     */
    private String userid;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_mark;
    }

    @Override
    public void initView() {
        title.setText("养老金结算记录");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userid = SharedPreferencesUtil.getStringData("id");
        // Tints the loading spinner's indeterminate drawable with the color resource. MULTIPLY
        // combines the tint with the drawable's own pixels instead of replacing them.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6857), PorterDuff.Mode.MULTIPLY);

        adapter = new PensionAdapter(this);
        // Only pull-to-refresh is active, so scrolling to the end does not call onLoadMore.
        markRecycleView.setLoadingMoreEnabled(false);
        markRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reissues the same request with the same user id.
                mPresenter.pensionJieSuan(userid);
            }

            @Override
            public void onLoadMore() {

            }
        });
        markRecycleView.setLayoutManager(new LinearLayoutManager(this));
        markRecycleView.addItemDecoration(new LinearItemDecoration(2));
        markRecycleView.setAdapter(adapter);
        // First load. Each callback below hides loadDataLayout, except netError, which hides it
        // only when page is 1.
        mPresenter.pensionJieSuan(userid);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void pensionJieSuan(HttpResponse<List<JieSuanModel>> jiesaunModels) {
        // reset is called first in every callback, so a pending refresh indicator stops whatever
        // the outcome.
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        List<JieSuanModel> models = jiesaunModels.getData();
        // Replaces the adapter contents with the response data and shows the list in place of the
        // empty layout.
        markRecycleView.setVisibility(View.VISIBLE);
        dataEmptyLayout.setVisibility(View.GONE);
        adapter.setModels(models);
    }

    @Override
    public void dataEmpty() {
        // Called when the request returns no records. With page at 1 it shows the empty state.
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        if (page == 1) {
            dataEmptyState();
        }
    }

    /**
     * Shows the empty layout and makes its image a retry control. A tap shows the loading layout
     * again and repeats the request; the next callback then hides it.
     */
    private void dataEmptyState() {
        markRecycleView.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.VISIBLE);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataEmptyImage.setImageResource(R.drawable.no_data);
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.pensionJieSuan(userid);
            }
        });
    }

    @Override
    public void netError() {
        // A network failure shows the no-network text and image in the empty layout but sets no
        // tap handler of its own. Any retry listener left on the image by an earlier dataEmpty
        // stays active.
        markRecycleView.reset();
        if (page == 1) {
            loadDataLayout.setVisibility(View.GONE);
            markRecycleView.setVisibility(View.GONE);
            dataEmptyLayout.setVisibility(View.VISIBLE);
            dataEmptyText.setText("断网了::>_<::请检查网络");
            dataEmptyImage.setImageResource(R.drawable.no_net);
        }
    }
}
