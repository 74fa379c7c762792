/*
 * Activity that shows the page at the "url" extra inside its web layout, titles it with the "name"
 * extra and closes on the back button. Page loading is handed to WebShareActivity.loadPage along
 * with this screen's container and progress bar. It takes a DetailPresenter by injection, but
 * every DetailContract.View callback has an empty body, so no presenter result changes this
 * screen.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.GoodDetailModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.DetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.DetailContract;

import java.util.HashMap;
import java.util.List;

/**
 * Web page for the "url" extra (Tmall supermarket, super-entrance cells) under the "name" extra as
 * title.
 */
public class ClassifyWebActivity extends MvpBaseActivity<DetailPresenter> implements DetailContract.View {

    private RelativeLayout actBack;
    private TextView title;
    private ProgressBar webProgress;
    private FrameLayout webViewLayout;

    @Override
    protected void initInject() {
        // Fills this activity's injected members from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_share_web;
    }

    @Override
    public void initView() {
        actBack = findViewById(R.id.act_back);
        title = findViewById(R.id.title);
        webProgress = findViewById(R.id.web_progress);
        webViewLayout = findViewById(R.id.web_view_layout);

        String url = getIntent().getStringExtra("url");
        // A missing "name" extra leaves the title blank, because setText treats null as empty
        // text.
        title.setText(getIntent().getStringExtra("name"));
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The web view is placed in webViewLayout, and webProgress is passed along to show the
        // page's loading state.
        WebShareActivity.loadPage(this, webViewLayout, webProgress, null, url);
    }

    /**
     * The callbacks below are required by DetailContract.View and are left empty, so any result
     * that reaches this screen is dropped.
     */
    @Override
    public void detailImages(HttpResponse<GoodDetailModel> result) {
    }

    @Override
    public void dataError() {
    }

    @Override
    public void netError() {
    }

    @Override
    public void detailImagesEmpty() {
    }

    @Override
    public void listDetail(HttpResponse<GoodDetailModel> result) {
    }

    @Override
    public void otherDetail(HttpResponse<HotSellData> data) {
    }

    @Override
    public void isBindTaoBao(HttpResponse<HashMap<String, String>> data) {
    }

    @Override
    public void collectionInfo(int code, String msg) {
    }

    @Override
    public void searchResult(HttpResponse<List<DanPinModel>> data) {
    }

    @Override
    public void searchEmpty() {
    }
}
