/*
 * Shows the courier list in a vertical RecyclerView and returns the tapped entry to the caller.
 * initView wires the back button, the adapter and its click callback, then asks the presenter to
 * load. The presenter answers through kuaiDiResult with the list or through listError with a
 * message.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.KuaiDiAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.kuaidi.ItemKuaiDiModel;
import com.quarevio.xiaotaoxin.bean.kuaidi.KuaiDiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.KuaiDiPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.KuaiDiContract;

import jameson.io.library.util.ToastUtils;

/**
 * Courier picker, started for a result by KuaiDiDialogActivity. Tapping a courier returns
 * RESULT_OK with its "name" and its id as "tag", and closes the screen.
 */
public class KuaiDiActivity extends MvpBaseActivity<KuaiDiPresenter> implements KuaiDiContract.View {

    /**
     * Created in initView before the request is made, so the reply always has a list to fill.
     */
    private KuaiDiAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_kuaidi;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        RecyclerView kuaidiRecycle = findViewById(R.id.kuaidi_recycle);
        title.setText("选择快递");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here sets no result, so the caller gets RESULT_CANCELED and no extras.
                finish();
            }
        });

        adapter = new KuaiDiAdapter(this);
        adapter.setItemKDInterface(new KuaiDiAdapter.ItemKDInterface() {
            @Override
            public void itemKDClickMethod(ItemKuaiDiModel itemKuaiDiModel) {
                Intent intent = new Intent();
                intent.putExtra("name", itemKuaiDiModel.getName());
                intent.putExtra("tag", itemKuaiDiModel.getId());
                // The caller reads the courier's name from "name" and its id from "tag".
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        kuaidiRecycle.setLayoutManager(new LinearLayoutManager(this));
        kuaidiRecycle.setAdapter(adapter);

        // Starts the load only after the adapter is attached.
        mPresenter.kuaidiMethod();
    }

    @Override
    public void kuaiDiResult(HttpResponse<KuaiDiModel> result) {
        // Replaces the rows with the inner list of the response body, data.data.
        adapter.setLists(result.getData().getData());
    }

    @Override
    public void listError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * This screen only calls kuaidiMethod, so a submit reply needs no handling here.
     */
    @Override
    public void submitResult(HttpResponse<Object> result) {
    }
}
