/*
 * Shows the same paged fans list as AllFansFragment, but with the type fixed to "2". It reads no
 * arguments, sends no parent info to a host, and creates its adapter with false. Loading, paging,
 * the upgrade tap and the empty and offline states follow the same path: initView wires the
 * listeners, initData requests page 1, and the presenter answers through fansData, dataError,
 * netError, vipNomal or vipNomalError. The user id and token are read once in initView and reused
 * by every later request and tap.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.InviteActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.adapter.FansAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.bean.FansModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.AllFansPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.AllFansContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class DirectlyFansFragment extends MvpBaseFragment<AllFansPresenter> implements AllFansContract.View {


    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.float_action_bar)
    ImageView floatActionBar;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.invite_friend)
    TextView inviteFriend;
    /**
     * Reset to 1 on refresh and raised before each load-more; a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Sent with every fansRequest; newInstance stores no type, so this value is always used.
     */
    private String type = "2";
    /**
     * Read only in initView, so a login made after the view was built is not seen until initView
     * runs again.
     */
    private String uerId, token;
    private FansAdapter fansAdapter;
    private String fans_id;
    private OnLoadEndListener listener;

    public void setListener(OnLoadEndListener listener) {
        this.listener = listener;
    }

    /**
     * Creates an empty arguments bundle; nothing is read from it.
     */
    public static DirectlyFansFragment newInstance() {
        Bundle args = new Bundle();

        DirectlyFansFragment fragment = new DirectlyFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through DirectlyFansFragment_MembersInjector; initData and the listeners
        // depend on it.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        uerId = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the user id captured in initView, not the token, so a user who logs in
                // later is still sent to login from here.
                if (OtherUtil.isEmpty(uerId)) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(getActivity(), InviteActivity.class);
                }
            }
        });
        baseRecycleView.addItemDecoration(new LinearItemDecoration(2));
        // Passes false where AllFansFragment passes true; both fragments otherwise use the same
        // adapter calls.
        fansAdapter = new FansAdapter(getActivity(), false);
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.setAdapter(fansAdapter);
        //粉丝升级的点击事件
        fansAdapter.setItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String fans_id) {
                // Stored before validation. The fan id is checked before login, and either failure
                // only shows a toast.
                DirectlyFansFragment.this.fans_id = fans_id;
                if (OtherUtil.isEmpty(fans_id)) {
                    ToastUtils.show(getActivity(), "用户已失效");
                    return;
                } else if (OtherUtil.isEmpty(uerId) || OtherUtil.isEmpty(token)) {
                    ToastUtils.show(getActivity(), "请登录");
                    return;
                }
                // Sends the uerId and token cached in initView.
                mPresenter.vipNomal(uerId, fans_id, token);
            }
        });
        //以下为xrecycleview的固定写法
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh turns load-more back on and asks for page 1 again.
                page = 1;
                baseRecycleView.setLoadingMoreEnabled(true);
                mPresenter.fansRequest(uerId, type, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1, load-more requests "2"; on failure, dataError or netError
                // return page to 1.
                page++;
                mPresenter.fansRequest(uerId, type, String.valueOf(page));

            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.fansRequest(uerId, type, String.valueOf(page));
    }

    @Override
    public void fansData(HttpResponse<FansModel> response) {
        // The host is told before the list resets; unlike AllFansFragment, no parent_info is read,
        // so a response without it is accepted.
        if (OtherUtil.isNotEmpty(listener)) {
            listener.onLoadedListener();
        }
        baseRecycleView.reset();//刷新重置
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        // data must be non-null, because its row list is read below.
        FansModel data = response.getData();
        // Page 1 replaces the rows or shows the empty state. A later page appends its rows; if it
        // comes back empty, only a toast is shown and page is kept.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(data.getData())) {
                fansAdapter.setFansLowerModels(data.getData());
            } else {
                noDataViewShow();
            }
        } else {
            if (OtherUtil.isListNotEmpty(data.getData())) {
                fansAdapter.insertFansModels(data.getData());
            } else {
                ToastUtils.show(getActivity(), "没有更多数据了");
            }
        }
    }

    @Override
    public void vipNomal(HttpResponse<Object> response) {
        // Sets user identity 0 on the row whose id equals fans_id and redraws the list. Row ids
        // must be non-null.
        List<FansLowerModel> fansLowerModels = fansAdapter.getFansLowerModels();
        if (OtherUtil.isListNotEmpty(fansLowerModels)) {
            for (int i = 0; i < fansLowerModels.size(); i++) {
                FansLowerModel fansLowerModel = fansLowerModels.get(i);
                if (fansLowerModel.getId().equals(fans_id)) {
                    fansLowerModel.setUser_identity(0);
                }
                fansLowerModels.set(i, fansLowerModel);
            }
            fansAdapter.setFansLowerModels(fansLowerModels);
        }
        ToastUtils.show(getActivity(), "升级成功");
    }

    @Override
    public void vipNomalError() {
        ToastUtils.show(getActivity(), "升级失败");
    }

    @Override
    public void dataError() {
        if (OtherUtil.isNotEmpty(listener)) {
            listener.onLoadedListener();
        }
        baseRecycleView.reset();
        // A failure on page 1 shows the empty state; a failure on a later page steps page back so
        // that the same page is requested next time.
        if (page == 1) {
            noDataViewShow();
        } else {
            page--;
            ToastUtils.show(getActivity(), "没有更多数据了");
        }
    }

    private void noDataViewShow() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无粉丝，快去邀请好友吧");
    }

    @Override
    public void netError() {
        if (OtherUtil.isNotEmpty(listener)) {
            listener.onLoadedListener();
        }
        baseRecycleView.reset();//刷新重置
        // Page 1 shows the offline image and text; a later page steps back and shows a toast.
        if (page == 1) {
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");

        } else {
            page--;
            ToastUtils.show(getActivity(), "请打开网络!");
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fans;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
