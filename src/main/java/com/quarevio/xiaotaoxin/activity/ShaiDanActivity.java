/*
 * Builds a tabbed list screen. initView shows a loading overlay and calls the presenter's request
 * with "1", "1". When a ShaiDanModel response reaches data, it makes one ShaiDanFragment per menu
 * entry, hands every fragment the same comment list, and binds them through a ViewPager to the
 * XTabLayout. emptyData and netError only hide the overlay, so the pager stays empty in those
 * cases. The publish button opens LoginActivity while no user id is stored, and ReleaseActivity
 * once one is.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabModel2FragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.bean.shaidan.Menu;
import com.quarevio.xiaotaoxin.bean.shaidan.ShaiDanModel;
import com.quarevio.xiaotaoxin.fragment.shaidan.ShaiDanFragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;


public class ShaiDanActivity extends MvpBaseActivity<ShaiDanPresenter> implements ShaiDanContract.View {


    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shaidan_layout)
    XTabLayout shaidanLayout;
    @BindView(R.id.shaidan_content)
    ViewPager shaidanContent;

    private String userid;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.fabu_zhogncao)
    LinearLayout fabuZhongcao;
    /**
     * Replaced with a new adapter each time data runs, so a repeated response rebuilds all tabs
     * rather than adding to them.
     */
    private TabModel2FragmentAdapter fragmentAdapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_shaidan;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        title.setText("晒单种草");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read when the screen is built and again on each publish tap, so a login finished in
        // LoginActivity is seen here.
        userid = SharedPreferencesUtil.getStringData("id");
        // MULTIPLY tints the spinner's indeterminate drawable to the app's orange without
        // replacing the drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        fabuZhongcao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userid = SharedPreferencesUtil.getStringData("id");
                // An empty stored id means no logged-in user, so publishing is routed through
                // login first.
                if (OtherUtil.isEmpty(userid)) {
                    ActivityUtil.startActivity(ShaiDanActivity.this, LoginActivity.class);
                } else {

                    ActivityUtil.startActivity(ShaiDanActivity.this, ReleaseActivity.class);

                }
            }
        });
        // Shown before the request goes out; data, emptyData and netError each hide it, while
        // dataRains and rainsFailure leave it alone.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.request("1", "1");
    }

    @Override
    public void data(HttpResponse<ShaiDanModel> response) {
        loadDataLayout.setVisibility(View.GONE);
        // Assumes getData() and its menu list are non-null; a null menu list would throw at
        // menus.size() below.
        List<Menu> menus = response.getData().getMenu();
        List<Comment> comment = response.getData().getComment();
        ArrayList<Fragment> fragmentLists = new ArrayList<>();
        for (int i = 0; i < menus.size(); i++) {
            // Each fragment gets its menu id as a string, its tab position and the shared comment
            // list. For example, three menus with ids 4, 7, 9 give fragments ("4", 0), ("7", 1),
            // ("9", 2). The cast requires getComment() to return an ArrayList at runtime.
            fragmentLists.add(ShaiDanFragment.newInstance(menus.get(i).getId() + "", (ArrayList<Comment>) comment, i));
        }
        fragmentAdapter = new TabModel2FragmentAdapter(getSupportFragmentManager(),
                fragmentLists, menus);
        shaidanContent.setAdapter(fragmentAdapter);
        // Connects the tab strip to the pager only after the pager has its adapter and pages.
        shaidanLayout.setupWithViewPager(shaidanContent);


    }

    @Override
    public void emptyData() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
    }


    @Override
    public void dataRains(HttpResponse<Object> response) {

    }

    @Override
    public void rainsFailure() {

    }

}
