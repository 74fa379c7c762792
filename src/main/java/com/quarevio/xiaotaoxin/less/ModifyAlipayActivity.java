/*
 * Form that loads and resubmits the user's Alipay real name, account and phone, guarded by a
 * verification code requested for that phone. initView reads the stored id and token. With no
 * token it sends the user to login and closes. Otherwise it wires the clear icons, the code
 * request and the submit action, then asks the presenter for current data to prefill the fields.
 * The presenter answers through the contract callbacks. A successful code request stores the
 * message id as the code field's tag and starts a one-second countdown on the code button's label,
 * and submit requires that tag before sending.
 */
package com.quarevio.xiaotaoxin.less;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.ModifyAlipayModel;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ModifyAlipayPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ModifyAlipayContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

/**
 * 修改支付宝相关信息
 */
public class ModifyAlipayActivity extends MvpBaseActivity<ModifyAlipayPresenter> implements ModifyAlipayContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.alipay_name)
    EditText alipayName;
    @BindView(R.id.alipay_name_clear)
    ImageView alipayNameClear;
    @BindView(R.id.alipay_account)
    EditText alipayAccount;
    @BindView(R.id.alipay_account_clear)
    ImageView alipayAccountClear;
    @BindView(R.id.modify_alipay_codes)
    EditText modifyAlipayCodes;
    @BindView(R.id.to_modify_alipay)
    TextView toModifyAlipay;
    @BindView(R.id.modify_alipay_msgcode)
    TextView modifyAlipayMsgcode;
    @BindView(R.id.bind_alipay_phone)
    EditText bindAlipayPhone;
    //定义验证码倒计时时间数
    private int MAG_CODE_BASETIME = 60;
    /**
     * Current countdown value. It starts at MAG_CODE_BASETIME, is lowered by the handler each
     * tick, and is reset to that base once it drops below zero.
     */
    private int MSG_CODE_TIME = MAG_CODE_BASETIME;
    /**
     * Message code the countdown handler reacts to. msgCodeSuccess posts it once, and the handler
     * re-posts it every second while counting.
     */
    private int MSG_WHAT = 1639;
    /**
     * userid and token are read from SharedPreferences in initView and passed unchanged to
     * alipayData and modifyAlipay.
     */
    private String userid;
    private String token;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_modify_alipay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so no tick updates the label after the activity is
        // destroyed.
        if (OtherUtil.isNotEmpty(handler)) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        title.setText("修改绑定支付宝");
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        // Without a stored token the method returns here, so no listener is attached and no data
        // is requested.
        if (OtherUtil.isEmpty(token)) {
            ToastUtils.show(this, "请登录后再修改绑定的支付宝");
            ActivityUtil.startActivity(this, LoginActivity.class);
            finish();
            return;
        }
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        alipayNameClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayName.setText("");
            }
        });
        alipayAccountClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayAccount.setText("");
            }
        });
        //支付宝账户输入
        alipayAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text. setText from
                // alipayInfoSuccess also lands here, so prefilled fields show their icon.
                if (s.toString().length() > 0){
                    alipayAccountClear.setVisibility(View.VISIBLE);
                }else {
                    alipayAccountClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //真实姓名输入
        alipayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0){
                    alipayNameClear.setVisibility(View.VISIBLE);
                }else {
                    alipayNameClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //获取验证码
        modifyAlipayMsgcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = bindAlipayPhone.getText().toString();
                // Only an empty phone is rejected before the request; its format is not checked
                // here.
                if (OtherUtil.isEmpty(phone)){
                    ToastUtils.show(ModifyAlipayActivity.this, "请填写手机号码");
                    return;
                }
                mPresenter.modifyAlipayMsgCode(phone,"1");
            }
        });
        //提交修改
        toModifyAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String alipayname = alipayName.getText().toString();
                String binding_mobile = bindAlipayPhone.getText().toString();
                String msgcodes = modifyAlipayCodes.getText().toString();
                // This is the message id msgCodeSuccess stored; View.getTag returns null until a
                // code request has succeeded, so the emptiness check below blocks submitting
                // before then.
                Object msgkeys = modifyAlipayCodes.getTag();
                String alipayaccount = alipayAccount.getText().toString();
                if (OtherUtil.isEmpty(alipayname) || OtherUtil.isEmpty(binding_mobile) ||
                        OtherUtil.isEmpty(msgcodes) || OtherUtil.isEmpty(msgkeys) || OtherUtil.isEmpty(alipayaccount)){
                    ToastUtils.show(ModifyAlipayActivity.this, "修改失败，请完整填写相关信息");
                    return;
                }
                // Reached only with all five values non-empty; the keyboard is hidden before the
                // request goes out.
                closeSoftKey();
                mPresenter.modifyAlipay(userid,token,alipayname,alipayaccount,binding_mobile,msgcodes);
            }
        });
        //获取支付宝信息
        mPresenter.alipayData(userid,token);

    }

    /**
     * 设置修改绑定支付宝成功回调
     */
    @Override
    public void modifyAlipaySuccess() {
        //更新用户中心界面
        Intent intent = new Intent();
        // Any receiver registered for this action string is notified before the screen closes.
        intent.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        sendBroadcast(intent);
        ToastUtils.show(ModifyAlipayActivity.this,"修改成功");
        finish();
    }

    /**
     * 设置验证码请求成功回调
     */
    @Override
    public void msgCodeSuccess(HttpResponse <MsgCodeModel> response) {
        MsgCodeModel data = response.getData();
        // Keeps the message id on the code field so the submit check can require it.
        modifyAlipayCodes.setTag(data.getMsgid());
        // Starts the countdown; the first message is handled at once and shows the full count.
        handler.sendEmptyMessage(MSG_WHAT);
        ToastUtils.show(ModifyAlipayActivity.this, "验证码发送成功");
    }

    /**
     * 设置获取支付宝信息成功回调
     */
    @Override
    public void alipayInfoSuccess(HttpResponse <ModifyAlipayModel> response) {
        ModifyAlipayModel data = response.getData();
        alipayName.setText(data.getReal_name());
        // Puts the cursor after the prefilled name.
        alipayName.setSelection(data.getReal_name().length());
        alipayAccount.setText(data.getAlipay());
        bindAlipayPhone.setText(data.getRegister_mobile());
    }

    /**
     * 数据错误回调
     */
    @Override
    public void dataError() {
        ToastUtils.show(this, "获取支付宝信息失败");
    }

    /**
     * 网络错误回调
     */
    @Override
    public void netError() {
        ToastUtils.show(this, "网络链接失败，请稍后重试");
    }

    /**
     * 发送验证码失败回调
     */
    @Override
    public void msgError(String msgInfo) {
        ToastUtils.show(this,msgInfo);
    }

    /**
     * 修改绑定支付宝失败
     */
    @Override
    public void modifyError() {
        ToastUtils.show(ModifyAlipayActivity.this, "修改失败");
    }

    /**
     * 倒计时的Handler
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT) {
                // With a base of 60 the label shows 60秒 at once, then 59秒 down to 0秒 one second
                // apart. The next tick finds -1, resets the count to 60, shows 60秒 and posts
                // nothing more, so the countdown stops.
                if (MSG_CODE_TIME >= 0) {
                    modifyAlipayMsgcode.setText(MSG_CODE_TIME + "秒");
                    MSG_CODE_TIME--;
                    handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
                } else {
                    MSG_CODE_TIME = MAG_CODE_BASETIME;
                    modifyAlipayMsgcode.setText(MSG_CODE_TIME + "秒");
                }
            }
        }
    };

    /**
     * 关闭软键盘
     */
    private void closeSoftKey() {
        // Does nothing unless the input method is active and a focused view with a window token
        // exists. HIDE_NOT_ALWAYS does not hide a keyboard the user opened explicitly.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
