/*
 * A thin shell around one fragment. It sets the title and the back button, then adds the fragment
 * to ny_container; the fragment loads and shows the goods itself.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.fragment.new_pack.NYFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

/**
 * Shop goods list from the home menu: hosts one NYFragment of type 0 (NyAdapter rows), which
 * loads its own pages.
 */
public class NYActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_ny;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        title.setText("商品列表");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first 0 is the fragment type named in the class comment; the second value is passed
        // through as given.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ny_container, NYFragment.newInstance(0, 0))
                .commit();
    }
}
