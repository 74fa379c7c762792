/*
 * Shows and edits the customer-service account stored for the current user. initView reads the
 * user id from shared preferences and asks the presenter for the current value in mode "1". The
 * save button sends the typed value back in mode "2". Both requests answer through the same cusSet
 * callback, and the isToSet flag tells that callback which kind of reply it is handling.
 */
package com.quarevio.xiaotaoxin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.SetCustomModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.CusSetPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.CusSetContract;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

public class CustomerSetActivity extends MvpBaseActivity<CusSetPresenter> implements CusSetContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.cus_wx_code)
    EditText cusWxCode;
    @BindView(R.id.to_set_custom)
    TextView toSetCustom;
    private String userid;
    /**
     * Set to true when the save button is tapped, so the next cusSet reply counts as a save: it
     * shows a toast and closes the screen. The initial load arrives with the flag false and only
     * fills the field; the callback resets the flag after a save.
     */
    private boolean isToSet = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cus_set;
    }

    @Override
    public void initView() {
        title.setText("客服设置");
        userid = SharedPreferencesUtil.getStringData("id");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Mode "1" with an empty value fetches the current setting when the screen opens.
        mPresenter.cusSet(userid, "1", "");

        toSetCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isToSet = true;
                String wxStr = cusWxCode.getText().toString();
                // An empty field only shows a toast and sends nothing; otherwise the trimmed-free
                // raw text is submitted in mode "2".
                if (OtherUtil.isEmpty(wxStr)) {
                    ToastUtils.show(CustomerSetActivity.this, "微信账号不能为空");
                } else {
                    mPresenter.cusSet(userid, "2", wxStr);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void cusSet(HttpResponse<SetCustomModel> model) {
        SetCustomModel dataModel = model.getData();
        cusWxCode.setText(dataModel.getWx());
        // Puts the cursor after the loaded text; for example, a 6-character value places the
        // selection at index 6.
        cusWxCode.setSelection(cusWxCode.getText().toString().length());
        if (isToSet) {
            ToastUtils.show(CustomerSetActivity.this, "设置成功");
            isToSet = false;
            finish();
        }
    }

    @Override
    public void setError(String msg) {
        ToastUtils.show(CustomerSetActivity.this, msg);
    }
}
