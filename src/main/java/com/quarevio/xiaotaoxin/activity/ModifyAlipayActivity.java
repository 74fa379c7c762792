/*
 * Screen for changing the account name and account number bound to the logged-in user, guarded by
 * an SMS verification code. initView reads the login state, user id and token from shared
 * preferences and sends a logged-out user to LoginActivity. Otherwise it wires the input listeners
 * and asks the presenter for the current binding. Requesting a code stores the returned message id
 * as the tag of the code field and starts a one-second countdown on the handler. Submitting needs
 * every field plus that tag; a successful change broadcasts an update, shows a toast and closes
 * the screen.
 */
package com.quarevio.xiaotaoxin.activity;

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
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.ModifyAlipayModel;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ModifyAlipayPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ModifyAlipayContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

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
    @BindView(R.id.modify_alipay_msgcode)
    TextView modifyAlipayMsgcode;
    @BindView(R.id.to_modify_alipay)
    TextView toModifyAlipay;
    @BindView(R.id.bind_alipay_phone)
    EditText bindAlipayPhone;

    /**
     * Login state and credentials are read once in initView; userid and token are passed to both
     * the alipayData and modifyAlipay presenter calls.
     */
    private boolean isLogin;
    private String userid;
    private String token;
    /**
     * Countdown length in seconds; the counter below starts here and is reset to it when a
     * countdown ends.
     */
    private int MAG_CODE_BASETIME = 60;
    private int MSG_CODE_TIME = MAG_CODE_BASETIME;
    /**
     * What-code that marks countdown messages; handleMessage ignores any message without it.
     */
    private int MSG_WHAT = 1639;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler does not update the code button after the
        // activity is gone.
        if (OtherUtil.isNotEmpty(handler)) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_modify_alipay;
    }

    @Override
    public void initView() {
        title.setText("修改绑定支付宝");
        isLogin = SharedPreferencesUtil.getBooleanData("islogin");
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        // A logged-out user is redirected and the screen finishes without registering any listener
        // or loading any data.
        if (!isLogin) {
            ToastUtils.show(this, "请登录后再修改绑定的支付宝");
            ActivityUtil.startActivity(this, LoginActivity.class);
            finish();
        } else {
            actBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            alipayNameClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alipayName.setText("");
                }
            });
            alipayAccountClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alipayAccount.setText("");
                }
            });
            // The watcher shows the clear icon only while the field has text. Because setText also
            // fires it, both filling the field in alipayInfoSuccess and clearing it through the
            // icon update the icon; the name field below works the same way.
            alipayAccount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if(charSequence.toString().length()>0){
                        alipayAccountClear.setVisibility(View.VISIBLE);
                    }else {
                        alipayAccountClear.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            alipayName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if(charSequence.toString().length()>0){
                        alipayNameClear.setVisibility(View.VISIBLE);
                    }else {
                        alipayNameClear.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            modifyAlipayMsgcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String num = bindAlipayPhone.getText().toString();
                    // An empty phone field only shows a toast; otherwise the presenter is asked to
                    // send a code to that number, and the outcome comes back through the View
                    // callbacks below.
                    if (OtherUtil.isEmpty(num)) {
                        ToastUtils.show(ModifyAlipayActivity.this, "请填写手机号码");
                    } else {
                        mPresenter.modifyAlipayMsgCode(num, "1");
                    }
                }
            });
            toModifyAlipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = alipayName.getText().toString();
                    String phoneNum = bindAlipayPhone.getText().toString();
                    String code = modifyAlipayCodes.getText().toString();
                    // The tag holds the message id saved by msgCodeSuccess, so it stays unset
                    // until a code request has succeeded; it is checked here but not passed to
                    // modifyAlipay.
                    Object codeId = modifyAlipayCodes.getTag();
                    String alipayAccount = ModifyAlipayActivity.this.alipayAccount.getText().toString();
                    if (OtherUtil.isEmpty(name) || OtherUtil.isEmpty(phoneNum)
                            || OtherUtil.isEmpty(code) || OtherUtil.isEmpty(codeId)
                            || OtherUtil.isEmpty(alipayAccount)) {
                        ToastUtils.show(ModifyAlipayActivity.this, "修改失败，请完整填写相关信息");
                    } else {
                        closeSoftKey();
                        mPresenter.modifyAlipay(userid, token, name, alipayAccount, phoneNum, code);
                    }
                }
            });
            // Loads the current binding so the fields start pre-filled; alipayInfoSuccess fills
            // them.
            mPresenter.alipayData(userid, token);
        }
    }

    // Verification code countdown, ticking once per second
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT) {
                // Each tick shows the counter and schedules the next one a second later. Starting
                // at 60 it shows 60, 59, down to 0; on the tick where the counter is -1 it resets
                // to 60 and stops rescheduling, so a full run lasts about 61 seconds.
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

    @Override
    public void modifyAlipaySuccess() {
        Intent i = new Intent();
        // Implicit broadcast keyed by this action string, so any receiver registered for it learns
        // that the binding changed.
        i.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        sendBroadcast(i);
        ToastUtils.show(ModifyAlipayActivity.this, "修改成功");
        finish();
    }

    @Override
    public void msgCodeSuccess(HttpResponse<MsgCodeModel> response) {
        MsgCodeModel model = response.getData();
        // Keeps the message id on the code field for the submit check, then posts the first
        // countdown message at once.
        modifyAlipayCodes.setTag(Integer.valueOf(model.getMsgid()));
        handler.sendEmptyMessage(MSG_WHAT);
        ToastUtils.show(this, "验证码发送成功");
    }

    @Override
    public void alipayInfoSuccess(HttpResponse<ModifyAlipayModel> response) {
        ModifyAlipayModel model = response.getData();
        alipayName.setText(model.getReal_name());
        // Puts the cursor at the end of the pre-filled name; these setText calls also trigger the
        // watchers that show the clear icons.
        alipayName.setSelection(model.getReal_name().length());
        alipayAccount.setText(model.getAlipay());
        bindAlipayPhone.setText(model.getRegister_mobile());
    }


    @Override
    public void dataError() {
        ToastUtils.show(this, "获取支付宝信息失败");
    }

    @Override
    public void netError() {
        ToastUtils.show(this, "网络链接失败，请稍后重试");
    }

    @Override
    public void msgError(String msgError) {
        ToastUtils.show(this, msgError);
    }

    @Override
    public void modifyError() {
        ToastUtils.show(this, "修改失败");
    }

    private void closeSoftKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus can be null when no view has focus, so the keyboard is hidden only when
        // the input method is active and a focused view with a window token exists; otherwise
        // nothing happens.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
