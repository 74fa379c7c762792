package com.quarevio.xiaotaoxin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;

/**
 * Plain web page: loads the "url" extra under the "name" extra as title. It has no presenter, so
 * it is a plain activity outside the DI component.
 */
public class WebActivity extends AppCompatActivity {

    private RelativeLayout actBack;
    private TextView title;
    private ProgressBar webProgress;
    private FrameLayout webViewLayout;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_web);
        actBack = findViewById(R.id.act_back);
        title = findViewById(R.id.title);
        webProgress = findViewById(R.id.web_progress);
        webViewLayout = findViewById(R.id.web_view_layout);

        String url = getIntent().getStringExtra("url");
        title.setText(getIntent().getStringExtra("name"));
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = new WebView(this);
        webViewLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    webProgress.setVisibility(View.GONE);
                } else {
                    webProgress.setVisibility(View.VISIBLE);
                    webProgress.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(url);
    }
}
