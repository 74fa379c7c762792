/*
 * Shows a two-pane category screen: a left menu list and, on the right, either a web page or a
 * grid of the chosen entry's sub-menus. initView wires the views and starts loading the page;
 * initData shows the loading cover and asks the presenter for the menu, and the presenter answers
 * through superClass or empty. superClass inserts a local entry at index 0 that stands for the web
 * page, so index 0 means the web view and every other index means the grid. Taps on the left list
 * pick an entry, rewrite the chosen flags and refill the header and grid, while page script can
 * open the video screen through playVideo.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.PorterDuff;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.VideoActivity;
import com.quarevio.xiaotaoxin.adapter.LeftAdapter;
import com.quarevio.xiaotaoxin.adapter.RightAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SuperClassContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * @Function: 超级分类Fragment
 */

public class SuperClassFragment extends MvpBaseFragment<SuperClassPresenter> implements SuperClassContract.View{

    /**
     * Left menu list; its adapter holds the list that both superClass and the tap handler read and
     * rewrite.
     */
    @BindView(R.id.recycle_left)
    RecyclerView recycleLeft;
    /**
     * Shows the sub-menus of the chosen entry whenever an entry other than index 0 is chosen.
     */
    @BindView(R.id.recycle_right)
    GridView recycleRight;
    /**
     * Visible on first load and for entry 0, hidden while the grid is shown.
     */
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Loading cover, shown by initData and hidden again by superClass or empty.
     */
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    /**
     * Header text, set to the name of the chosen entry.
     */
    @BindView(R.id.super_class_head)
    TextView superClassHead;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_super_class;
    }

    @Override
    protected void initView() {
        // Tints the spinner by multiplying its drawable with the accent color.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(getActivity(),R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        leftAdapter = new LeftAdapter(getActivity());
        rightAdapter = new RightAdapter(getActivity());
        recycleLeft.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recycleLeft.setAdapter(leftAdapter);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Lets page script call playVideo on an object named xtxApk; this is only reachable
        // because JavaScript is enabled further down.
        webView.addJavascriptInterface(new XtxJavascriptInterface(), "xtxApk");
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        webView.getSettings().setDomStorageEnabled(true); // 支持H5 DOM本地存储
        webView.getSettings().setSupportZoom(false);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Loading starts here, before any menu data arrives; choosing entry 0 later only switches
        // visibility and never reloads the page.
        webView.loadUrl("https://www.shopapp.example/index/index/teach?vc=101");
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int index) {
                // Index 0 is the local entry added in superClass, so it switches to the web page,
                // and any other index switches to the grid.
                if(index == 0){
                    webView.setVisibility(View.VISIBLE);
                    recycleRight.setVisibility(View.GONE);
                }else{
                    webView.setVisibility(View.GONE);
                    recycleRight.setVisibility(View.VISIBLE);
                }
                List<SuperClassModel> models = leftAdapter.getMenu();
                // Marks only the tapped entry as chosen; for example, tapping index 2 of four
                // entries leaves the flags false, false, true, false.
                for (int i = 0; i < models.size(); i++){
                    SuperClassModel classModel = models.get(i);
                    if(i == index){
                        classModel.setCoose(true);
                    }else{
                        classModel.setCoose(false);
                    }
                    models.set(i,classModel);
                }
                try {
                    // A failure while refreshing the list, header or grid is printed and
                    // swallowed, and the visibility switch made above stays in place.
                    leftAdapter.setMenu(models);
                    superClassHead.setText(models.get(index).getName());
                    rightAdapter.setMenus(models.get(index).getSub_menu());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        recycleRight.setAdapter(rightAdapter);
    }

    @Override
    protected void initData() {
        // The cover stays up until the presenter calls superClass or empty.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.superclass();
    }

    @Override
    public void superClass(HttpResponse<List<SuperClassModel>> classModel) {
        loadDataLayout.setVisibility(View.GONE);
        // The returned list is changed in place: the local entry goes in at index 0 and every
        // server entry shifts up by one.
        List<SuperClassModel> models = classModel.getData();
        SuperClassModel oneModel = new SuperClassModel();
        oneModel.setName("新手教程");
        models.add(0, oneModel);
        // Resets to the first-load state, with the page shown, the grid hidden and entry 0 chosen.
        webView.setVisibility(View.VISIBLE);
        recycleRight.setVisibility(View.GONE);
        leftAdapter.setMenu(models);
        models.get(0).setCoose(true);
        superClassHead.setText(models.get(0).getName());
        rightAdapter.setMenus(models.get(0).getSub_menu());
    }

    /**
     * @Function: 当加载数据为空时的处理
     */
    @Override
    public void empty() {
        // Hides only the cover; the menus and page keep whatever they already hold.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void post(Runnable runnable) {}

    /**
     * @Function: 回调接口实现
     */
    WebViewClient mWebViewClient = new WebViewClient(){
        // 低于Android O时在当前WebView中加载链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Below Android O, http and https links load in this same view and the method returns
            // true, which also consumes any other scheme without loading it; from O on it returns
            // false and the WebView handles the link itself.
            boolean override = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                override = true;
            }
            return override;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network images are switched back on each time a page finishes.
            if(OtherUtil.isNotEmpty(webView)){
                webView.getSettings().setBlockNetworkImage(false);
            }
        }
    };

    /**
     * @Function: 与html交互接口
     */
    class XtxJavascriptInterface {
        @JavascriptInterface
        public void playVideo(String playVideo) {
            String play = playVideo;
            ActivityUtil.startActivity(getActivity(), VideoActivity.class,"url",play);
        }
    }
}
