package com.quarevio.xiaotaoxin.activity;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;

/**
 * Web page screen with the same views as WebCusActivity: loads the "url" extra under the "name"
 * extra as title. Not in the DI component, so it is a plain activity.
 */
public class WebShareActivity extends AppCompatActivity {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_progress)
    ProgressBar webProgress;
    @BindView(R.id.web_view_layout)
    FrameLayout webViewLayout;
    /**
     * Required like the other views, so the layout must contain act_right.
     */
    @BindView(R.id.act_right)
    RelativeLayout actRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_web);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        title.setText(getIntent().getStringExtra("name"));
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // pageTitle is null here, so the "name" extra stays as the title instead of the page's
        // title.
        loadPage(this, webViewLayout, webProgress, null, url);
    }

    /**
     * Adds a web view to the layout, shows its loading in the progress bar and loads the url.
     * A non-null pageTitle shows the page's own title.
     */
    static WebView loadPage(Activity activity, FrameLayout layout, final ProgressBar progress, final TextView pageTitle, String url) {
        // The web view is created in code, with the activity as context, and added to the layout
        // before it loads.
        WebView webView = new WebView(activity);
        layout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for pages that need their scripts and local
        // storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this web view instead of being handed to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value, such as 40, shows it again at that value,
                // so a new navigation brings the bar back.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (pageTitle != null) {
                    pageTitle.setText(title);
                }
            }
        });
        webView.loadUrl(url);
        return webView;
    }
}
