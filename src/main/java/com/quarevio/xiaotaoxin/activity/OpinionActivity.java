/*
 * Feedback screen that sends the typed text and the app's version code to OpinionPresenter when
 * the submit button is pressed. The presenter reports back through feedSuccess, which thanks the
 * user and closes the screen. On failure it calls feedError, which shows a toast and keeps the
 * screen open so the text can be sent again.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.OpinionPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.OpinionContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.VersionUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

public class OpinionActivity extends MvpBaseActivity<OpinionPresenter> implements OpinionContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.feed_content)
    EditText feedContent;
    private String userid;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_opinion;
    }

    @Override
    public void initView() {
        button.setText("提交");
        title.setText("意见反馈");
        // The user id is read once when the view is set up and sent with every submission.
        userid = SharedPreferencesUtil.getStringData("id");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integer version code is sent as a decimal string, so 12 becomes "12".
                int version = VersionUtil.packVersionCode(OpinionActivity.this);
                String content = feedContent.getText().toString();
                // Empty input only shows a prompt toast, and no request is made.
                if (OtherUtil.isEmpty(content)) {
                    ToastUtils.show(OpinionActivity.this, "请输入反馈信息");
                } else {
                    mPresenter.feedBack(userid, content, String.valueOf(version));
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void feedSuccess() {
        ToastUtils.show(OpinionActivity.this, "提交成功，感谢您的反馈!");
        finish();
    }

    @Override
    public void feedError() {
        ToastUtils.show(OpinionActivity.this, "提交失败，请稍后重试!");
    }
}
