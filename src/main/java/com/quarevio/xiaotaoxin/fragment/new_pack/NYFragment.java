/*
 * Lists goods for one category in a pull-to-load list, using NyAdapter when the argument type is 0
 * and LBAdapter otherwise. Each request goes through questMethod with the current page, cid, a
 * sort string and type. nyList fills or extends the adapter and hands the response's categories to
 * an optional CateInterface, while dataError clears page 1 or steps page back. Callers change what
 * is listed through setCid and the two sort setters, each of which restarts at page 1 and requests
 * at once. index picks which stored sort refresh and load-more send.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.LBAdapter;
import com.quarevio.xiaotaoxin.adapter.new_pack.NyAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.libao.list.LiBaoListModel;
import com.quarevio.xiaotaoxin.bean.libao.list.LieBiaoGoodModel;
import com.quarevio.xiaotaoxin.bean.newpack.CateModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.NYPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.NYContract;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class NYFragment extends MvpBaseFragment<NYPresenter> implements NYContract.View {

    @BindView(R.id.empty_xrecycle)
    XRecyclerView emptyXrecycle;
    private NyAdapter nyAdapter;
    private LBAdapter lbAdapter;
    /**
     * Optional listener; when set, it receives the category list of every successful response.
     */
    private CateInterface cateInterface;

    private String priceSortStr;
    private String xlSortStr;
    /**
     * Changing the cid requests page 1 again at once with no sort.
     */
    public void setCid(int cid) {
        // An empty sort is sent here, but both stored sorts stay unchanged, so a later refresh
        // with index 1 or 2 sends the stored sort again.
        this.cid = cid;
        page = 1;
        questMethod("");
    }

    public String getPriceSortStr() {
        return priceSortStr;
    }

    public String getXlSortStr() {
        return xlSortStr;
    }

    /**
     * Stores the sort and requests page 1 with it; cid is kept as it is.
     */
    public void setPriceSortStr(String sort) {
        this.priceSortStr = sort;
        page = 1;
        questMethod(sort);
    }

    public void setXlSortStr(String xlSortStr) {
        this.xlSortStr = xlSortStr;
        page = 1;
        questMethod(xlSortStr);
    }

    /**
     * Comes from the arguments: 1 makes refresh and load-more send priceSortStr, 2 sends
     * xlSortStr, and any other value sends an empty sort.
     */
    private int index = 0;
    private int page = 1;
    private int cid = 0;
    /**
     * The default 1 is replaced in onCreate by the argument, and Bundle.getInt yields 0 if the key
     * is absent.
     */
    private int type = 1;

    public static NYFragment newInstance(int index ,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        bundle.putInt("type",type);
        NYFragment nyFragment = new NYFragment();
        nyFragment.setArguments(bundle);
        return nyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index= getArguments().getInt("index");
        type = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.empty_xrecycle;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        emptyXrecycle.setLayoutManager(wrapContentLinearLayoutManager);
        if(type==0) {
            nyAdapter = new NyAdapter(getActivity());
            emptyXrecycle.setAdapter(nyAdapter);
        }else{
            // LBAdapter lists are shown with the list's own background removed.
            emptyXrecycle.setBackground(null);
            lbAdapter  = new LBAdapter(getActivity());
            emptyXrecycle.setAdapter(lbAdapter);
        }

        emptyXrecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with the sort chosen by index.
                page = 1;
                questMethod(index
                        ==1?priceSortStr:index==2?xlSortStr:"");
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; dataError lowers it again, so a failed
                // load asks for that page next time.
                page++;
                questMethod(index
                        ==1?priceSortStr:index==2?xlSortStr:"");
            }
        });
    }

    /**
     * Sends page, cid, sort and type as strings: page 2, cid 5 and type 1 give "2", "5", sort,
     * "1". A request goes out only when OtherUtil.isNotEmpty accepts the presenter.
     */
    private void questMethod(String sort){
        if(OtherUtil.isNotEmpty(mPresenter)) {
            mPresenter.nylist(page + "", cid + "",sort, type + "");
        }
    }
    @Override
    protected void initData() {
        questMethod("");
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void nyList(HttpResponse<LiBaoListModel> response) {
        emptyXrecycle.reset();
        LiBaoListModel dataBean = response.getData();
        List<LieBiaoGoodModel> listBeans = dataBean.getGoods();
        // The adapter is chosen by type exactly as in initView, so only the one created there is
        // used.
        if(type ==0) {
            if (page == 1) {
                nyAdapter.setLists(listBeans);
            } else {
                nyAdapter.insertLists(listBeans);
            }
        }else{
            if (page == 1) {
                lbAdapter.setLists(listBeans);
            } else {
                lbAdapter.insertLists(listBeans);
            }
        }
        // The category list is forwarded on every success, whatever the page.
        if(OtherUtil.isNotEmpty(cateInterface)) {
            cateInterface.cateMethod(dataBean.getCate());
        }
    }

    @Override
    public void dataError(String msg) {
        emptyXrecycle.reset();
        // A failed first page empties the shown list. A failed later page only moves page back,
        // keeping what was already loaded.
        if(page ==1){
            if(type == 0) {
                nyAdapter.setLists(new ArrayList<>());
            }else{
                lbAdapter.setLists(new ArrayList<>());
            }
        }else{
            page--;
        }
    }

    public void setCateInterface(CateInterface cateInterface) {
        this.cateInterface = cateInterface;
    }

    public interface CateInterface{
        void cateMethod(List<CateModel> cateModels);
    }
}
