/*
 * Shows search results for one query across three platform tabs, each backed by its own fragment
 * in a ViewPager. The query and the starting tab come from the launching intent, with a fixed
 * fallback term when the query is empty. A search the user types goes first to the presenter's
 * checkInvertCode. If the reply carries a non-empty "url", that page opens in WebCusActivity.
 * Otherwise, or on error, searchMath sends the text to all three fragments and records it in the
 * search history.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.fragment.JDFragment;
import com.quarevio.xiaotaoxin.fragment.TBFragment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SearchPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.widget.XTableLayout.XTabLayout;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends MvpBaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.search_to_thing)
    TextView searchToThing;
    @BindView(R.id.search_content_viewpager)
    ViewPager searchContentViewpager;
    @BindView(R.id.platform_tab_layout)
    XTabLayout platformTabLayout;
    // 平台对应的标签
    private String[] platformTitles = new String[]{"淘宝", "京东", "拼多多"};

    private TBFragment tbFragment;
    private JDFragment jdFragment;
    private JDFragment pddFragment;
    /**
     * Starting tab, read from the "default_Index" extra; it is 0, the first title, when the extra
     * is absent.
     */
    private int default_Index = 0;


    @Override
    protected void onDestroy() {
        GlideUtil.clearImageAllCache(this);
        super.onDestroy();
    }

    //初始化数据
    @Override
    public void initView() {
        String queryText = getIntent().getStringExtra("query");
        default_Index = getIntent().getIntExtra("default_Index", 0);
        if (OtherUtil.isEmpty(queryText)) {
            queryText = "衣服";
        }
        // A limit of 4 is more than the three pages, so every fragment stays alive and can receive
        // the calls from searchMath.
        searchContentViewpager.setOffscreenPageLimit(4);
        searchContent.setText(queryText);
        // Places the caret at the trimmed length, so "abc " puts it right after the c.
        searchContent.setSelection(queryText.trim().length());
        List<Fragment> fragments = new ArrayList<>();
        tbFragment = TBFragment.newInstance(queryText);
        // JDFragment serves both JD and PDD; the first argument picks the platform.
        jdFragment = JDFragment.newInstance("jd", queryText);
        pddFragment = JDFragment.newInstance("pdd", queryText);
        fragments.add(tbFragment);
        fragments.add(jdFragment);
        fragments.add(pddFragment);
        TabLayoutFragmentAdapter tabLayoutFragmentAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, platformTitles);
        searchContentViewpager.setAdapter(tabLayoutFragmentAdapter);
        platformTabLayout.setupWithViewPager(searchContentViewpager);
        // default_Index picks the page; values 0 to 2 map to the three fragments in the order they
        // were added.
        searchContentViewpager.setCurrentItem(default_Index);
        initAdapter();
        initListener();
    }

    @Override
    protected void onStop() {
        closeKeybord(searchContent);
        super.onStop();
    }

    private void initListener() {
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeybord(searchContent);
                finish();
            }
        });
    }


    private void initAdapter() {
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                checkInvertCode();
                return false;
            }
        });

        searchToThing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInvertCode();
            }
        });
    }

    /**
     * Empty text is rejected with a toast before any request; otherwise the keyboard is hidden
     * right after the request is sent.
     */
    private void checkInvertCode() {
        String s = searchContent.getText().toString();
        if (OtherUtil.isEmpty(s)) {
            ToastUtils.show(this, "搜索内容为空");
            return;
        }
        mPresenter.checkInvertCode(s);
        closeKeybord(searchContent);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_search;
    }

    public void closeKeybord(EditText mEditText) {
        // Hides the soft keyboard for the window that holds the given field, with no flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void searchMath() {
        // Results always land on the first tab, whatever tab was showing.
        searchContentViewpager.setCurrentItem(0);
        String s = searchContent.getText().toString();
        List<String> strings = SharedPreferencesUtil.getHisData();
        tbFragment.searchContent(s);
        jdFragment.searchContnet(s);
        pddFragment.searchContnet(s);
        // History stores the trimmed text, but only when the text is non-empty and its untrimmed
        // form is not already in the list.
        if (OtherUtil.isNotEmpty(s) && !strings.contains(s)) {
            SharedPreferencesUtil.saveHisData(s.trim());
        }
    }

    @Override
    public void checkInvertCode(HttpResponse<HashMap<String, String>> stringHttpResponse) {
        HashMap<String, String> data = stringHttpResponse.getData();
        // The key must exist and its value must be non-empty; an empty url falls through to a
        // normal search.
        if (data.containsKey("url") && OtherUtil.isNotEmpty(data.get("url"))) {
            ActivityUtil.startActivity(this, WebCusActivity.class, "name", "", "url", data.get("url"), "other", "");
        } else {
            searchMath();
        }
    }

    @Override
    public void checkInvertError() {
        searchMath();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
