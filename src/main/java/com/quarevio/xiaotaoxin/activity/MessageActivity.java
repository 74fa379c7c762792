/*
 * Shows the user's messages as a paged, pull-to-refresh list. initView also sends a broadcast,
 * tints the loading spinner and requests page 1. The shared page field drives everything: the
 * loading listener and the retry tap set it before calling messageRequest. The callbacks
 * messageData, netError and dataError then read it to decide whether to replace the list, append
 * to it, show the empty or offline view, or step the page back. onResume separately shows a banner
 * linking to system settings whenever notifications are disabled.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.MessageAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MessagePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MessageContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class MessageActivity extends MvpBaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.notify_poen)
    TextView notifyPoen;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.data_empty_image)
    ImageView dataEmptyImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_empty_layout)
    LinearLayout dataEmptyLayout;
    @BindView(R.id.mark_recycle_view)
    XRecyclerView markRecycleView;
    /**
     * 1-based page of the latest request; it starts at 1, matching the first request made in
     * initView.
     */
    private int page = 1;
    private String userid;
    private MessageAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_mark;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the banner hides once the user enables notifications in
        // settings and comes back.
        NotificationManagerCompat manager = NotificationManagerCompat.from(Application.getInstance());
        boolean isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            notifyPoen.setVisibility(View.VISIBLE);
            notifyPoen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Opens the system app-details settings screen for this package, using a
                    // "package"-scheme Uri built from getPackageName().
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        } else {
            notifyPoen.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        title.setText("消息中心");
        Intent intent = new Intent();
        // Sends a broadcast with this action and no extras each time the view is set up.
        intent.setAction("com.quarevio.xiaotaoxin.fragment.HomeFragment");
        sendBroadcast(intent);
        // Tints the spinner's indeterminate drawable with the color resource, using MULTIPLY.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ColorUtil.getColor(MessageActivity.this, R.color.color_FF6857),
                PorterDuff.Mode.MULTIPLY);
        userid = SharedPreferencesUtil.getStringData("id");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        markRecycleView.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
        markRecycleView.addItemDecoration(new LinearItemDecoration(15));
        adapter = new MessageAdapter(MessageActivity.this);
        markRecycleView.setAdapter(adapter);
        markRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1, so messageData replaces the adapter's content
                // instead of appending to it.
                page = 1;
                mPresenter.messageRequest(userid, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Load-more increments the page before requesting it. On failure, netError or
                // dataError steps it back; for example, a failed page 3 returns page to 2, so the
                // next load-more asks for 3 again.
                page = page + 1;
                mPresenter.messageRequest(userid, String.valueOf(page));
            }
        });

        // Shows the loading overlay until a callback hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.messageRequest(userid, "1");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void messageData(HttpResponse<List<MessageModel>> data) {
        // Each callback first calls reset() so the recycler's refresh or load-more indicator stops
        // whatever the outcome.
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        List<MessageModel> models = data.getData();
        // On page 1, a non-empty result replaces the list through setModels and an empty one
        // switches to the no-data view. Later pages are appended through insertModels.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(models)) {
                // restore the list after an earlier empty or offline state
                dataEmptyLayout.setVisibility(View.GONE);
                markRecycleView.setVisibility(View.VISIBLE);
                adapter.setModels(models);
            } else {
                noDataState();
            }
        } else {
            adapter.insertModels(models);
        }
    }

    @Override
    public void netError() {
        markRecycleView.reset();
        // Decrements only above 1, so the page never drops below 1.
        if (page > 1) {
            page = page - 1;
        }
        loadDataLayout.setVisibility(View.GONE);
        dataEmptyLayout.setVisibility(View.VISIBLE);
        markRecycleView.setVisibility(View.GONE);
        dataEmptyImage.setImageResource(R.drawable.no_net);
        dataEmptyText.setText("断网了::>_<::请检查网络");
    }

    @Override
    public void dataError() {
        markRecycleView.reset();
        loadDataLayout.setVisibility(View.GONE);
        // On page 1 the screen switches to the no-data view; on later pages the list already shown
        // stays and only the page is rolled back.
        if (page == 1) {
            noDataState();
        } else {
            page = page - 1;
        }
    }

    /**
     * Hides the list, shows the no-data image and text, and makes the image a retry button. A tap
     * resets to page 1, shows the loading overlay and requests again. The listener is replaced on
     * each call.
     */
    private void noDataState() {
        dataEmptyLayout.setVisibility(View.VISIBLE);
        markRecycleView.setVisibility(View.GONE);
        dataEmptyImage.setImageResource(R.drawable.no_data);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataEmptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.messageRequest(userid, String.valueOf(page));
            }
        });
    }
}
