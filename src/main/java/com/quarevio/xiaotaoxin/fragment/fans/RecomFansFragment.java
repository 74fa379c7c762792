/*
 * Shows one page at a time of a user's fans, asked from AllFansPresenter with a fixed type.
 * Replies come back through the AllFansContract.View callbacks. Setup reads the stored user id and
 * token, wires the invite button, the row-click upgrade request, and the refresh and load-more
 * listeners. Then initData asks for the first page. Each reply resets the list, notifies the
 * optional listener, and then either fills or extends the adapter or switches to an empty or
 * no-network view. The page counter is shared by the loading listener and every reply, and the
 * replies use it to decide between replacing and appending.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import android.os.Bundle;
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

public class RecomFansFragment extends MvpBaseFragment<AllFansPresenter> implements AllFansContract.View {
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
     * This is the 1-based number of the page last asked for. Refresh sets it to 1, load-more
     * raises it, and a failed later page lowers it.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Sent unchanged with every fansRequest.
     */
    private String type = "3";
    /**
     * Optional; when set, it is told once per fans reply, whether the request succeeded, failed or
     * hit a network error.
     */
    private OnLoadEndListener listener;
    private String uerId;

    public void setListener(OnLoadEndListener listener) {
        this.listener = listener;
    }

    public static RecomFansFragment newInstance() {
        Bundle args = new Bundle();

        RecomFansFragment fragment = new RecomFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    private FansAdapter fansAdapter;
    private String fans_id;
    private String token;
    //初始化数据
    @Override
    protected void initView() {
        // The id and token are read only here, so the fragment keeps the values stored when its
        // view was set up. An empty id counts as not logged in.
        uerId = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");

        inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored user id, the button opens login instead of the invite screen.
                if((OtherUtil.isEmpty(uerId))){
                    ActivityUtil.startActivity(getActivity(),LoginActivity.class);
                }else{
                    ActivityUtil.startActivity(getActivity(),InviteActivity.class);
                }
            }
        });

        baseRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        baseRecycleView.addItemDecoration(new LinearItemDecoration(2));
        fansAdapter = new FansAdapter(getActivity(),false);
        baseRecycleView.setAdapter(fansAdapter);
        fansAdapter.setItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String userId) {
                // The clicked id is recorded before the checks. vipNomal later uses it to find the
                // row to update.
                fans_id = userId;
                if(OtherUtil.isEmpty(userId)){
                    ToastUtils.show(getActivity(),"用户已失效");
                    return;
                }
                // Both the user id and the token must be present before the upgrade request is
                // sent.
                if((OtherUtil.isEmpty(uerId))||(OtherUtil.isEmpty(token))){
                    ToastUtils.show(getActivity(),"请登录");
                    return;
                }
                mPresenter.vipNomal(uerId,userId,token);
            }
        });
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes fansData replace the rows instead of appending to
                // them.
                page = 1;
                mPresenter.fansRequest(uerId,type,String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the reply; the error paths lower it again, so a failed
                // page is asked for again on the next load.
                page += 1;
                mPresenter.fansRequest(uerId,type,String.valueOf(page));
            }
        });
    }

    //请求网络数据
    @Override
    protected void initData() {
        // The first request uses page 1 and the user id read in initView.
        mPresenter.fansRequest(uerId,type,String.valueOf(page));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fans;
    }

    @Override
    public void fansData(HttpResponse<FansModel> data) {
        if(OtherUtil.isNotEmpty(listener)){
            listener.onLoadedListener();
        }
        baseRecycleView.reset();
        // The list is shown first. An empty first page then hides it again through noDataViewShow.
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        FansModel fansModel = data.getData();
        // The page number picks the action. After a refresh, page is 1 and the rows are replaced.
        // After one load-more, page is 2 and the new rows are appended. An empty page 2 only shows
        // a toast.
        if(page == 1){
            if(OtherUtil.isListNotEmpty(fansModel.getData())){
                fansAdapter.setFansLowerModels(fansModel.getData());
            }else{
                noDataViewShow();
            }
        }else{
            if(OtherUtil.isListNotEmpty(fansModel.getData())){
                fansAdapter.insertFansModels(fansModel.getData());
            }else{
                ToastUtils.show(getActivity(),"没有更多数据了");
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void vipNomal(HttpResponse<Object> data) {
        // Every row whose id equals the stored fans_id gets user_identity 0. The list is then
        // handed back to the adapter.
        List<FansLowerModel> list = fansAdapter.getFansLowerModels();
        if(OtherUtil.isListNotEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                FansLowerModel fansLowerModel = list.get(i);
                if(fansLowerModel.getId().equals(fans_id)){
                    fansLowerModel.setUser_identity(0);
                }
                list.set(i,fansLowerModel);
            }
            fansAdapter.setFansLowerModels(list);
        }
        // The success toast is shown even when the adapter holds no rows.
        ToastUtils.show(getActivity(),"升级成功");
    }

    @Override
    public void vipNomalError() {
        ToastUtils.show(getActivity(),"升级失败");
    }

    @Override
    public void dataError() {
        if(OtherUtil.isNotEmpty(listener)){
            listener.onLoadedListener();
        }
        baseRecycleView.reset();
        // A failed first page shows the empty view. A failed later page is undone by lowering the
        // counter.
        if(page == 1){
            noDataViewShow();
        }else{
            page -= 1;
            ToastUtils.show(getActivity(),"没有更多数据了");
        }
    }

    /**
     * Hides the list and shows the empty picture with an invite prompt. It is used for an empty or
     * failed first page.
     */
    private void noDataViewShow() {
        dataLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无粉丝，快去邀请好友吧");
    }

    @Override
    public void netError() {
        if(OtherUtil.isNotEmpty(listener)){
            listener.onLoadedListener();
        }
        baseRecycleView.reset();
        // Same layout as noDataViewShow, but with the no-network picture and text.
        if(page == 1){
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataImage.setImageResource(R.drawable.no_net);
            noDataText.setText("断网了::>_<::请检查网络");
        }else{
            page -= 1;
            ToastUtils.show(getActivity(),"请打开网络!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has built the view, so the lookups run on that view. The
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. It relies on onCreateView having set unbinder.
        unbinder.unbind();
    }
}
