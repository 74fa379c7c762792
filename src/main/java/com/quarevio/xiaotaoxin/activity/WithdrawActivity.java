/*
 * Withdraws balance to Alipay. Each resume loads the balance and bound Alipay id into alipayId,
 * and the withdraw button checks the amount, then the binding, then opens the confirm dialog,
 * whose click sends the request. Without a bound id, the presenter's auth string goes to Alipay's
 * AuthTask on a worker thread. Its result comes back through mHandler to save the auth code and
 * reload. userid and token, read once in initView, go into every request.
 */
package com.quarevio.xiaotaoxin.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.WithDrawModel;
import com.quarevio.xiaotaoxin.dialog.TiXianDialog;
import com.quarevio.xiaotaoxin.less.ModifyAlipayActivity;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.other.AuthResult;
import com.quarevio.xiaotaoxin.presenter.WithdrawPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.WithdrawContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.BroadCastUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdraws balance to Alipay. api/tixian/index, loaded on every resume, gives the balance and the
 * bound Alipay id; without that id a withdraw first runs the Alipay authorisation (as on the
 * profile screen), and with it TiXianDialog confirms the withdraw. Also leads to the withdraw
 * history and to changing the bound Alipay account.
 */
public class WithdrawActivity extends MvpBaseActivity<WithdrawPresenter> implements WithdrawContract.View {

    /**
     * Tags the Message carrying the AuthTask result, so handleMessage ignores any other message.
     */
    private static final int SDK_AUTH_FLAG = 100;

    private TextView withdrawBalance;
    private TextView withdrawAlipay;
    private EditText withdrawMoney;
    private String userid;
    private String token;
    /**
     * Set only by withDrawableSuccess; empty means no Alipay account is bound yet.
     */
    private String alipayId;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what != SDK_AUTH_FLAG) return;
            // msg.obj is the Map returned by authV2, which is why the cast is unchecked.
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            // resultStatus "9000" with result_code "200" means the user authorised.
            if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                try {
                    // auth_code is the fourth "&"-separated field, after its "=".
                    String[] split = authResult.getResult().split("&");
                    // Example: for a result "a=1&b=2&c=3&auth_code=XYZ", split("&")[3] is
                    // "auth_code=XYZ" and split("=")[1] is "XYZ". Fewer fields or no "=" throw,
                    // and the catch below handles that.
                    String authCode = split[3].split("=")[1];
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", userid);
                    map.put("token", token);
                    map.put("auth_code", authCode);
                    // Saves the code with the user's id and token; success arrives in
                    // alipayInfoSave below.
                    mPresenter.alipayInfoSave(map);
                } catch (Exception e) {
                    // Parse failure shows the same failure toast as a refused authorisation,
                    // followed by the auth code.
                    ToastUtils.show(WithdrawActivity.this, "支付宝授权失败" + authResult.getAuthCode());
                }
            } else {
                ToastUtils.show(WithdrawActivity.this, "支付宝授权失败" + authResult.getAuthCode());
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        RelativeLayout actBack = findViewById(R.id.act_back);
        TextView title = findViewById(R.id.title);
        withdrawBalance = findViewById(R.id.withdraw_balance);
        withdrawAlipay = findViewById(R.id.withdraw_alipay);
        withdrawMoney = findViewById(R.id.withdraw_money);
        TextView withdrawBtn = findViewById(R.id.withdraw_btn);
        TextView tixianHisBtn = findViewById(R.id.tixian_his_btn);
        TextView modifyAlipayBtn = findViewById(R.id.modify_alipay_btn);
        title.setText("提现");
        // userid and token are read once here, so a change to them in preferences is not seen
        // until the activity is created again.
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");

        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tixianHisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(WithdrawActivity.this, TiXianHisActivity.class);
            }
        });
        modifyAlipayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(WithdrawActivity.this, ModifyAlipayActivity.class);
            }
        });

        // The listener reads the amount and alipayId at click time, so it sends the id from the
        // latest load.
        TiXianDialog.newInstance().setTixianInterface(new TiXianDialog.TiXianInterface() {
            @Override
            public void tixianClick() {
                // The amount goes out as trimmed text; this screen checks only that it is
                // non-empty.
                mPresenter.toWithDrawAlipay(userid, token, alipayId, withdrawMoney.getText().toString().trim());
            }
        });
        withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount is rejected before the binding check, so even an unbound user
                // must type an amount first.
                if (OtherUtil.isEmpty(withdrawMoney.getText().toString().trim())) {
                    ToastUtils.show(WithdrawActivity.this, "请输入提现金额");
                    return;
                }
                if (OtherUtil.isEmpty(alipayId)) {
                    // Asks the presenter for the auth string; the answer comes back in bindApilay,
                    // which starts the Alipay authorisation.
                    mPresenter.bindApipay();
                    return;
                }
                // Reached only with an amount and a bound id; the request itself is sent from
                // tixianClick above.
                TiXianDialog.newInstance().showDialog(WithdrawActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a change made in ModifyAlipayActivity shows on return.
        mPresenter.withDrawAlipay(userid, token);
    }

    @Override
    public void withDrawableSuccess(HttpResponse<WithDrawModel> data) {
        WithDrawModel model = data.getData();
        // An empty model leaves the previous balance, binding text and alipayId unchanged.
        if (OtherUtil.isEmpty(model)) return;
        alipayId = model.getAlipay_id();
        withdrawBalance.setText("¥" + model.getRemain_money());
        // The binding label follows alipayId, the same value the withdraw button checks.
        withdrawAlipay.setText(OtherUtil.isEmpty(alipayId) ? "支付宝：未绑定" : "支付宝：已绑定");
    }

    @Override
    public void toDrawSuccess() {
        ToastUtils.show(this, "提现申请已提交");
        // Sends a broadcast with this action after each accepted withdraw request.
        BroadCastUtil.sendBroadCast(this, "com.quarevio.xiaotaoxin.fragment.MineFragment");
        withdrawMoney.setText("");
        // Clears the amount and reloads, so the displayed balance reflects the request.
        mPresenter.withDrawAlipay(userid, token);
    }

    @Override
    public void withDrawableError(String value) {
        ToastUtils.show(this, value);
    }

    @Override
    public void bindError(String value) {
        ToastUtils.show(this, value);
    }

    /**
     * data.str is the Alipay auth string. authV2 blocks until the user is done, so it runs on its
     * own thread and posts the result to mHandler.
     */
    @Override
    public void bindApilay(HttpResponse<HashMap<String, String>> data) {
        final String authInfo = data.getData().get("str");
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(WithdrawActivity.this);
                // authV2 is passed true as its second argument and returns the result map that
                // handleMessage parses.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Hands the result to the UI thread, because the toasts and presenter calls in
                // handleMessage need it.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * The account is bound now; the withdraw info is loaded again for its Alipay id.
     */
    @Override
    public void alipayInfoSave(HttpResponse<Object> data) {
        // Stores 1 under "zhifubao_sq" before reloading the withdraw info.
        SharedPreferencesUtil.setIntData("zhifubao_sq", 1);
        mPresenter.withDrawAlipay(userid, token);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending auth result so handleMessage does not run after destroy; an auth thread
        // still blocked in authV2 keeps running.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
