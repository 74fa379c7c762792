/*
 * Shows the stored user's messages as a paged, pull-to-refresh list. initView reads the user id,
 * wires refresh and load-more to presenter requests, and sends the first request. The presenter
 * answers through messageData, netError or dataError, which switch between the loading overlay,
 * the list, and a shared empty/error panel. The page field is shared by all of these: page 1
 * replaces the list, and later pages append to it.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.MessageAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MessagePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MessageContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class MessageNotificationActivity extends MvpBaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    MessageAdapter adapter;
    /**
     * One-based number of the page most recently requested. Response callbacks read it to choose
     * between replacing and appending, so it must be set before each request is sent.
     */
    private int page=1;
    /**
     * Read once from shared preferences under "id" in initView, then reused for every request,
     * including retries from the empty state.
     */
    private String userid;
    @Override
    public int getLayoutResource() {
        return R.layout.base_title_recycle;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        userid= SharedPreferencesUtil.getStringData("id");
        title.setText("通知管理");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tints the loading spinner with the app's orange so it matches the theme.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this,R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        refushRecycle.setPullRefreshEnabled(true);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes messageData replace the adapter's contents instead of
                // appending to them.
                page=1;
                mPresenter.messageRequest(userid,String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the response arrives; dataError lowers it again if
                // that request fails, so the next load-more asks for the same page.
                page++;
                mPresenter.messageRequest(userid,String.valueOf(page));
            }
        });
        adapter=new MessageAdapter(this);
        refushRecycle.addItemDecoration(new LinearItemDecoration(13));
        refushRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        refushRecycle.setAdapter(adapter);
        loadDataLayout.setVisibility(View.VISIBLE);
        // The field still holds its initial value of 1 here, so this first response is treated as
        // a first page.
        mPresenter.messageRequest(userid,String.valueOf(1));
    }


    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Every branch first calls reset to end the list's refresh or load-more indicator and hides
     * the overlay. For page 1, a non-empty result replaces the list and an empty one shows the
     * empty panel. For any later page the data is appended even if it is empty. For example, after
     * one load-more, page is 2, so the models go to insertModels.
     */
    public void messageData(HttpResponse<List<MessageModel>> response){
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.GONE);
        refushRecycle.setVisibility(View.VISIBLE);
        List<MessageModel> data = response.getData();
        if (page==1){
            if (OtherUtil.isListNotEmpty(data)){
                adapter.setModels(data);
            }else {
                noDataState();
            }
        }else {
            adapter.insertModels(data);
        }
    }
    /**
     * Replaces the list with the no-network image and text. It leaves page unchanged and sets no
     * retry listener.
     */
    public void netError(){
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        refushRecycle.setVisibility(View.GONE);
        dataNetErrorImage.setImageResource(R.drawable.no_net);
        dataEmptyText.setText("断网了::>_<::请检查网络");
    }
    /**
     * A failure on page 1 shows the empty panel. On a later page the list stays visible with the
     * items already loaded.
     */
    public void dataError(){
        refushRecycle.reset();
        loadDataLayout.setVisibility(View.GONE);
        if (page==1){
            noDataState();
        }else {
            page--;
        }
    }
    /**
     * Shared by an empty first page and a failed first page. Tapping the image shows the overlay
     * and requests page 1 again. Each call installs a new listener in place of the old one.
     */
    private void noDataState(){
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        refushRecycle.setVisibility(View.GONE);
        dataNetErrorImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.messageRequest(userid,String.valueOf(page));
            }
        });
    }
}
