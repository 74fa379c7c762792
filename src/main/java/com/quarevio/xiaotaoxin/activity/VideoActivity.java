/*
 * Shows a web page for the "url" extra in a WebView created by WebShareActivity.loadPage. That
 * helper adds a fresh WebView to the frame layout, drives the progress bar from the load progress
 * and, given the title view, shows the page's own title there. The returned WebView is kept so
 * onDestroy can detach and destroy it.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

/**
 * Plays the "url" extra (the newbie tutorial page or a video link) in a web view; the title is
 * the page's own.
 */
public class VideoActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {

    private RelativeLayout actBack;
    private TextView title;
    private ProgressBar webProgress;
    private FrameLayout webViewLayout;
    private WebView webView;

    @Override
    protected void initInject() {
        // Lets the activity component inject the presenter, here an EmptyPresenter, before the
        // view is set up.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        // Reuses the layout of WebShareActivity, so the same view ids are looked up below.
        return R.layout.activity_share_web;
    }

    @Override
    public void initView() {
        actBack = findViewById(R.id.act_back);
        title = findViewById(R.id.title);
        webProgress = findViewById(R.id.web_progress);
        webViewLayout = findViewById(R.id.web_view_layout);

        String url = getIntent().getStringExtra("url");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Passing the title view makes onReceivedTitle overwrite it with the page title. The
        // returned WebView is kept for onDestroy.
        webView = WebShareActivity.loadPage(this, webViewLayout, webProgress, title, url);
    }

    @Override
    protected void onDestroy() {
        // Stops playback with the screen.
        if (webView != null) {
            // Detaches the WebView from the window before destroying it. The null check covers a
            // destroy before initView has run.
            webViewLayout.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
