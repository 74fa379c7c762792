/*
 * Shows question groups that expand one at a time, filled by a presenter request. initView sets up
 * the header, the tinted spinner, the back button and the adapter, then raises the loading overlay
 * and asks the presenter for data. The view callbacks questionData, mNullData and mNetError each
 * lower the overlay again. Only questionData hands the returned list to the adapter.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.QuestionAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.QuestionModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.QuestionPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.QuestionContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;

import java.util.List;

public class QuestionActivity extends MvpBaseActivity<QuestionPresenter> implements QuestionContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.question_list)
    ExpandableListView questionList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    private QuestionAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_question;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void initView() {
        title.setText("常见问题");
        // Tints the indeterminate spinner by multiplying each of its pixels with the chosen color.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new QuestionAdapter(this);
        questionList.setAdapter(adapter);
        // A null indicator removes the default expand arrow shown beside each group.
        questionList.setGroupIndicator(null);
        questionList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing every other group keeps at most one group open. For example,
                // expanding group 2 while group 0 is open collapses 0 and leaves 2 expanded.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        questionList.collapseGroup(i);
                    }
                }
            }
        });

        // The overlay is shown before the request is sent, so it covers the list until one of the
        // callbacks below hides it.
        loadDataLayout.setVisibility(View.VISIBLE);
        mPresenter.questionRequest();
    }

    @Override
    public void questionData(HttpResponse<List<QuestionModel>> mQuestionData) {
        loadDataLayout.setVisibility(View.GONE);
        adapter.setQuestionModels(mQuestionData.getData());
    }

    /**
     * Empty and failed responses only drop the overlay, and the adapter is left unchanged.
     */
    @Override
    public void mNullData() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void mNetError() {
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

}
