/*
 * Shows a two-level category browser: a vertical list of top-level categories on the left and a
 * grid of the chosen category's sub-menu on the right. initView sets up both adapters, shows the
 * loading layout and asks the presenter for data. The presenter answers through superClass, which
 * fills the left list and preselects the first entry, or through empty, which only hides the
 * loading layout. Tapping a left entry marks it as chosen, clears the mark on all others and swaps
 * the heading and the grid contents to that entry.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.LeftAdapter;
import com.quarevio.xiaotaoxin.adapter.RightAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SuperClassContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;

import java.util.List;

public class SuperClassActivity extends MvpBaseActivity<SuperClassPresenter> implements SuperClassContract.View
{

    @BindView(R.id.recycle_left)
    RecyclerView recycleLeft;
    private LeftAdapter  leftAdapter;
    @BindView(R.id.recycle_right)
    GridView     recycleRight;
    private RightAdapter rightAdapter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.super_class_head)
    TextView       superClassHead;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.button)
    TextView button;

    @Override
    protected void initInject()
    {
        // Has the activity component fill this activity's injected members, including the
        // presenter that initView calls at its end.
        getActivityComponent().inject(this);
    }

    @Override
    public void initView()
    {
        // Tints the indeterminate spinner by multiplying its drawable with the color resource
        // color_FF6400.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        leftAdapter = new LeftAdapter(this);
        rightAdapter = new RightAdapter(this);
        recycleLeft.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recycleLeft.setAdapter(leftAdapter);
        actBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        title.setText("更多分类");
        leftAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void itemClickListener(int position)
            {
                List<SuperClassModel> menu = leftAdapter.getMenu();
                // Rewrites the flag on every entry so exactly one is chosen; for example, with
                // three entries and position 1 the flags become false, true, false.
                for (int i = 0; i < menu.size(); i++)
                {
                    SuperClassModel model = menu.get(i);
                    if (i == position)
                    {
                        model.setCoose(true);
                    } else
                    {
                        model.setCoose(false);
                    }
                    menu.set(i, model);
                }
                // Errors from handing the list back or indexing it by position are printed and
                // swallowed, so a failed update does not end the activity.
                try
                {
                    leftAdapter.setMenu(menu);
                    superClassHead.setText(menu.get(position).getName());
                    rightAdapter.setMenus(menu.get(position).getSub_menu());
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        recycleRight.setAdapter(rightAdapter);
        loadDataLayout.setVisibility(View.VISIBLE);
        // The loading layout stays visible until the presenter calls back superClass or empty.
        mPresenter.superclass();
    }

    @Override
    public void superClass(HttpResponse<List<SuperClassModel>> response)
    {
        // The first entry is marked chosen after the list is handed to the adapter, and its
        // sub-menu fills the grid.
        loadDataLayout.setVisibility(View.GONE);
        List<SuperClassModel> data = response.getData();
        leftAdapter.setMenu(data);
        data.get(0).setCoose(true);
        superClassHead.setText(data.get(0).getName());
        rightAdapter.setMenus(data.get(0).getSub_menu());
    }

    @Override
    public void empty()
    {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResource()
    {
        return R.layout.activity_super_class;
    }
}
