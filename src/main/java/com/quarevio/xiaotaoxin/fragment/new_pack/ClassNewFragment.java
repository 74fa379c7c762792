/*
 * Shows one category's items in a pull-to-load list and pages through them with the presenter. The
 * category id arrives in the arguments from newInstance and is read in onCreate. initView wires
 * the adapter and the load listener, and initData asks for page 1. Results come back through
 * sortListRequestBig and failures through dataError. Both end the list's loading state and use
 * page to decide, on success, between replacing and appending, and on failure, between stepping
 * back and not.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.adapter.ClassNewAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.ClassNewPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.ClassNewContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;

import lib.xrecyclerview.XRecyclerView;

public class ClassNewFragment extends MvpBaseFragment<ClassNewPresenter> implements ClassNewContract.View {

    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
    private ClassNewAdapter classNewAdapter;
    /**
     * One-based page of the last request; 1 means the adapter's contents are replaced rather than
     * extended.
     */
    private int page = 1;
    private String cid;
    @BindView(R.id.data_net_error_image)
    ImageView dataNetErrorImage;
    @BindView(R.id.data_empty_text)
    TextView dataEmptyText;
    @BindView(R.id.data_net_error_layout)
    LinearLayout dataNetErrorLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    /**
     * Passing cid in the arguments lets it survive the system recreating the fragment.
     */
    public static ClassNewFragment newInstance(String cid){
        Bundle bundle = new Bundle();
        bundle.putString("cid",cid);
        ClassNewFragment classNewFragment = new ClassNewFragment();
        classNewFragment.setArguments(bundle);
        return  classNewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cid = getArguments().getString("cid");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tuijian_recycle;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        refushRecycle.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        classNewAdapter = new ClassNewAdapter(getActivity());
        refushRecycle.setAdapter(classNewAdapter);
        // Tapping an item's button opens DetailActivity with the item id under the extra key "id".
        classNewAdapter.setMainInterface(new ClassNewAdapter.MainClassInterface() {
            @Override
            public void itemGoodBtn(String id) {
                ActivityUtil.startActivity(getActivity(), DetailActivity.class,"id",id);
            }
        });
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only ends the list's loading state; it neither resets page nor sends a
                // request.
                refushRecycle.reset();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; dataError steps it back if the load
                // fails.
                page++;
                String code = SharedPreferencesUtil.getStringData("id");
                mPresenter.sortListRequestBig(page + "", cid, "", "1",code);
            }
        });
    }

    @Override
    protected void initData() {
        String code = SharedPreferencesUtil.getStringData("id");
        // Sends page, cid, an empty string and "1", plus the code stored in preferences under
        // "id"; this first call goes out with page 1.
        mPresenter.sortListRequestBig(page + "", cid, "", "1",code);
    }


    @Override
    public void sortListRequestBig(HttpResponse<MoreData> httpResponse) {
        refushRecycle.reset();
        MoreData moreData = httpResponse.getData();
        // Page 1 also sets the sub-menu. Later pages only append their items: after two load-mores
        // page is 3, and the third batch is inserted after the first two.
        if (page == 1) {
            classNewAdapter.setSub_menu(moreData.getSub_menu());
            classNewAdapter.setData(moreData.getData());
        } else {
            classNewAdapter.insertData(moreData.getData());
        }
    }

    @Override
    public void dataError(String msg) {
        refushRecycle.reset();
        // Page never drops below 1; on a page 1 failure the shown data is kept and only the
        // message appears.
        if (page > 1) {
            page--;
        }
        ToastUtils.show(getActivity(),msg);
    }

    @Override
    public void post(Runnable runnable) {

    }
}
