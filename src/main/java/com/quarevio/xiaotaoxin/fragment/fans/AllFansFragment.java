/*
 * Shows one page at a time of a user's fans for the type given in the arguments, and switches
 * between the list, an empty state and an offline state. initView wires the invite button, the
 * adapter's upgrade tap and the refresh/load-more listener, and initData asks the presenter for
 * the first page. The presenter answers through fansData, dataError or netError. Each of these
 * ends the list's loading state and uses page to decide whether to replace, append or step back.
 * An upgrade tap sends vipNomal and keeps the tapped id in fans_id, so the success callback can
 * find that row again.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.InviteActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.adapter.FansAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.bean.FansModel;
import com.quarevio.xiaotaoxin.bean.FansSuperModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.interface_packet.OnItemListener;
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

public class AllFansFragment extends MvpBaseFragment<AllFansPresenter> implements AllFansContract.View {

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
     * Page number sent to the server. It is reset to 1 on refresh and incremented before each
     * load-more; a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Read from the "type" argument in onCreate and sent unchanged with every fansRequest; it
     * stays null when the fragment has no arguments.
     */
    private String type;
    Unbinder unbinder;
    /**
     * Read in initView and again when invite or upgrade is tapped, so a later login is seen there.
     */
    private String uerId,token;
    private FansAdapter fansAdapter;
    /**
     * Id of the last fan whose upgrade was tapped; vipNomal matches rows against it, so a second
     * tap before the first reply replaces the id that will be matched.
     */
    private String fans_id;
    /**
     * Optional host callback that gets the parent info and fans values from each successful
     * response; it is null-checked before each use.
     */
    private OnItemListener itemListener;
    /**
     * Optional host callback that is told each time a request ends, whether through fansData,
     * dataError or netError.
     */
    private OnLoadEndListener listener;

    public void setItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setListener(OnLoadEndListener listener) {
        this.listener = listener;
    }

    /**
     * Puts type in the arguments bundle so the framework can restore it on recreation; onCreate
     * reads it back from there.
     */
    public static AllFansFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        AllFansFragment fragment = new AllFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (OtherUtil.isNotEmpty(getArguments())) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; AllFansFragment_MembersInjector does
        // the assignment. initData and every listener below call mPresenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        uerId = SharedPreferencesUtil.getStringData("id");
        token=SharedPreferencesUtil.getStringData("token");
        inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the token is checked here, not the user id; it is reread on each click
                // instead of taken from initView.
                token = SharedPreferencesUtil.getStringData("token");
                if (OtherUtil.isEmpty(token)){
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }else {
                    ActivityUtil.startActivity(getActivity(), InviteActivity.class);
                }
            }
        });
        baseRecycleView.addItemDecoration(new LinearItemDecoration(2));
        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        fansAdapter = new FansAdapter(getActivity(), true);
        baseRecycleView.setAdapter(fansAdapter);
        //粉丝升级的点击事件
        fansAdapter.setItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String fans_id) {
                // Stored before the checks, so a tap that fails validation still replaces the id
                // that vipNomal will match.
                AllFansFragment.this.fans_id = fans_id;
                uerId = SharedPreferencesUtil.getStringData("id");
                token = SharedPreferencesUtil.getStringData("token");
                // The fan id is checked before login. Either failure shows a toast and sends no
                // request.
                if (OtherUtil.isEmpty(fans_id)) {
                    ToastUtils.show(getActivity(), "用户已失效");
                    return;
                } else if (OtherUtil.isEmpty(uerId)||OtherUtil.isEmpty(token)) {
                    ToastUtils.show(getActivity(), "请登录");
                    return;
                }
                mPresenter.vipNomal(uerId, fans_id,token);
            }
        });
        //以下为xrecycleview的固定写法
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A refresh turns load-more back on before it asks for page 1.
                baseRecycleView.setLoadingMoreEnabled(true);
                // Uses uerId as last read, in initView or on an upgrade tap; it is not reread
                // here.
                mPresenter.fansRequest(uerId, type, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1 has loaded, load-more raises page to 2 and requests "2";
                // if that fails, dataError or netError set it back to 1, so the next load-more
                // asks for "2" again.
                page++;
                mPresenter.fansRequest(uerId, type, String.valueOf(page));

            }
        });
    }

    @Override
    protected void initData() {
        // The first request uses the current value of page, which is 1 on a new fragment.
        mPresenter.fansRequest(uerId, type, String.valueOf(page));
    }

    @Override
    public void fansData(HttpResponse<FansModel> response) {
        // Requires the response to carry data and parent_info, because both are dereferenced
        // without checks.
        FansModel data = response.getData();
        FansSuperModel parent_info = data.getParent_info();
        if (OtherUtil.isNotEmpty(itemListener)) {
            // Passes -1 as the first argument, followed by the parent's avatar and wx code and the
            // fans1 to fans3 values.
            itemListener.itemClickListener(-1, parent_info.getAvatar(), parent_info.getWx_code(), data.getFans1(), data.getFans2(), data.getFans3());
        }
        if (OtherUtil.isNotEmpty(listener)) {
            listener.onLoadedListener();
        }
        // Ends the refresh or load-more state in both cases, replacing and appending.
        baseRecycleView.reset();//刷新重置
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        // Page 1 replaces the adapter's list, or shows the empty state if the page has no rows.
        // Later pages append their rows. An empty later page only shows a toast and leaves page as
        // it is, so if page 3 comes back empty, the next load-more asks for 4.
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
        // Marks the row whose id equals fans_id by setting its user identity to 0, then hands the
        // list back to the adapter so it redraws. Each row's id must be non-null, because equals
        // is called on it.
        List<FansLowerModel> fansLowerModels = fansAdapter.getFansLowerModels();
        if (OtherUtil.isListNotEmpty(fansLowerModels)) {
            for (int i = 0; i < fansLowerModels.size(); i++) {
                FansLowerModel fansLowerModel = fansLowerModels.get(i);
                if (fansLowerModel.getId().equals(fans_id)) {
                    fansLowerModel.setUser_identity(0);
                }
                fansLowerModels.set(i,fansLowerModel);
            }
            fansAdapter.setFansLowerModels(fansLowerModels);
        }
        // The success toast shows even when the adapter has no rows to update.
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
        if (OtherUtil.isNotEmpty(baseRecycleView)) {
            baseRecycleView.reset();
        }
        // Mirrors the paging in fansData. A failure on page 1 shows the empty state; a failed
        // load-more steps page back and shows a toast.
        if (page == 1) {
            noDataViewShow();
        } else {
            page--;
            ToastUtils.show(getActivity(), "没有更多数据了");
        }
    }

    /**
     * Shared by an empty first page and a failed first page; netError uses the same layouts with
     * the offline image and text.
     */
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
        // Same page split as dataError, but page 1 shows the no-network image and message.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View catalogView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated, and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, catalogView);
        return catalogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the view is created and bound again. A
        // second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fans;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
