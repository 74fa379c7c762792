/*
 * Shows a two-column staggered grid of Comment items for one cid. The items come either from a
 * list handed in through newInstance or from ShaiDanPresenter, one page at a time. initView reads
 * the arguments and wires up the list, its refresh and load-more listeners and the item click.
 * initData then either fills the adapter directly (index 0) or shows the loading overlay and asks
 * for page 1. The presenter answers through data, emptyData and netError, which all read the
 * shared page field to choose between replacing the list, appending to it, showing an empty or
 * offline view, or moving page back.
 */
package com.quarevio.xiaotaoxin.fragment.shaidan;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ShaiDanContentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.bean.shaidan.ShaiDanModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.view.spec_item.PuBuItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class ShaiDanFragment extends MvpBaseFragment<ShaiDanPresenter> implements ShaiDanContract.View {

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
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private ShaiDanContentAdapter shaiDanContentAdapter;
    /**
     * 1-based number of the page last asked for. onRefresh sets it to 1, onLoadMore raises it and
     * netError lowers it after a failed later page, and every reply callback checks whether it is
     * 1.
     */
    private int page = 1;
    /**
     * Read from the arguments in initView. With 0, initData shows the handed-in comments without
     * any request; any other value fetches page 1.
     */
    private int index = 0;
    Unbinder unbinder;
    private String cid;
    /**
     * Comments passed in through newInstance; they are shown only when index is 0.
     */
    private ArrayList<Comment> comments;

    /**
     * The three keys written here are the ones initView reads back. A renamed key leaves cid and
     * comments null and index 0.
     */
    public static ShaiDanFragment newInstance(String cid, ArrayList<Comment> comments, int index) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putSerializable("comment", comments);
        args.putInt("index", index);
        ShaiDanFragment fragment = new ShaiDanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.recycle_view;
    }

    /**
     * Hiding makes a visible loading overlay INVISIBLE rather than GONE, so showing the fragment
     * again brings it back only in that case. For example, if the fragment is hidden mid-load and
     * the reply then sets the overlay GONE, it stays GONE when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (loadDataLayout.getVisibility() == View.VISIBLE) {
                loadDataLayout.setVisibility(View.INVISIBLE);
            }
        } else if (loadDataLayout.getVisibility() == View.INVISIBLE) {
            loadDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, which holds when the fragment was built by
        // newInstance.
        cid = getArguments().getString("cid");
        comments = (ArrayList<Comment>) getArguments().getSerializable("comment");
        index = getArguments().getInt("index");
        // Tints the spinner's indeterminate drawable with color_FF6400 using MULTIPLY blending.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(), R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        shaiDanContentAdapter = new ShaiDanContentAdapter(getActivity());
        // Two columns; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        baseRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        baseRecycleView.setAdapter(shaiDanContentAdapter);
        // The same 3dp value, in pixels, pads the list's left and right edges and sets the gaps
        // that PuBuItemDecoration leaves between items.
        int space = SystemUtil.dp2px(getActivity(), 3);
        baseRecycleView.setPadding(space, 0, space, 0);
        PuBuItemDecoration spaceItemDecoration = new PuBuItemDecoration(space);
        baseRecycleView.addItemDecoration(spaceItemDecoration);
        baseRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched back on before page 1 is asked for again. Because page is
                // 1, data then replaces the list instead of appending to it.
                page = 1;
                baseRecycleView.setLoadingMoreEnabled(true);
                mPresenter.request(String.valueOf(page), cid);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the reply arrives. netError lowers it again after a failed
                // load-more, so the next attempt asks for the same page.
                page++;
                mPresenter.request(String.valueOf(page), cid);
            }
        });
        shaiDanContentAdapter.setOnItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String id) {
                mPresenter.rains(id, "1");
            }
        });
    }


    @Override
    protected void initData() {
        // With index 0 no request is made and the loading overlay is left as the layout set it.
        // Otherwise the overlay is shown and page 1, the field's starting value, is requested.
        if (index == 0) {
            shaiDanContentAdapter.setComments(comments);
        } else {
            loadDataLayout.setVisibility(View.VISIBLE);
            mPresenter.request(String.valueOf(page), cid);
        }
    }

    @Override
    public void data(HttpResponse<ShaiDanModel> modelHttpResponse) {
        // Any successful reply first clears the loading overlay and switches from the no-data view
        // back to the list.
        loadDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        List<Comment> infolist = modelHttpResponse.getData().getComment();
        // XRecyclerView.reset() is called on every reply path (data, emptyData, netError), so the
        // request ends the same way whether it worked or not.
        baseRecycleView.reset();
        // Page 1 replaces the adapter's list, or shows the empty view when it came back empty.
        // Later pages go to insertComments without an emptiness check.
        if (page == 1) {
            if (OtherUtil.isListNotEmpty(infolist)) {
                shaiDanContentAdapter.setComments(infolist);
            } else {
                emptyState();
            }
        } else {
            shaiDanContentAdapter.insertComments(infolist);
        }
    }

    @Override
    public void dataRains(HttpResponse<Object> stringHttpResponse) {
        // The toast, which says the like succeeded, appears only for error code 0; any other code
        // shows nothing.
        if (stringHttpResponse.getError() == 0) {
            ToastUtils.show(getActivity(), "点赞成功");
        }
    }

    @Override
    public void rainsFailure() {

    }

    /**
     * For page 1 the empty view replaces the list. For a later page only the overlay and the list
     * state are reset, and page is not lowered, so the next load-more asks for the page after it.
     */
    @Override
    public void emptyData() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (page == 1) {
            emptyState();
        }
    }

    /**
     * Called by data and emptyData, in both cases only when page is 1. Tapping the image repeats
     * the request for the current page. setOnClickListener replaces the listener from any earlier
     * call, so repeated empty replies do not stack listeners.
     */
    private void emptyState() {
        noDataImage.setImageResource(R.drawable.empty);
        noDataText.setText("暂无数据，点击刷新重试");
        noDataLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
        noDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.request(String.valueOf(page), cid);
            }
        });
    }

    /**
     * netError sets no click listener, so the offline view's image keeps whatever listener an
     * earlier emptyState attached, if any.
     */
    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        if (page == 1) {
            noDataText.setText("断网了::>_<::请检查网络");
            noDataImage.setImageResource(R.drawable.no_net);
            noDataLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        } else {
            page--;
        }
    }

    @Override
    public void post(Runnable action) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields are bound to the view the base class returns. The Unbinder is kept
        // so that onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. unbind throws on a second call, so it must
        // pair with exactly one bind.
        unbinder.unbind();
    }
}
