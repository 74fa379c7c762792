/*
 * Search entry screen that prefills the box from the "query" extra and loads a hot-search list
 * into a RecyclerView. On submit it shows a loading dialog and asks the presenter to run
 * checkInvertCode on the trimmed text. The presenter answers through the SearchStepContract.View
 * callbacks. If the reply map holds a non-empty "url", WebCusActivity opens with it. Otherwise, or
 * on error, enterNext stores the text in history and hands it to SearchActivity together with the
 * index picked in the popup list.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.SearchStepAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SearchStepPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchStepContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.quarevio.xiaotaoxin.utils.popupWindow.PopupWindowUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class SearchStepOneActivity extends MvpBaseActivity<SearchStepPresenter> implements SearchStepContract.View{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.step_image)
    ImageView stepImage;
    @BindView(R.id.step_input_edit)
    EditText stepInputEdit;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.step0_recycle)
    RecyclerView step0Recycle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.xiala_relative_layout)
    RelativeLayout xialaRelativeLayout;
    @BindView(R.id.platform_show)
    TextView platformShow;

    private LoadingDialog loadingDialog;
    private SearchStepAdapter stepAdapter;
    /**
     * Position in titleArr of the popup choice; it stays 0 until the user picks one and is
     * forwarded as the "default_Index" extra.
     */
    private int defalut_index=0;
    /**
     * Labels for the popup list; popup position i is shown as titleArr[i], so the popup order and
     * this array must match.
     */
    private String[] titleArr = new String[]{"淘宝","京东","拼多多"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_search_step;
    }

    @Override
    public void initView() {
        title.setText("搜索");
        // A missing extra is turned into an empty string, so the box starts blank.
        String content = getIntent().getStringExtra("query");
        if (OtherUtil.isEmpty(content)){
            content = "";
        }
        stepInputEdit.setText(content);
        loadingDialog = LoadingDialog.newInstance();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so input made only of spaces counts as empty and gets a toast instead of
                // a request.
                String query = stepInputEdit.getText().toString().trim();
                if (OtherUtil.isEmpty(query)){
                    ToastUtils.show(SearchStepOneActivity.this,"请输入搜索内容");
                    return;
                }
                // The dialog is closed again in checkInvertCode or checkInvertError, whichever
                // reply the presenter delivers.
                loadingDialog.showLoading(SearchStepOneActivity.this);
                mPresenter.checkInvertCode(query);
            }
        });
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        stepAdapter = new SearchStepAdapter(this);
        step0Recycle.setLayoutManager(manager);
        step0Recycle.setHasFixedSize(true);
        step0Recycle.setAdapter(stepAdapter);
        // The id saved under "id" is sent with the hot-search request; loadDataLayout stays
        // visible until hotSearchRequest or hotError hides it.
        String id = SharedPreferencesUtil.getStringData("id");
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.hotSearchRequest(id);
        // Tapping a hot-search item skips the code check and goes straight to enterNext with the
        // item's string.
        stepAdapter.setOnItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String position) {
                enterNext(position);
            }
        });

        xialaRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reports picks through itemClickListener below, which only updates the
                // label and the stored index.
                PopupWindowUtil.initUtil().Show(SearchStepOneActivity.this,xialaRelativeLayout,itemClickListener,titleArr);
            }
        });
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
            // Stored only; the new index takes effect on the next enterNext call.
            defalut_index = i;
            platformShow.setText(titleArr[i]);
        }
    };



    @Override
    public void hotSearchRequest(HttpResponse<List<HotSearchModel>> httpResponse) {
        loadDataLayout.setVisibility(View.GONE);
        List<HotSearchModel> hotSearchModels = httpResponse.getData();
        stepAdapter.setLists(hotSearchModels);
    }

    @Override
    public void hotError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void checkInvertCode(HttpResponse<HashMap<String, String>> httpResponse, String query) {
        loadingDialog.cancleLoading();
        HashMap<String,String> hashMap = httpResponse.getData();
        // Both the key and a non-empty value are needed; a map with "url" set to an empty string
        // falls through to the normal search.
        if (hashMap.containsKey("url") && OtherUtil.isNotEmpty(hashMap.get("url"))){
            ActivityUtil.startActivity(this,WebCusActivity.class,
                    "name","", "url",hashMap.get("url"), "other","");
            // Returns without finish(), so this screen stays under the web page, unlike the
            // enterNext path.
            return;
        }
        enterNext(query);
    }

    private void enterNext(String content){
        List<String> hisData = SharedPreferencesUtil.getHisData();
        // Empty text is not saved, and text already in the history is not saved twice; the search
        // screen opens in both cases.
        if (OtherUtil.isNotEmpty(content) && !hisData.contains(content)){
            SharedPreferencesUtil.saveHisData(content);
        }
        Intent searchIntent = new Intent();
        searchIntent.setClass(this, SearchActivity.class);
        searchIntent.putExtra("default_Index",defalut_index);
        searchIntent.putExtra("query",content);
        startActivity(searchIntent);
        // finish() removes this step, so Back from SearchActivity skips it.
        finish();
    }

    @Override
    public void checkInvertError(String query) {
        loadingDialog.cancleLoading();
        // A failed check is handled like a reply with no url: the search goes ahead with the
        // original text.
        enterNext(query);
    }
}
