/*
 * Shows a paged recommendation feed in a pull-to-refresh list and fills it from the injected
 * Main0Presenter. initData asks for page 1, and each scroll to the end asks for the next page;
 * both send the "id" string stored in shared preferences. The presenter answers through main0. On
 * page 1 it replaces the adapter's header sections and recommend list and passes the categories to
 * an optional listener; on later pages it appends. dataError and netError hide the loading overlay
 * and step the page counter back, so the next load-more asks for the failed page again.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.adapter.Main0NewAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.Category;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.Main0Model;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.main.MenuNewModel;
import com.quarevio.xiaotaoxin.bean.main.TwoModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.Main0Presenter;
import com.quarevio.xiaotaoxin.rx.base.contract.Main0Contract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.model.FocusModel;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class TuiJianFragment extends MvpBaseFragment<Main0Presenter> implements Main0Contract.View{
    /**
     * Receives the category list from a first-page response; main0 calls it only when page is 1
     * and a listener has been set.
     */
    public interface LoadCompleteInterface{
        void completListener(List<Category> category );
    }
    /**
     * These views are filled in by TuiJianFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.refush_recycle)
    XRecyclerView refushRecycle;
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

    private Main0NewAdapter newAdapter;
    private LoadCompleteInterface loadCompleteInterface;

    /**
     * Gives the fragment an empty argument Bundle; nothing in this class reads the arguments back.
     */
    public static TuiJianFragment newInstance() {
        Bundle args = new Bundle();
        TuiJianFragment fragment = new TuiJianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tuijian_recycle;
    }

    @Override
    protected void initInject() {
        // Lets the fragment component assign mPresenter, which initData and onLoadMore check with
        // isNotEmpty before use.
        getFragmentComponent().inject(this);
    }

    /**
     * Page of the last request: set to 1 by initData, raised before each load-more request, and
     * lowered on errors while it is above 1.
     */
    private int page=1;
    private long requestTime=0L;
    @Override
    protected void initView() {
        newAdapter=new Main0NewAdapter(getActivity());
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        WrapContentLinearLayoutManager wrapLinearLayoutManager=new WrapContentLinearLayoutManager(getActivity());
        refushRecycle.setLayoutManager(wrapLinearLayoutManager);
        refushRecycle.setAdapter(newAdapter);
        refushRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh sends no request; it only calls reset on the list.
                refushRecycle.reset();
            }

            @Override
            public void onLoadMore() {
                String int_id=SharedPreferencesUtil.getStringData("id");
                // A request goes out only when a presenter is present and more than 1000 ms have
                // passed since requestTime.
                if(OtherUtil.isNotEmpty(mPresenter)&&System.currentTimeMillis()-requestTime>1000) {
                    // The counter is raised before the request, so a failure must undo it: going
                    // from 2 to 3 and failing brings it back to 2 in dataError or netError.
                    page++;
                    mPresenter.main0(page,int_id);
                }
            }
        });

        newAdapter.setMainInterface(new Main0NewAdapter.Main0Interface() {
            @Override
            public void itemGoodBtn(String good_id) {
                ActivityUtil.startActivity(getActivity(),DetailActivity.class,"id",good_id);
            }
        });
    }

    @Override
    protected void initData() {
        loadDataLayout.setVisibility(View.VISIBLE);
        String int_id=SharedPreferencesUtil.getStringData("id");
        // Restarting at 1 makes the request ask for the first page even if earlier load-mores
        // raised the counter.
        page=1;
        // Requires a gap of 500 ms since requestTime, where load-more requires 1000 ms.
        if(OtherUtil.isNotEmpty(mPresenter)&&System.currentTimeMillis()-requestTime>500) {
            mPresenter.main0(page,int_id);
        }
    }

    /**
     * Branches on the page number passed with the response, which shadows the page field. All
     * sections are read from getData() before the branch, so the data object must be non-null on
     * either path.
     */
    @Override
    public void main0(HttpResponse<Main0Model> main0, int page) {
        refushRecycle.reset();
        Main0Model model=main0.getData();
        List<Category> categoryList=model.getCategory();
        List<DanPinModel> danPinModelList=model.getRecommend();
        List<MenuNewModel> menu=model.getMenu();
        List<TwoModel> two=model.getTwo();
        List<TimeBuyModel> tqg=model.getTqg();
        List<FocusModel> focusList=model.getFocus();
        List<String> keyword=model.getKeyword();
        Log.i("byl","----------end one   "+page);

        if(page==1){
            // Each try block stops an exception from the listener or from the header update from
            // skipping the recommend list update and the overlay hiding.
            try{
                if(OtherUtil.isNotEmpty(loadCompleteInterface)) {
                    loadCompleteInterface.completListener(categoryList);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                newAdapter.setNewModels(menu,two,tqg,focusList,keyword);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Page 1 replaces the recommend list and scrolls back to the top; later pages only
            // append with insertDanPinModels.
            newAdapter.setDanPinModels(danPinModelList);
            refushRecycle.scrollToPosition(0);
        }else{
            newAdapter.insertDanPinModels(danPinModelList);
        }
        // Hidden on both branches, after the list has been filled.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void dataError(String error) {
        refushRecycle.reset();
        // Lowered only while above 1, so the counter never drops below the first page.
        if(page>1){
            page--;
        }
        loadDataLayout.setVisibility(View.GONE);
        ToastUtils.show(getActivity(),error);
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        refushRecycle.reset();
        if(page>1){
            page--;
        }
    }

    @Override
    public void post(Runnable action) {

    }


    /**
     * Must be set before the first page arrives for the categories to be delivered, since main0
     * calls the listener only for page 1.
     */
    public void setLoadCompleteInterface(LoadCompleteInterface loadCompleteInterface){
        this.loadCompleteInterface=loadCompleteInterface;
    }
}
