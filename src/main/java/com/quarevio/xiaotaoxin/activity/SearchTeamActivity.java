/*
 * Screen that searches the user's fans by the entered text and lets the user upgrade one of them.
 * A search from the button or the keyboard sends the stored user id and the trimmed text to the
 * presenter's fansFind. The reply arrives in fansFind, dataError or netError, which switch between
 * the list and the no-data message. Tapping a row stores its id in fans_id and calls vipNomal with
 * user id and token. The vipNomal reply then sets identity 0 on the matching row. userid and token
 * are read once in initView, so values saved later are not seen by this screen.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.FansAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.SearchTeamPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchTeamContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.spec_item.LinearItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

import lib.xrecyclerview.XRecyclerView;

public class SearchTeamActivity extends MvpBaseActivity<SearchTeamPresenter> implements SearchTeamContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.search_team_content)
    EditText searchTeamContent;
    @BindView(R.id.search_team_show)
    TextView searchTeamShow;
    @BindView(R.id.base_recycle_view)
    XRecyclerView baseRecycleView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;

    private FansAdapter fansAdapter;
    private String userid;
    private String token;
    private String content;
    /**
     * Id of the last tapped row; vipNomal matches rows against it, and every tap overwrites it,
     * including taps the checks below reject.
     */
    private String fans_id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_search_team;
    }

    @Override
    public void initView() {
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        // Tints the loading spinner by multiplying its drawable with color_FF6400.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ColorUtil.getColor(this, R.color.color_FF6400),
                PorterDuff.Mode.MULTIPLY);
        baseRecycleView.addItemDecoration(new LinearItemDecoration(2));
        baseRecycleView.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new FansAdapter(this,false);
        baseRecycleView.setAdapter(fansAdapter);
        fansAdapter.setItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String position) {
                fans_id = position;
                // An empty id blocks the upgrade and shows a toast instead.
                if (OtherUtil.isEmpty(position)){
                    ToastUtils.show(SearchTeamActivity.this, "用户已失效");
                    return;
                }
                // The upgrade call needs both id and token; if either is empty, a login prompt
                // shows instead.
                if (OtherUtil.isEmpty(userid) || OtherUtil.isEmpty(token)) {
                    ToastUtils.show(SearchTeamActivity.this, "请登录");
                } else {
                    mPresenter.vipNomal(userid, position, token);
                }
            }
        });
        searchTeamShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is kept in content, but only its trimmed form is checked and sent.
                content = searchTeamContent.getText().toString();
                if (OtherUtil.isEmpty(content.trim())) {
                    ToastUtils.show(SearchTeamActivity.this, "请输入粉丝手机号");
                    return;
                } else {
                    closeKeybord(searchTeamContent);
                    loadDataLayout.setVisibility(View.VISIBLE);
                    mPresenter.fansFind(userid, content.trim());
                }
            }
        });
        searchTeamContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                content = searchTeamContent.getText().toString();
                if (OtherUtil.isEmpty(content.trim())) {
                    ToastUtils.show(SearchTeamActivity.this, "请输入粉丝手机号");
                    return false;
                }
                // Action ids 0 (EditorInfo.IME_NULL, as from a hardware Enter) and 3
                // (IME_ACTION_SEARCH) search only when a KeyEvent is present, so a soft-keyboard
                // search action with a null event just hides the keyboard.
                if (actionId == 0 || actionId == 3) {
                    if (event != null) {
                        loadDataLayout.setVisibility(View.VISIBLE);
                        mPresenter.fansFind(userid, content.trim());
                    }
                }
                closeKeybord(searchTeamContent);
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
        // Paging is off; the list shows only what one fansFind reply returns.
        baseRecycleView.setLoadingMoreEnabled(false);
        baseRecycleView.setPullRefreshEnabled(true);
    }

    public void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void fansFind(HttpResponse<List<FansLowerModel>> httpResponse) {
        loadDataLayout.setVisibility(View.GONE);
        // Each reply path calls reset() on the list before changing visibility.
        baseRecycleView.reset();
        baseRecycleView.setVisibility(View.VISIBLE);
        noDataText.setVisibility(View.GONE);
        List<FansLowerModel> lowerModels = httpResponse.getData();
        // An empty result shows the "no fans found" message instead of a blank list.
        if (OtherUtil.isEmpty(lowerModels)){
            emptyData();
            return;
        }
        fansAdapter.setFansLowerModels(lowerModels);
    }

    @Override
    public void dataError() {
        loadDataLayout.setVisibility(View.GONE);
        emptyData();
    }

    private void emptyData(){
        baseRecycleView.reset();
        baseRecycleView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        noDataText.setText("没有搜索到粉丝");
    }

    @Override
    public void netError() {
        loadDataLayout.setVisibility(View.GONE);
        baseRecycleView.reset();
        baseRecycleView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        noDataText.setText("断网了::>_<::请检查网络");
    }

    @Override
    public void vipNomal(HttpResponse<Object> httpResponse) {
        // Edits the adapter's own list and passes it back, so the row for fans_id is shown again
        // with its new identity.
        List<FansLowerModel> fansLowerModels = fansAdapter.getFansLowerModels();
        if (OtherUtil.isListNotEmpty(fansLowerModels)){
            for (int i=0;i<fansLowerModels.size();i++){
                FansLowerModel fansLowerModel = fansLowerModels.get(i);
                // A row whose id is null never matches; identity 0 is what this screen writes after a
                // successful upgrade.
                if (fans_id != null && fans_id.equals(fansLowerModel.getId())){
                    fansLowerModel.setUser_identity(0);
                }
                fansLowerModels.set(i,fansLowerModel);
            }
            fansAdapter.setFansLowerModels(fansLowerModels);
        }
        // The success toast shows even when no row matched fans_id or the list was empty.
        ToastUtils.show(this,"升级成功");
    }

    @Override
    public void vipNomalError() {
        // The list is left unchanged on failure.
        ToastUtils.show(this,"升级失败");
    }
}
