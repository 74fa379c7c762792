/*
 * Full-screen, dialog-style screen for sending a return's shipping details. The user taps the
 * courier row to open KuaiDiActivity with request code 100; onActivityResult shows the chosen
 * courier and stores it as the text's tag. Submit needs both that tag and a typed number, then
 * sends the order_num extra, the courier and the number to the presenter. submitResult shows a
 * toast and closes the screen, listError shows the error message, and a tap on the background
 * closes the screen without submitting.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.KuaiDiActivity;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.kuaidi.KuaiDiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.KuaiDiPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.KuaiDiContract;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lzj.gallery.library.util.OtherUtil;

public class KuaiDiDialogActivity extends MvpBaseActivity<KuaiDiPresenter> implements KuaiDiContract.View {

    @BindView(R.id.kuaidi_select_text)
    TextView kuaidiSelectText;
    @BindView(R.id.kuaidi_select_layout)
    LinearLayout kuaidiSelectLayout;
    @BindView(R.id.submit_kuaidi_btn)
    TextView submitKuaidiBtn;
    @BindView(R.id.all_back_ground)
    RelativeLayout allBackGround;
    @BindView(R.id.input_order_num)
    EditText inputOrderNum;
    @BindView(R.id.bottom_layouts)
    LinearLayout bottomLayouts;

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_tianxie_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        Intent intent1 = getIntent();
        // Final so the submit listener can capture it; it is passed to the presenter unchanged,
        // and a missing extra sends null.
        final String order_num = intent1.getStringExtra("order_num");
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        Window window = this.getWindow();
        //设置dialog铺满窗口
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both dimensions fill the window, so the background view covers the whole screen and
        // catches taps outside the bottom panel.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        //底部留出导航栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayouts.getLayoutParams();

        int navigationBarHeight = SystemUtil.getNavigationBarHeight(this);
        // Sets the panel's bottom margin to the navigation bar height so the bar does not cover
        // it.
        layoutParams.bottomMargin = navigationBarHeight;

        //跳转到快递选择
        kuaidiSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(KuaiDiDialogActivity.this, KuaiDiActivity.class);
                // Request code 100 must match the case handled in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
        //设置空白点击
        allBackGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提交数据
        submitKuaidiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = kuaidiSelectText.getTag();
                String num = inputOrderNum.getText().toString();
                // With no courier chosen the tap returns silently; only a missing number gets a
                // toast.
                if (OtherUtil.isEmpty(tag)) {
                    return;
                }
                if (OtherUtil.isEmpty(num)) {
                    ToastUtils.show(KuaiDiDialogActivity.this, "请填写订单号");
                    return;
                }
                mPresenter.tubmitOrderNum(order_num, tag.toString(), num);
            }
        });
    }

    @Override
    public void kuaiDiResult(HttpResponse<KuaiDiModel> response) {

    }

    @Override
    public void listError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection in place.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 100:
                String valuverName = data.getStringExtra("name");
                String value = data.getStringExtra("tag");
                kuaidiSelectText.setText(valuverName);
                // The name is stored both as the text and as the tag, so the name is what submit
                // sends as the courier.
                kuaidiSelectText.setTag(valuverName);
                break;
        }
    }

    //提交成功
    @Override
    public void submitResult(HttpResponse<Object> response) {
        ToastUtils.show(this, "退货订单提交成功");
        // Closes only after the presenter reports success.
        finish();
    }
}
