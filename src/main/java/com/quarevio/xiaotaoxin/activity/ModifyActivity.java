/*
 * Lets the user edit their nickname. initView reads a "type" extra. For "nickname" it pre-fills
 * the field from preferences, and the button checks that the text is not empty before sending it
 * to the presenter along with the stored id and token. The presenter reports back through
 * modifySuccess or modifyError. On success the name is saved locally, a broadcast is sent and the
 * screen closes. setwxSuccess and setFail are further presenter callbacks that save or report a
 * WeChat setting.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.presenter.ModifyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ModifyContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

public class ModifyActivity extends MvpBaseActivity<ModifyPresenter> implements ModifyContract.View {
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nick_name_edit)
    EditText nickNameEdit;
    @BindView(R.id.hint)
    TextView hint;
    /**
     * Taken from the launching intent. The intent must carry it, because initView and the button
     * both call equals on it. Only the value "nickname" triggers any behaviour.
     */
    private String type;
    /**
     * Holds the text from the last button click, so the success callbacks store the value that was
     * actually sent.
     */
    private String nickname;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_modify;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type.equals("nickname")) {
            title.setText("修改昵称");
            button.setText("修改");
            String stringData = SharedPreferencesUtil.getStringData("nickname");
            nickNameEdit.setText(stringData);
            // Puts the cursor after the pre-filled name so typing continues at its end.
            nickNameEdit.setSelection(stringData.length());
        }
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userid = SharedPreferencesUtil.getStringData("id");
                String token = SharedPreferencesUtil.getStringData("token");
                nickname = nickNameEdit.getText().toString();
                if (type.equals("nickname")) {
                    if (OtherUtil.isEmpty(nickname)) {
                        ToastUtils.show(ModifyActivity.this, "请输入昵称");
                    } else {
                        // The request includes the id and token read at click time, not at screen
                        // start.
                        mPresenter.modifyNickName(userid, nickname, token);
                    }
                }
            }
        });
    }

    @Override
    public void modifySuccess() {
        // The preference is written before the broadcast goes out, so it already holds the new
        // name when the broadcast is sent.
        SharedPreferencesUtil.setStringData("nickname", nickname);
        Intent intent = new Intent();
        intent.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        // The broadcast carries no extras; it only signals that the nickname changed.
        sendBroadcast(intent);
        ToastUtils.show(ModifyActivity.this, "修改成功");
        finish();
    }

    @Override
    public void modifyError() {
        ToastUtils.show(ModifyActivity.this, "修改失败");
    }

    @Override
    public void setwxSuccess() {
        // Stores the edit field's last submitted text under "wx_code", and then broadcasts on a
        // different action than the nickname path.
        SharedPreferencesUtil.setStringData("wx_code",nickname);
        Intent intent=new Intent();
        intent.setAction("com.quarevio.xiaotaoxin.less.TaskActivity");
        sendBroadcast(intent);
        ToastUtils.show(ModifyActivity.this, "微信设置成功");
        finish();
    }

    @Override
    public void setFail() {
        ToastUtils.show(ModifyActivity.this, "微信设置失败，请联系客服");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
