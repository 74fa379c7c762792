/*
 * Shows a four-column grid of shop entries for one menu id and reports the grid's total height,
 * with the page position, to a FragmentCallBack set by the caller. Data comes from the "shop_data"
 * argument or, when that is absent, from a presenter request by "menu_id". The presenter answers
 * through getHomeClassifySuperShop, mNullData or mNetError. After data arrives, or when a loaded
 * page becomes visible again, changeViewPagerHeight waits for the next layout pass. It then
 * computes the height once from item height and row count and sends it to the callback.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.HomeClassifyAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.classify.ShopInfoDetails;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ClassifySuperShopPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ClassifySuperShopContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.view.spec_item.RecycleViewDivider;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

public class ClassifySuperBrandFragment extends MvpBaseFragment<ClassifySuperShopPresenter> implements ClassifySuperShopContract.View {

    @BindView(R.id.recycle)
    RecyclerView rv;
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

    HomeClassifyAdapter adapter;
    /**
     * Page index handed back in the callback. It stays -1 when no argument supplies it.
     */
    int position = -1;
    /**
     * Menu id sent with every data request. It stays 0 when no argument supplies it.
     */
    int menu_id = 0;
    /**
     * Current list. Null means nothing has been loaded yet, which decides between requesting data
     * and measuring height.
     */
    List<ShopInfoDetails> pos_data;
    /**
     * Grid height, computed once while it is 0 and then reused for every later callback.
     */
    int height = 0;
    /**
     * Counts calls to changeViewPagerHeight. The retry after an exception stops once this count
     * reaches 3.
     */
    int count = 0;
    private FragmentCallBack fragmentCallBack;

    public void setFragmentCallBack(FragmentCallBack fragmentCallBack) {
        this.fragmentCallBack = fragmentCallBack;
    }

    public static ClassifySuperBrandFragment newInstance() {
        Bundle args = new Bundle();
        ClassifySuperBrandFragment fragment = new ClassifySuperBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_super_shop;
    }

    @Override
    protected void initView() {
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(context, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Four spans per row. The row count in changeViewPagerHeight divides by the same 4.
        GridLayoutManager mManager = new GridLayoutManager(getContext(), 4);
        mManager.setOrientation(GridLayoutManager.VERTICAL);

        adapter = new HomeClassifyAdapter(getContext(), 2,12);
        rv.addItemDecoration(new RecycleViewDivider(4, 2, false));
        rv.setLayoutManager(mManager);
        rv.setAdapter(adapter);
        // Arguments are read after the adapter exists, so preloaded data can be shown at once
        // without a request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                position = bundle.getInt("position", -1);
                menu_id = bundle.getInt("menu_id", 0);
                // Unchecked cast of the serialized list. Any exception while reading is printed
                // and leaves the defaults in place.
                pos_data = (List<ShopInfoDetails>) bundle.getSerializable("shop_data");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pos_data != null) {
            adapter.setData(pos_data);
        }
    }

    @Override
    protected void initData() {
        // Requests data only when the page is visible and no preloaded list exists. Otherwise the
        // request waits for setUserVisibleHint.
        if (getUserVisibleHint() && pos_data == null) {
            loadDataLayout.setVisibility(View.VISIBLE);
            mPresenter.classifyDataRequest(menu_id);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getHomeClassifySuperShop(HttpResponse<List<ShopInfoDetails>> model) {
        loadDataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.GONE);
        pos_data = model.getData();
        adapter.setData(pos_data);
        changeViewPagerHeight();
    }

    @Override
    public void mNullData() {
        loadDataLayout.setVisibility(View.GONE);
        changeViewPagerHeight();
        noDataState();
    }

    @Override
    public void mNetError() {
        loadDataLayout.setVisibility(View.GONE);
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataNetErrorImage.setImageResource(R.drawable.no_net);
        dataEmptyText.setText("断网了::>_<::请检查网络");
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * The retry listener shows the loading view again and repeats the request for the same
     * menu_id.
     */
    private void noDataState() {
        dataNetErrorLayout.setVisibility(View.VISIBLE);
        dataNetErrorImage.setImageResource(R.drawable.empty);
        dataEmptyText.setText("暂无数据，点击刷新重试");
        dataNetErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDataLayout.setVisibility(View.VISIBLE);
                mPresenter.classifyDataRequest(menu_id);
            }
        });
    }

    /**
     * Registers a layout listener because item heights are only known after the grid lays out. For
     * example, 10 items give 10 / 4 = 2 rows, plus one row for the remainder of 2, so height =
     * item height × 3. The callback then gets (position, height), and the grid scrolls to its last
     * item.
     */
    private void changeViewPagerHeight() {
        try {
            count++;
            rv.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                // The listener removes itself first, so it runs once per
                                // registration. Below Jelly Bean only the older
                                // removeGlobalOnLayoutListener name exists.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    rv.getViewTreeObserver()
                                            .removeGlobalOnLayoutListener(this);
                                } else {
                                    rv.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                                // An empty adapter leaves height at 0, and a height already
                                // measured is not recomputed even if the data changes.
                                if (adapter.getItemCount() > 0 && height == 0) {
                                    int row = adapter.getItemCount() / 4;
                                    if (adapter.getItemCount() % 4 != 0) {
                                        row++;
                                    }
                                    height = adapter.getItemHeight() * row;
                                }
                                if (OtherUtil.isNotEmpty(fragmentCallBack)) {
                                    fragmentCallBack.fragmentCallBack(position, height);
                                }
                                rv.scrollToPosition(adapter.getItemCount() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // After a registration failure, it tries again while data is present and fewer than 3
            // calls have been made in total.
            if (pos_data.size() > 0 && count < 3) {
                changeViewPagerHeight();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        if (userVisibleHint && loadDataLayout != null) {
            try {
                if (pos_data != null) {
                    changeViewPagerHeight();
                } else {
                    loadDataLayout.setVisibility(View.VISIBLE);
                    mPresenter.classifyDataRequest(menu_id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Receives the page position and the grid height measured in changeViewPagerHeight.
     */
    public interface FragmentCallBack {
        void fragmentCallBack(int position, int height);
    }

}
