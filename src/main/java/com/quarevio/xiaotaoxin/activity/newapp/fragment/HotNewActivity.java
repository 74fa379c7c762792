/*
 * Shows a paged list of goods for a category passed in the intent extras "type" and "name".
 * initView styles the status bar, builds the list, wires the back button and loading listener, and
 * sends the first request through the presenter. Type "5" goes to nineWithNineMethod and every
 * other type goes to hotMethod together with the type. The presenter reports back through
 * bpResult, which replaces the list on page 1 and appends on later pages, or through dataError,
 * which shows the message and steps the page back. The page field is shared by the listener and
 * both callbacks.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.HotNewAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.baopin.BPDataModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.HotNewPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HotNewContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.library.flowlayout.SpaceItemDecoration;

import lib.xrecyclerview.XRecyclerView;

public class HotNewActivity extends MvpBaseActivity<HotNewPresenter> implements HotNewContract.View {

    @BindView(R.id.base_title_back)
    ImageView baseTitleBack;
    @BindView(R.id.base_title_text)
    TextView baseTitleText;
    @BindView(R.id.base_title_next)
    TextView baseTitleNext;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.hot_recycle_view)
    XRecyclerView hotRecycleView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Created in initView before the first request, so bpResult can use it.
     */
    private HotNewAdapter hotNewAdapter;
    /**
     * One-based number of the page most recently requested; bpResult reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_hot_new;
    }

    @Override
    public void initView() {
        StatusNavUtils.setStatusBarColor(this, ColorUtil.getColor(this, R.color.white));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) and makes the status bar icons
        // dark so they show on the white bar set above. Passing only this flag replaces any other
        // system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        // The intent must carry a "type" extra, because type.equals is called below without a null
        // check; final lets the listener capture it.
        final String type = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("name");
        baseTitleText.setText(name);

        hotNewAdapter = new HotNewAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        hotRecycleView.setLayoutManager(linearLayoutManager);
        hotRecycleView.addItemDecoration(new SpaceItemDecoration(5));
        hotRecycleView.setAdapter(hotNewAdapter);

        baseTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hotRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only ends the pull animation; it neither resets page nor sends a
                // request.
                hotRecycleView.reset();
            }

            @Override
            public void onLoadMore() {
                // The page goes up before the request; dataError lowers it again, so a failed
                // load-more asks for that page on the next try.
                page = page + 1;
                if (type.equals("5")) {
                    mPresenter.nineWithNineMethod(page);
                } else {
                    mPresenter.hotMethod(page, type);
                }
            }
        });

        // First request, with page still 1. Example: type "5" calls nineWithNineMethod(1); type
        // "2" calls hotMethod(1, "2").
        if (type.equals("5")) {
            mPresenter.nineWithNineMethod(page);
        } else {
            mPresenter.hotMethod(page, type);
        }
    }

    @Override
    public void bpResult(HttpResponse<BPDataModel> result) {
        // Ends any running refresh or load-more animation before the adapter changes.
        hotRecycleView.reset();
        BPDataModel data = result.getData();
        // Example: the first response arrives with page 1 and replaces the list; after one
        // load-more, page is 2 and the goods are appended.
        if (page == 1) {
            hotNewAdapter.setLists(data.getGoods());
        } else {
            hotNewAdapter.insertLists(data.getGoods());
        }
    }

    @Override
    public void dataError(String message) {
        ToastUtils.show(this, message);
        hotRecycleView.reset();
        // Example: load-more raised page from 2 to 3 and failed, so page returns to 2. A failure
        // on page 1 leaves it at 1.
        if (page > 1) page--;
    }
}
