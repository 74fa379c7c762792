/*
 * Drives a paged comment list for one post through PinglunPresenter. initView reads the post and
 * user ids, wires refresh and load-more to allPinglun with a shared page counter, and requests
 * page 1. Results come back through allPinglunData, error and empty. Each one resets the list's
 * loading state, then uses page to choose between replacing the rows, appending, or showing the
 * empty or offline panel. A reply tap stores the target row, id and author, and send posts it via
 * topinglun. A like stores zanId and calls rains, whose success raises that comment's count
 * locally.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.PingLunRecycleAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.PinglunPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.PinglunContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

/**
 * All comments of one post (the "hub_id" extra), paged. Tapping a comment's reply icon opens the
 * input box for a reply to it; the thumb likes the comment.
 */
public class PingLunActicity extends MvpBaseActivity<PinglunPresenter> implements PinglunContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.input_edit_text)
    EditText inputEditText;
    @BindView(R.id.send_ping_lun)
    TextView sendPingLun;
    @BindView(R.id.to_pinglun_input_layout)
    LinearLayout toPinglunInputLayout;
    @BindView(R.id.ping_lun_all_layout)
    LinearLayout pingLunAllLayout;

    private PingLunRecycleAdapter adapter;
    /**
     * zanId, pinglunUserid and dis_commentid hold the most recently tapped comment's values until
     * the presenter answers. A new tap overwrites them.
     */
    private String hubId, userid, zanId, pinglunUserid, dis_commentid;
    /**
     * page is shared by refresh, load more and the result callbacks. It is raised before a
     * request, and error() lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Row of the comment being replied to; the posted reply is inserted there.
     */
    private int index = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_ping_lun;
    }

    @Override
    public void initView() {
        hubId = getIntent().getStringExtra("hub_id");
        userid = SharedPreferencesUtil.getStringData("id");
        title.setText("全部评论");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new PingLunRecycleAdapter(this);
        refushRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this));
        refushRecycle.setAdapter(adapter);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.allPinglun(hubId, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Example: from page 2 this asks for page 3. If that fails, error() sets page back
                // to 2, so the next load more asks for 3 again.
                page = page + 1;
                mPresenter.allPinglun(hubId, String.valueOf(page));
            }
        });

        // str: comment id, its user id, its user name
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void itemClickListener(int position, String... str) {
                index = position;
                dis_commentid = str[0];
                pinglunUserid = str[1];
                // The box is cleared and re-hinted on every tap, so text typed for another comment
                // is not sent as this reply.
                inputEditText.setText("");
                inputEditText.setHint("回复：" + str[2]);
                toPinglunInputLayout.setVisibility(View.VISIBLE);
                // Focus comes before showSoftInput because the input method shows the keyboard
                // only for a focused view.
                inputEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        adapter.setZanItemListener(new OnItemListener() {
            @Override
            public void itemClickListener(int position, String... str) {
                zanId = str[0];
                mPresenter.rains(zanId, "2");
            }
        });

        sendPingLun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is hidden and the keyboard closed before the request. Content is not
                // checked here, so an empty box posts an empty string.
                toPinglunInputLayout.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                String content = inputEditText.getText().toString();
                mPresenter.topinglun(userid, content, pinglunUserid, dis_commentid, hubId);
            }
        });

        // The first load uses page 1, the field's starting value.
        mPresenter.allPinglun(hubId, String.valueOf(page));
    }

    @Override
    public void allPinglunData(HttpResponse<List<PingLunModel>> data) {
        // reset() ends the refresh or load-more indicator. Every result callback calls it first,
        // so the spinner stops whatever the outcome.
        refushRecycle.reset();
        List<PingLunModel> list = data.getData();
        // On page 1 the rows are replaced or the empty panel is shown. On a later page, a
        // non-empty list is appended, and an empty one marks the list as having no more pages.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(list)) {
                refushRecycle.setVisibility(View.VISIBLE);
                dataNetErrorLayout.setVisibility(View.GONE);
                adapter.setPingLunModels(list);
            } else {
                emptyState(R.drawable.empty, "暂无数据，点击刷新重试");
            }
        } else if (OtherUtil.isListNotEmpty(list)) {
            adapter.insertPinglunModels(list);
        } else {
            refushRecycle.setNoMore(true);
        }
    }

    /**
     * Shown for a page 1 that is empty or failed; tapping the image loads page 1 again.
     */
    private void emptyState(int image, String text) {
        refushRecycle.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataNetErrorImage.setImageResource(image);
        dataEmptyText.setText(text);
        // Setting the listener on every call replaces the previous one, so a tap always reloads
        // page 1.
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                mPresenter.allPinglun(hubId, String.valueOf(page));
            }
        });
    }

    @Override
    public void error() {
        refushRecycle.reset();
        if (page == 1) {
            emptyState(R.drawable.no_net, "断网了::>_<::请检查网络");
        } else {
            // Undoes the increment from onLoadMore, so the failed page is requested again next
            // time.
            page = page - 1;
        }
    }

    @Override
    public void empty() {
        refushRecycle.reset();
        // An empty later page leaves the rows as they are, and page stays at the value it was
        // raised to.
        if (page == 1) {
            emptyState(R.drawable.empty, "暂无数据，点击刷新重试");
        }
    }

    @Override
    public void toPinglunSuccess(HttpResponse<PingLunModel> data) {
        // The new reply is inserted at the tapped comment's row, not refetched. index is still 0
        // if no reply was tapped.
        adapter.insertItemModels(data.getData(), index);
        ToastUtils.show(this, "评论成功");
    }

    @Override
    public void toPinglunFailure() {
        ToastUtils.show(this, "评论失败");
    }

    @Override
    public void rainsSuccess() {
        // Only the liked comment's count goes up, locally.
        List<PingLunModel> pingLunModels = adapter.getPingLunModels();
        for (PingLunModel pingLunModel : pingLunModels) {
            // getId() is compared as text because zanId came from the adapter as a String. Every
            // comment with that id has its count raised by one.
            if (String.valueOf(pingLunModel.getId()).equals(zanId)) {
                pingLunModel.setDig_count(pingLunModel.getDig_count() + 1);
            }
        }
        // Redraws all rows, since the changed comment's position is not tracked.
        adapter.notifyDataSetChanged();
        ToastUtils.show(this, "感谢您的点赞！");
    }

    @Override
    public void rainsFailure() {
        ToastUtils.show(this, "点赞失败！");
    }
}
