/*
 * Lists the user's share posts in a two-column staggered grid with pull-to-refresh and load-more,
 * and shows a no-posts or offline panel when there is nothing to list. initView reads the user id
 * from shared preferences, sets up the list and asks the presenter for page 1. The presenter
 * answers through shaidanManager, empty or error. The page field is the state these callbacks
 * share: page 1 replaces the list, later pages append, and a failed later page is stepped back.
 * The send button opens ReleaseActivity only when a user id is stored.
 */
package com.quarevio.xiaotaoxin.activity;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ShaiDanContentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.MoreComment;
import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ShaiDanManagerPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanManagerContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.PuBuItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * 晒单管理
 */

public class ShaiDanManagerActvitiy extends MvpBaseActivity<ShaiDanManagerPresenter> implements ShaiDanManagerContract.View {


    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.manager_recycle_view)
    XRecyclerView managerRecycleView;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.send_tie)
    TextView sendTie;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private ShaiDanContentAdapter shaiDanContentAdapter;
    /**
     * One-based page number, sent to the presenter as a string; the callbacks read it to choose
     * between replacing and appending.
     */
    private int page = 1;//页数
    private String userid;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        title.setText("晒单管理");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // May be empty when no user id is stored; the list requests still send it, and only the
        // send button checks it.
        userid = SharedPreferencesUtil.getStringData("id");
        shaiDanContentAdapter = new ShaiDanContentAdapter(this);
        managerRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置Adapter
        managerRecycleView.setAdapter(shaiDanContentAdapter);
        //设置分割线
        managerRecycleView.addItemDecoration(new PuBuItemDecoration(10));
        managerRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the result that comes back replaces the adapter
                // contents.
                page = 1;
                mPresenter.shaidanManager(userid, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so an empty later page leaves page past
                // the last loaded one; a failed one is stepped back in error().
                page++;
                mPresenter.shaidanManager(userid, String.valueOf(page));
            }
        });
        sendTie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//发帖
                if (OtherUtil.isEmpty(userid)) {
                    ToastUtils.show(ShaiDanManagerActvitiy.this, "请登录");
                    return;
                }
                ActivityUtil.startActivity(ShaiDanManagerActvitiy.this, ReleaseActivity.class);
            }
        });

        // First load, with page still at its initial value of 1.
        mPresenter.shaidanManager(userid, String.valueOf(page));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void shaidanManager(HttpResponse<MoreComment> moreComment) {
        // Unwraps the comment list from the nested data of the response.
        List<Comment> data = moreComment.getData().getData();
        loadDataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        managerRecycleView.setVisibility(View.VISIBLE);
        // Ends the list's refresh or load-more state before the new data is applied.
        managerRecycleView.reset();
        // Example: after onLoadMore moves page from 1 to 2, the result is appended; after
        // onRefresh sets it back to 1, the result replaces the list.
        if (page == 1) {
            shaiDanContentAdapter.setComments(data);
        } else {
            shaiDanContentAdapter.insertComments(data);
        }

    }

    @Override
    public void empty() {
        managerRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // An empty later page leaves the list as it is; only an empty first page switches to the
        // no-posts panel.
        if (page == 1) {
            noDataLayout.setVisibility(View.VISIBLE);
            managerRecycleView.setVisibility(View.GONE);
            noDataImage.setImageResource(R.drawable.empty);
            noDataText.setText("暂无发帖，快去发帖吧");
            // Tapping the image shows the loading layout and requests the current page again,
            // which is page 1 in this branch.
            noDataImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDataLayout.setVisibility(View.VISIBLE);
                    mPresenter.shaidanManager(userid, String.valueOf(page));
                }
            });
        }
    }

    @Override
    public void error() {
        managerRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // On page 1 there is no list to keep, so the offline panel takes its place.
        if (page == 1) {
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
            noDataLayout.setVisibility(View.VISIBLE);
            managerRecycleView.setVisibility(View.GONE);
        } else {
            // Undoes the increment made in onLoadMore: a failed page 3 returns page to 2, so the
            // next load-more asks for page 3 again.
            page--;
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_shaidan_manager;
    }
}
